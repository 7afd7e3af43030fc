package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.os.Bundle;

/** Syllables (kake): shows the Kake view of its layout. */
public class KakeLesson extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// KakeLessonTest casts the content's first child to Kake, so it must stay first.
		setContentView(R.layout.kake);
	}
}
