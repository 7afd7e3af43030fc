package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.os.Bundle;

/** Read and listen: shows the AlphabetRead view of its layout. */
public class ReadListen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ReadListenTest casts the content's first child to AlphabetRead, so it must stay first.
		setContentView(R.layout.read_listen);
	}
}
