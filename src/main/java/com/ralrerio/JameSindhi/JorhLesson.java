package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.os.Bundle;

/** Words (jorh): shows the JorhView of its layout. */
public class JorhLesson extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screens.content takes child 0 of the content, so the JorhView must come first in this
		// layout.
		setContentView(R.layout.jorh);
	}
}
