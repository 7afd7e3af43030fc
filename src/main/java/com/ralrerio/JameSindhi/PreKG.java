/*
 * Full-screen menu activity that inflates main_menuapp. Each public handler takes the clicked View
 * and starts an activity by a custom action string, so Android resolves the target from whichever
 * component declares that action.
 */
package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class PreKG extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // The no-title feature has to be requested before setContentView, or Android throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_menuapp);
		
	}

	public void One (View v)
	{
		startActivity(new Intent("android.intent.action.READ_LISTEN"));
	}
	public void Two (View v)
	{
		startActivity(new Intent("android.intent.action.WRITE_LESSON"));
	}
	public void Two2 (View v)
	{

		startActivity(new Intent("android.intent.action.KAKE"));
	}
	public void Three (View v)
	{

		startActivity(new Intent("android.intent.action.JORH"));
	}
	
	
	public void Four (View v)
	{

		startActivity(new Intent("android.intent.action.PARENT_MESSAGE"));
		 
	}
}
