package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.os.Bundle;

/** Shows a short message to parents. */
public class ParentMessage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ParentMessageTest expects the first child of this layout to be the message TextView.
		setContentView(R.layout.parent_message);
	}
}
