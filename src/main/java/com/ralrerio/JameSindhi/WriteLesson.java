package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.os.Bundle;

/** Writing lesson: shows an AlphabetView, which has no layout constructor. */
public class WriteLesson extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set directly, so the view itself is the content's first child that the tests cast.
		setContentView(new AlphabetView(this));
	}
}
