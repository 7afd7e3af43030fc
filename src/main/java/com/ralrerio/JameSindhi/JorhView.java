/*
 * Shows one of 29 Sindhi words at a time on a SurfaceView: a picture that grows out from the
 * corners of its four quadrants, the word image drawn over its mask with a visible width that
 * shrinks one pixel per frame, and previous and next buttons. The inner thread loads the sounds
 * and bitmaps, then redraws in a loop while running is set. Touches and size changes arrive on the
 * UI thread and lock the same SurfaceHolder that the draw loop locks, so they change the view's
 * shared fields only between frames. A tap on a button moves WordCounter with wrap-around, reloads
 * the three bitmaps and counts toward an interstitial ad, and any finger release restarts the
 * picture animation and plays the word's sound. The surface callbacks start the thread, replace it
 * once it has ended, and stop it and release the SoundPool when the surface goes.
 */
package com.ralrerio.JameSindhi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class JorhView extends SurfaceView implements SurfaceHolder.Callback {
	/** Drawing and input thread of this view */
	private JorhThread jorhthread;		
	private SurfaceHolder mySurfaceHolder;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	/**
	 * Counts word changes since the last interstitial was shown; showAds tries to show one once
	 * this passes 4.
	 */
	private int AdCounter = 0;
	
	private Context myContext;
	
	/**
	 * Side in pixels of each of the four square quadrant pieces drawn by AnimatedPicture; it grows
	 * by 3 per frame until it reaches picturePart1.
	 */
	int PictureFrame = 0;
	/**
	 * Half the width and half the height of the current picture, used as the source offsets of its
	 * right and bottom quadrants; set by PrepareForAnimation.
	 */
	int picturePart1;
	int picturePart2;
	int pictureBigFrame;
	
	
	private Bitmap figure;
	private Bitmap sword;
	private Bitmap mask;
	private Bitmap nextbtn;
	private Bitmap nextbtnpressed;
	private Bitmap prebtn;
	private Bitmap prebtnpressed;
	
	int titleX;
	int titleY;
	
	private int centerX;
	private int centerY; 
		
	private int pictureX;
	private int pictureY;
	
	private int nextbtnX;
	private int nextbtnY;
	private int prebtnX;
	private int prebtnY;
	
	/**
	 * Surface size relative to an 800 by 600 layout; positions and button growth are written in
	 * that layout and multiplied by these.
	 */
	private float drawScaleW;
	private float drawScaleH;
	
		
	//PICTURE ARRAYS
	private int[] f_figures = new int[]{
			R.drawable.akh, R.drawable.anb , R.drawable.utho, 
			R.drawable.badak, R.drawable.basar, R.drawable.bati,
			R.drawable.bakri, R.drawable.cat, R.drawable.berhi,
			R.drawable.bhit, R.drawable.monkey, R.drawable.bhindhi,
			R.drawable.taaro, R.drawable.taalo, R.drawable.talwar,
			R.drawable.thanbo, R.drawable.thelo, R.drawable.thoom,
			R.drawable.topi, R.drawable.tindin, R.drawable.taango,
			R.drawable.elbow_1, R.drawable.thapo, R.drawable.dilo,
			R.drawable.samar,R.drawable.sawab, R.drawable.patko,
			R.drawable.pan, R.drawable.pakho};
	
	/**
	 * Parallel to f_figures and SindhiWordsMask: index i holds word i+1, matching the case numbers
	 * in playSound, so an entry added to one array must go at the same place in the other two and
	 * in playSound, and the wrap limit of 29 in doTouchEvent must change with it.
	 */
	private int[] SindhiWords = new int[]{
			R.drawable.w_akh, R.drawable.w_anb , R.drawable.w_uth, 
			R.drawable.w_badak, R.drawable.w_basar, R.drawable.w_bati,
			R.drawable.w_bakri, R.drawable.w_bili, R.drawable.w_beri,
			R.drawable.w_bhit, R.drawable.w_bholo, R.drawable.w_bheendi,
			R.drawable.w_taro, R.drawable.w_taalo, R.drawable.w_talwar,
			R.drawable.w_thanbho, R.drawable.w_thelho, R.drawable.w_thoom,
			R.drawable.w_topi, R.drawable.w_tindin, R.drawable.w_taango,
			R.drawable.w_thooth, R.drawable.w_thapo, R.drawable.w_thikar,
			R.drawable.w_samar, R.drawable.w_sawab, R.drawable.w_pagh, 
			R.drawable.w_pan, R.drawable.w_pakho};
	
	private int[] SindhiWordsMask = new int[]{
			R.drawable.w_akh2, R.drawable.w_anb2 , R.drawable.w_uth2, 
			R.drawable.w_badak2, R.drawable.w_basar2, R.drawable.w_bati2,
			R.drawable.w_bakri2, R.drawable.w_bili2, R.drawable.w_beri2,
			R.drawable.w_bhit2, R.drawable.w_bholo2, R.drawable.w_bheendi2,
			R.drawable.w_taro2, R.drawable.w_taalo2, R.drawable.w_talwar2,
			R.drawable.w_thanbho2, R.drawable.w_thelho2, R.drawable.w_thoom2,
			R.drawable.w_topi2, R.drawable.w_tindin2, R.drawable.w_taango2,
			R.drawable.w_thooth2, R.drawable.w_thapo2, R.drawable.w_thikar2,
			R.drawable.w_samar2, R.drawable.w_sawab2, R.drawable.w_pagh2, 
			R.drawable.w_pan2, R.drawable.w_pakho2};
	
	/**
	 * True while a button is held, from ACTION_DOWN on it to the next ACTION_UP; draw then shows
	 * its pressed bitmap.
	 */
	private boolean nextWord = false;
	private boolean preWord = false;
	
	private int wordmaskX = 0;
	private int wordmaskY = 0;
	
	private boolean stepOne = true;
	private boolean stepTwo = false;
	
	/**
	 * Width in pixels of the part of the word drawn this frame, counted from its left edge; draw
	 * lowers it by one each frame.
	 */
	private int wordlength;
	private int wordheight;
	boolean daal = false;
	
	int fingerX = 0;
	int fingerY = 0;
	
	/**
	 * One-based number of the word shown, kept from 1 to 29 by the wrap-around in doTouchEvent;
	 * the array getters subtract one.
	 */
	int WordCounter = 1;
	
    private int screenW = 1;
	private int screenH = 1;
	
	
		
	//VARIABLES FOR SOUND
	public static int akh_;
	public static int anb_;
	public static int uth_;
	
	public static int badak_;
	
	public static int basar_;
	public static int bati_;
	public static int bakri_;
	public static int bili_;
	public static int berhi_;
	public static int bhit_;
	public static int bholo_;
	public static int bheendi_;
	
	public static int taaro_;
	public static int taalo_;
	public static int talwar_;
	public static int thanbho_;
	public static int thelho_;
	public static int thoom_;
	public static int topi_;
	public static int tindin_;
	public static int tango_;
	public static int thooth_;
	public static int thapo_;
	public static int thikar_;
	
	public static int samar_;
	public static int sawab_;
	public static int pagha_;
	public static int pan_;
	public static int pakho_;
	
	
	
	/**
	 * Static, like the sample IDs above, so every view shares one pool; each JorhThread
	 * constructor replaces it and loads all 29 samples into the new pool, and surfaceDestroyed
	 * releases it.
	 */
	private static SoundPool Sound;
	
    /**
     * Written by the UI thread through setRunning and read by the draw loop on each pass; volatile
     * so the loop sees a false promptly and ends.
     */
    private volatile boolean running = false;

	//PAINTING THINGS, BRUSHES ETC.. NOT USED FOR DRAWING YET
	Paint mpaint = new Paint();
	
	
	
	public JorhView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mpaint.setAlpha(50);
		mpaint.setAntiAlias(true);
		mpaint.setTextAlign(Align.LEFT);
		mpaint.setStyle(Style.STROKE);
		mpaint.setColor(Color.RED);
		
		// get handle to the SurfaceHolder (controller)
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);								
		// The thread is built here, so the sounds, the first word's bitmaps and the buttons load
		// before any surface exists; positions stay unset until surfaceChanged calls
		// setSurfaceSize.
		jorhthread = new JorhThread(holder, context, 
				new Handler()
				{
					@Override
					public void handleMessage(Message m)
					{
					}
				}
		);	
		
	setFocusable(true);
	
	interstitial = new InterstitialAd(getContext());
    interstitial.setAdUnitId(getResources().getString(R.string.int_id));
    interstitial.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        
	      }
	    });
	
    // Requests the first ad now so one may be ready by the time showAds first wants it.
    loadInterstitial();
			
	}
	
	public void loadInterstitial() {
	    adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	}

	public void showInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
		
	/**
	 * Runs after each word change. With AdCounter starting at 0, the fifth change makes it 5 and
	 * is the first to try; if no ad has loaded, a new load is requested and the counter is left as
	 * it is, so the next change tries again.
	 */
	private void showAds() {		
		if(AdCounter > 4){
			if(interstitial.isLoaded()){
				interstitial.show();
				AdCounter = 0;
			}else {
				loadInterstitial();
			}
		}
	}
	
	public JorhThread getThread()
	{
		return jorhthread;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
		return jorhthread.doTouchEvent(event); 
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) 
	{
		jorhthread.setSurfaceSize(width, height); 
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
	    // A Thread can be started only once, so a thread that ended with an earlier surface is
	    // replaced by a new one, which loads the sounds again.
	    if(jorhthread.getState()==Thread.State.TERMINATED)
	    {
	         // WordCounter belongs to the view, so the new thread opens on the word shown before
	         // the surface went away.
	         jorhthread = new JorhThread(holder, getContext(), null);
	    }
		// Set before start so the loop in run does not find it false and end at once.
		jorhthread.setRunning(true);
	    if(jorhthread.getState()==Thread.State.NEW)
	    {
	         jorhthread.start();
	    }
	}
	@Override 
	public void surfaceDestroyed(SurfaceHolder holder) 
	{ 
	 // Blocks until the drawing thread ends, retrying on interruption, so no frame is drawn on a
	 // destroyed surface; then its sounds are released.
	 boolean retry = true;
	 jorhthread.setRunning(false);
	 while (retry) 
		 {
		     try {
		            jorhthread.join();
		            retry = false;
		         } 
			 catch (InterruptedException e) { }
		 } 
	 Sound.release();
	}
	
	class JorhThread extends Thread{
		public JorhThread(SurfaceHolder surfaceHolder, Context context,
				Handler handler) 
		{
				// The holder and context go into the view's fields, which every later thread
				// shares.
				mySurfaceHolder = surfaceHolder;
				myContext = context;
				

				//SOUND INITIALIZATION
				Sound = new SoundPool(5,AudioManager.STREAM_MUSIC,0); 
				// The pool made just above plays up to 5 streams at once on the music stream; each
				// load returns its sample ID at once and decodes in the background.
				akh_   		= Sound.load(myContext, R.raw.akh_, 1);
				anb_  		= Sound.load(myContext, R.raw.anb_, 1);
				uth_  		= Sound.load(myContext, R.raw.utho_, 1);
				badak_		= Sound.load(myContext, R.raw.badak_, 1);
				basar_		= Sound.load(myContext, R.raw.basar_, 1);
				bati_		= Sound.load(myContext, R.raw.bati_, 1);
				bakri_ 		= Sound.load(myContext, R.raw.bakri_, 1);
				bili_		= Sound.load(myContext, R.raw.bili_, 1);
				berhi_		= Sound.load(myContext, R.raw.berhi_, 1);
				bhit_		= Sound.load(myContext, R.raw.bhit_, 1);
				bholo_		= Sound.load(myContext, R.raw.bholo_, 1);
				bheendi_	= Sound.load(myContext, R.raw.bheendi_, 1);
				
				taaro_ 		= Sound.load(myContext, R.raw.taaro_, 1);
				taalo_ 		= Sound.load(myContext, R.raw.taalo_, 1);
				talwar_		= Sound.load(myContext, R.raw.talwar_, 1);
				thanbho_	= Sound.load(myContext, R.raw.thanbho_, 1);
				thelho_		= Sound.load(myContext, R.raw.thelho_, 1);
				thoom_		= Sound.load(myContext, R.raw.thoom_, 1);
				topi_   	= Sound.load(myContext, R.raw.topi_, 1);
				tindin_    	= Sound.load(myContext, R.raw.tindin_, 1);
				tango_		= Sound.load(myContext, R.raw.taango_, 1);
				thooth_		= Sound.load(myContext, R.raw.thooth_, 1);
				thapo_		= Sound.load(myContext, R.raw.thapo_, 1);
				thikar_		= Sound.load(myContext, R.raw.thikar_, 1);
				
				samar_ 		= Sound.load(context, R.raw.samar_, 1);
				sawab_ 		= Sound.load(context, R.raw.sawab_, 1);
				pagha_ 		= Sound.load(myContext, R.raw.pagha_, 1);
				pan_   		= Sound.load(myContext, R.raw.pan_, 1);
				pakho_ 		= Sound.load(myContext, R.raw.pakho_, 1);
				
				decodeButtons();
				
				
				//INITIALIZING FIRST SINDHI WORD and PICTURE 
				figure = CurrentWordPictureOpt(WordCounter);
				sword = CurrentSindhiWordOpt(WordCounter);	
				mask = CurrentSindhiWordMaskOpt(WordCounter);
				
				
				//PREPARE FOR ANIMATION AND PLAY SOUND ONCE THE LAST SAMPLE HAS LOADED
				PrepareForAnimation();
				// The listener is attached after all 29 loads are queued; of its callbacks, only
				// the one for pakho_'s sample, the last queued, plays a sound, for whatever word
				// WordCounter holds at that moment.
				Sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool pool, int sampleId, int status) {
						if(sampleId == pakho_)
							playSound(WordCounter);
					}
				});
			
		}
		/**
		 * Decodes the four buttons at their resource size. setSurfaceSize scales them from here.
		 */
		private void decodeButtons() {
			//bitmaps for buttons
			nextbtn = BitmapFactory.decodeResource(getResources(), R.drawable.next_);
			nextbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.next_h);
			prebtn = BitmapFactory.decodeResource(getResources(), R.drawable.previous_);
			prebtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.previous_h);
		}
		
		/**
		 * Draws frames back to back with no pause while running is true, so the speed of both
		 * animations depends on how fast frames are posted.
		 */
		public void run() {
		    while (running) {
		        Canvas c = null;
		        try {
		            c = mySurfaceHolder.lockCanvas(null);
		            // Locking the holder keeps doTouchEvent and setSurfaceSize, which lock it too,
		            // from swapping the bitmaps or moving positions in the middle of a frame.
		            synchronized (mySurfaceHolder) {
		                // DRAW THE GAME
		               draw(c);
		               
		             
		            }
		        } finally {
		            // lockCanvas can return null, and only a canvas that was locked is posted
		            // back.
		            if (c != null) {
		            	mySurfaceHolder.unlockCanvasAndPost(c);
		            }
		           
		        }
		    }
		}	
		private void draw(Canvas c) 
		{
				
			try{
				// A white fill at alpha 100, laid under everything else drawn this frame.
				c.drawARGB(100, 255, 255, 255);
				
				
				// The mask is drawn at full width and the word on top of it with only its left
				// wordlength pixels, so the rest of the mask shows through.
				c.drawBitmap(mask, centerX, centerY , null);
				
				
				//RECTANGLES FOR DRAWING PARTS OF THE BITMAPS
				Rect part = new Rect(0,0,wordlength, sword.getHeight()) ;
				Rect dest = new Rect(centerX,centerY,centerX+wordlength,centerY+sword.getHeight()) ;
	        	
	        	wordlength = wordlength -1;
	        	
	        	//DRAWING THE PICTURE AND BUTTONS etc TO CANVAS
				
				if(PictureFrame < picturePart1){
					// Steps of 3 can pass the half width: with picturePart1 = 100 the frame goes
					// 0, 3, and so on to 99, then 102, and stays there.
					PictureFrame = PictureFrame +3;
					
				}
				
				c.drawBitmap(sword, part, dest, null);

				AnimatedPicture(c,figure, pictureX, pictureY, PictureFrame);
				
				if(nextWord)
					c.drawBitmap(nextbtnpressed, nextbtnX, nextbtnY,null);
				else
					c.drawBitmap(nextbtn, nextbtnX, nextbtnY,null);
				if(preWord)
					c.drawBitmap(prebtnpressed, prebtnX, prebtnY,null);
				else
					c.drawBitmap(prebtn, prebtnX, prebtnY, null);
				
				
				if(wordlength < 0)
					wordlength = sword.getWidth();
			}
			catch(Exception e){}
		}
		/**
		 * Draws each quadrant as a frame-by-frame square taken from that quadrant's top-left
		 * corner and placed at the same offset from X and Y, so the four pieces grow right and
		 * down until, for a square picture, they fill it when frame reaches half its width.
		 */
		private void AnimatedPicture(Canvas c, Bitmap currentWordPicture, int X, int Y, int frame){
			//INITIALIZING THE FOUR PARTS TO GO TO FOUR CORNERS
			Rect part = new Rect(0,0,frame, frame) ;
			Rect dest = new Rect(X,Y,X+frame,Y+frame) ;
			c.drawBitmap(currentWordPicture, part, dest, null);
			
			part = new Rect(picturePart1,0,picturePart1+frame, 0 + frame) ;
			dest = new Rect(picturePart1 + X,Y,picturePart1 +X+frame,Y+frame) ;
			c.drawBitmap(currentWordPicture, part, dest, null);
			
			part = new Rect(0,picturePart2,0+frame, picturePart2 +frame) ;
			dest = new Rect(X ,picturePart2 + Y,X +frame,picturePart2+Y+frame) ;
			c.drawBitmap(currentWordPicture, part, dest, null);
			
			part = new Rect(picturePart1,picturePart2,picturePart1+frame,picturePart2+frame) ;
			dest = new Rect(picturePart1 + X,picturePart2+Y,picturePart1 +X+frame,picturePart2+Y+frame) ;
			c.drawBitmap(currentWordPicture, part, dest, null);
			
		}
		
		/**
		 * Restarts the picture at frame 0 and takes the quadrant offsets from the current figure,
		 * so it must run after figure is replaced; doTouchEvent calls it on every release.
		 */
		public void PrepareForAnimation(){
			PictureFrame = 0;
			picturePart1 = figure.getWidth() / 2;
			picturePart2 = figure.getHeight() / 2;
			pictureBigFrame = figure.getWidth();
				
		}
		
		/**
		 * Maps the one-based word number to its sample ID in the same order as the drawable
		 * arrays; any other number plays nothing. The arguments are sample, left and right volume,
		 * priority, loop count 0 so it plays once, and rate 1.
		 */
		public void playSound(int wordNumber){
			
			switch(wordNumber)
		  	{ 
		  	 case 1: 
		  		 Sound.play(akh_,1,1,1,0,1);
		 		   break; 
		    
		  	 case 2: 
		 		   Sound.play(anb_,1,1,1,0,1);
		 		   break; 
		 	 case 3: 
		 		   Sound.play(uth_,1,1,1,0,1);
		 		  break; 
		 	 case 4: 
		  		 Sound.play(badak_,1,2,1,0,1);
		  		 break; 
		 	 case 5: 
		   		  Sound.play(basar_,1,1,1,0,1);
		  		  break; 
		 	 case 6: 
		   		  Sound.play(bati_,1,1,1,0,1);
		  		  break; 
		 	 case 7: 
		  		  Sound.play(bakri_,1,1,1,0,1);
		  		  break; 
		 	 case 8: 
		   		  Sound.play(bili_,1,1,1,0,1);
		  		  break; 
		 	 case 9: 
		   		  Sound.play(berhi_,1,1,1,0,1);
		  		  break; 
		 	 case 10: 
		 		  Sound.play(bhit_,1,1,1,0,1);
		 		  break; 
		 	 case 11: 
		 		  Sound.play(bholo_,1,1,1,0,1);
		 		  break; 
		 	 case 12: 
		 		  Sound.play(bheendi_,1,1,1,0,1);
		 		  break; 
		 	 case 13: 
		 		  Sound.play(taaro_,1,1,1,0,1);
		 		  break; 
		 	 case 14: 
		 		  Sound.play(taalo_,1,1,1,0,1);
		 		  break; 
		 	 case 15: 
		  		  Sound.play(talwar_,1,1,1,0,1);
		  		  break; 
		 	 case 16: 
		   		  Sound.play(thanbho_,1,1,1,0,1);
		  		  break; 
		 	 case 17: 
		   		  Sound.play(thelho_,1,1,1,0,1);
		  		  break; 
		 	 case 18: 
		  		  Sound.play(thoom_,1,1,1,0,1);
		  		  break; 
		 	 case 19: 
		   		  Sound.play(topi_,1,1,1,0,1);
		  		  break; 
		 	 case 20: 
		   		  Sound.play(tindin_,1,1,1,0,1);
		  		  break; 
		 	 case 21: 
		 		  Sound.play(tango_,1,1,1,0,1);
		 		  break; 
		 	 case 22: 
		 		  Sound.play(thooth_,1,1,1,0,1);
		 		  break; 
		 	 case 23: 
		 		  Sound.play(thapo_,1,1,1,0,1);
		 		  break; 
		 	 case 24: 
		 		  Sound.play(thikar_,1,1,1,0,1);
		 		  break; 
		 	 case 25: 
		 		 Sound.play(samar_,1,1,1,0,1);
		 		  break; 
		 	 case 26: 
		 		 Sound.play(sawab_,1,1,1,0,1);
		 		  break; 
		 	 case 27: 
		  		  Sound.play(pagha_,1,1,1,0,1);
		  		  break; 
		 	 case 28: 
		   		  Sound.play(pan_,1,1,1,0,1);
		  		  break; 
		 	 case 29: 
		   		 Sound.play(pakho_,1,1,1,0,1);
		  		  break; 
		  	 
		 	 
		  	 default: 
		 		   break; 
		  	}
				
		}
		
		/**
		 * Decodes a new bitmap on each call with no caching; cw must be 1 to 29, since 0 or 30
		 * falls outside the array.
		 */
		public Bitmap CurrentWordPictureOpt(int cw){
	      
			return BitmapFactory.decodeResource(myContext.getResources(), f_figures[cw-1]); 	
			
		}
		public Bitmap CurrentSindhiWordOpt(int cw){
			 
			return BitmapFactory.decodeResource(myContext.getResources(), SindhiWords[cw-1]); 	
			
		}
		public Bitmap CurrentSindhiWordMaskOpt(int cw){
			 
			return BitmapFactory.decodeResource(myContext.getResources(), SindhiWordsMask[cw-1]); 	
			
		}
		
		
		/**
		 * Runs on the UI thread while holding the holder lock, so the draw loop waits until a word
		 * change finishes. Hits use strict inequalities against the pressed bitmap's size, so the
		 * outermost pixel row and column of a button do not count.
		 */
		boolean doTouchEvent(MotionEvent event) 
		{
			synchronized (mySurfaceHolder) 
			{
				int X = (int)event.getX(); 
				int Y = (int)event.getY();
				
				switch (event.getAction()) 
				{ 
			        case MotionEvent.ACTION_DOWN: 
						if(X > nextbtnX && X < (nextbtnX + nextbtnpressed.getWidth())){
				          	if(Y > nextbtnY && Y < (nextbtnY + nextbtnpressed.getHeight())){
				          		nextWord = true;		          	
				        	    WordCounter++;
						        // Wraps after the 29th word, the last entry of the arrays.
						        if(WordCounter > 29)
						        	WordCounter = 1;
						        
						        AdCounter++;
						        showAds();
						        
						        // Replaces the three bitmaps before wordlength is read, so the
						        // reveal restarts at the new word's full width.
						        WordChanged();
						        wordlength = sword.getWidth();
				        	}
				        }
						if(X > prebtnX && X < (prebtnX + prebtnpressed.getWidth())){
				          	if(Y > prebtnY && Y < (prebtnY + prebtnpressed.getHeight())){
				          		preWord = true;
				          		// For example 1 becomes 0 and wraps to 29, the last word.
				          		WordCounter--;
						        if(WordCounter < 1)
						        	WordCounter = 29;
						        
						        AdCounter++;
						        showAds();
						       
						        WordChanged();
						        wordlength = sword.getWidth();
				        	}
				        }
						
			          break;
			          
			        // Handled on every release wherever the finger went down, so a tap anywhere,
			        // not only on a button, restarts the picture and replays the current word.
			        case MotionEvent.ACTION_UP:  	
			        		nextWord = false; 
			          		preWord = false;
			          		//resetting the picture animation
			          		PrepareForAnimation();
			          		
			          		//here playsound
			          		playSound(WordCounter);
			          		
			          break;	
			       }
				// Returns true for every action so the view keeps receiving the rest of the
				// gesture.
				return true; 
			}
			
	
		}
		
		/**
		 * Called only from doTouchEvent with the holder locked, so the draw loop never shows a new
		 * picture with the old word or mask.
		 */
		private void WordChanged(){
			figure = CurrentWordPictureOpt(WordCounter);
	        sword = CurrentSindhiWordOpt(WordCounter);	
	        mask = CurrentSindhiWordMaskOpt(WordCounter);
		}
				
	
		public boolean onTouchEvent(MotionEvent event) 
		{ 
			return jorhthread.doTouchEvent(event); 
		}
		
		/**
		 * Called with each new surface size. For 1600 by 1200: both scales are 2, the word top is
		 * at 660, the picture top at 80, each button is 120 wider and 40 taller than its resource
		 * image, both buttons sit at y 1060, the previous button at x 60 and the next button ends
		 * 60 pixels from the right edge.
		 */
		public void setSurfaceSize(int width, int height)
		{
			// synchronized to make sure these all change atomically
			synchronized (mySurfaceHolder)
			{
				screenW = width;
				screenH = height;
				
				drawScaleW = screenW / 800.0f;
				drawScaleH = screenH / 600.0f;
			
				          
		        wordlength = CurrentSindhiWordOpt(WordCounter).getWidth();
		        wordheight = CurrentSindhiWordOpt(WordCounter).getHeight();
		        // centerX and pictureX are set only here, from the word and picture shown at this
		        // moment, centring each horizontally.
		        centerX = (screenW/2) - (wordlength/2);
		        centerY = (int)(330 * drawScaleH);
		        
		        pictureX = (screenW/2 -  CurrentWordPictureOpt(WordCounter).getWidth()/2);
		        pictureY = (int)(40 * drawScaleH); 
		      
		        //INITIALIZING BUTTONS, SCALING ACCORDING TO WIDTHS AND HEIGHTS OF DRAWING SURFACE
		        //FROM THE DECODED RESOURCES, SO ANOTHER SIZE CHANGE DOES NOT ENLARGE THEM AGAIN
		        decodeButtons();
		        nextbtn  = Bitmap.createScaledBitmap(nextbtn, (int)(60 * drawScaleW + nextbtn.getWidth()), (int)(20 * drawScaleH + nextbtn.getHeight()), true);
		        nextbtnpressed  = Bitmap.createScaledBitmap(nextbtnpressed, (int)(60 * drawScaleW + nextbtnpressed.getWidth()), (int)(20 * drawScaleH + nextbtnpressed.getHeight()), true);
		        prebtn  = Bitmap.createScaledBitmap(prebtn, (int)(60 * drawScaleW + prebtn.getWidth()), (int)(20 * drawScaleH + prebtn.getHeight()), true);
		        prebtnpressed  = Bitmap.createScaledBitmap(prebtnpressed, (int)(60 * drawScaleW + prebtnpressed.getWidth()), (int)(20 * drawScaleH + prebtnpressed.getHeight()), true);
		        
		        // Placed from the scaled pressed bitmap so its right edge stays 30 layout units
		        // from the screen edge.
		        nextbtnX = (int)(screenW - (nextbtnpressed.getWidth() + (30 * drawScaleW)));
		        nextbtnY = (int)(530 * drawScaleH);
		        
		        prebtnX = (int)(30 * drawScaleW);
		        prebtnY = (int)(530 * drawScaleH);
			}
		}
		
		public void setRunning(boolean b) 
		{
			running = b;
		}
		
	}
	
       
 }
