package com.ralrerio.JameSindhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Fullscreen menu screen. Each handler opens a screen by a custom action string, which only
 * resolves if some activity declares that action.
 */
public class PreKG extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Must run before setContentView, or the window feature request throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_menuapp);
		
	}

	/**
	 * Public with a single View parameter, so a layout onClick attribute can bind it by name. The
	 * same applies to the other handlers.
	 */
	public void One (View v)
	{
		Intent whataletter=new Intent("android.intent.action.READ_LISTEN");
		 startActivity(whataletter);
	}
	public void Two (View v)
	{
		Intent writeandtell=new Intent("android.intent.action.WRITE_LESSON");
		 startActivity(writeandtell);
	}
	public void Two2 (View v)
	{

		// Throws ActivityNotFoundException if no activity handles this action.
		Intent writeandtell=new Intent("android.intent.action.KAKE");
		 startActivity(writeandtell);
	}
	public void Three (View v)
	{

		Intent writeandtell=new Intent("android.intent.action.JORH");
		 startActivity(writeandtell);
	}
	
	
	public void Four (View v)
	{

		Intent parentmessage=new Intent("android.intent.action.PARENT_MESSAGE");
		 startActivity(parentmessage);
		 
	}
}
