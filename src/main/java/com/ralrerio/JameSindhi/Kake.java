/*
 * Draws eight syllable tiles in two rows on a SurfaceView, one tile from each of eight resource
 * groups in the image, caption and sound tables. Tapping a tile enlarges it, shows its caption in
 * red and plays its sound. Each table is laid out in blocks of 15 per group, and WordCounter (2 to
 * 15) picks the same position in every block; the next and previous buttons step it with
 * wrap-around and reload images, captions and sound ids. A render thread redraws without pause
 * and, in reading mode, selects and sounds the eight tiles in turn by counting frames. Drawing,
 * touch handling and resizing all synchronize on the surface holder, because the UI thread and the
 * render thread share the sizes, hit boxes, flags and sound ids held in the view's fields. Surface
 * callbacks start or replace the thread, rescale the layout from an 800 by 600 design, and stop
 * the thread before releasing the sound pool.
 */
package com.ralrerio.JameSindhi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

/**
 * Holds all state in fields of the view; the inner GameThread reads and writes these fields
 * directly, so the view and its thread work as one unit.
 */
public class Kake extends SurfaceView implements SurfaceHolder.Callback {

	AdRequest adRequest;
    /**
     * Counts taps on tiles and on the next and previous buttons; showAds shows an ad once the
     * count exceeds 6, and resets it to 0 only when an ad is actually shown.
     */
    private int AdCounter = 0;
    protected boolean _active = true;
    protected int _splashTime = 3000;
    /**
     * Frames spent on the current reading-mode step; run plays the step's sound once this passes
     * 20 and moves to the next step once it passes 70.
     */
    int rawanCounter = 0;
    /**
     * Current reading-mode step, 1 to 8 between frames, naming the tile that run selects on each
     * frame.
     */
    int rawanHarfCounter = 1;
    private SurfaceHolder mySurfaceHolder;
    /**
     * Shared by every GameThread; each thread constructor replaces it with a new pool of at most 5
     * streams, and surfaceDestroyed releases it.
     */
    private static SoundPool Sound;
    /**
     * Raw sounds in eight blocks of 15, one block per group; a tile's index is WordCounter - 1 +
     * 15 * group, so with WordCounter at least 2 the first entry of each block, which repeats the
     * second, is never reached. Example: WordCounter 2 gives indices 1, 16, 31, ..., 106.
     */
    private static int[] kakeSounds =
    {
    		R.raw.alif_1, R.raw.alif_1, R.raw.alif_2, R.raw.alif_3, R.raw.alif_4, R.raw.alif_5, R.raw.alif_6, 
    		R.raw.alif_7, R.raw.alif_8, R.raw.alif_9, R.raw.alif_10, R.raw.alif_11, R.raw.alif_12,
    		R.raw.alif_13, R.raw.alif_14,
    		
    		R.raw.be_1, R.raw.be_1, R.raw.be_2, R.raw.be_3, R.raw.be_4, R.raw.be_5, R.raw.be_6, 
    		R.raw.be_7, R.raw.be_8, R.raw.be_9, R.raw.be_10, R.raw.be_11, R.raw.be_12,
    		R.raw.be_13, R.raw.be_14,
    		
    		R.raw.jeem_1, R.raw.jeem_1, R.raw.jeem_2, R.raw.jeem_3, R.raw.jeem_4, R.raw.jeem_5, R.raw.jeem_6, 
    		R.raw.jeem_7, R.raw.jeem_8, R.raw.jeem_9, R.raw.jeem_10, R.raw.jeem_11, R.raw.jeem_12,
    		R.raw.jeem_13, R.raw.jeem_14,
    		
    		R.raw.daal_1, R.raw.daal_1, R.raw.daal_2, R.raw.daal_3, R.raw.daal_4, R.raw.daal_5, R.raw.daal_6, 
    		R.raw.daal_7, R.raw.daal_8, R.raw.daal_9, R.raw.daal_10, R.raw.daal_11, R.raw.daal_12,
    		R.raw.daal_13, R.raw.daal_14,
    		
    		R.raw.ze_1, R.raw.ze_1, R.raw.ze_2, R.raw.ze_3, R.raw.ze_4, R.raw.ze_5, R.raw.ze_6, 
    		R.raw.ze_7, R.raw.ze_8, R.raw.ze_9, R.raw.ze_10, R.raw.ze_11, R.raw.ze_12,
    		R.raw.ze_13, R.raw.ze_14,
    		
    		R.raw.he_1, R.raw.he_1, R.raw.he_2, R.raw.he_3, R.raw.he_4, R.raw.he_5, R.raw.he_6, 
    		R.raw.he_7, R.raw.he_8, R.raw.he_9, R.raw.he_10, R.raw.he_11, R.raw.he_12,
    		R.raw.he_13, R.raw.he_14,
    		
    		R.raw.wao_1, R.raw.wao_1, R.raw.wao_2, R.raw.wao_3, R.raw.wao_4, R.raw.wao_5, R.raw.wao_6, 
    		R.raw.wao_7, R.raw.wao_8, R.raw.wao_9, R.raw.wao_10, R.raw.wao_11, R.raw.wao_12,
    		R.raw.wao_13, R.raw.wao_14,
    		
    		R.raw.ye_1, R.raw.ye_1, R.raw.ye_2, R.raw.ye_3, R.raw.ye_4, R.raw.ye_5, R.raw.ye_6, 
    		R.raw.ye_7, R.raw.ye_8, R.raw.ye_9, R.raw.ye_10, R.raw.ye_11, R.raw.ye_12,
    		R.raw.ye_13, R.raw.ye_14
    		
    };
    /**
     * surfaceCreated replaces this after the old thread has ended, so callers read the field each
     * time rather than keep a reference.
     */
    private GameThread kakethread;
    private int backgroundOrigH;
    private int backgroundOrigW;
    private Context myContext;
    private int curX = 0;
    private int curY = 0;
    private InterstitialAd interstitial;

    private int rawanX;
    private int rawanY;
    int box_counter = 0;
    /**
     * Set for the selected tile by letterSelected and cleared when playKakeSoundOpt plays it;
     * right after letterSelected, at most one of the eight is set.
     */
    private boolean sounds1Pending = false;
    private boolean sounds2Pending = false;
    private boolean sounds3Pending = false;
    private boolean sounds4Pending = false;
    private boolean sounds5Pending = false;
    private boolean sounds6Pending = false;
    private boolean sounds7Pending = false;
    private boolean sounds8Pending = false;
    /**
     * Marks the selected tile so drawSoundText paints its caption red.
     */
    private boolean word1Sel = false;
    private boolean word2Sel = false;
    private boolean word3Sel = false;
    private boolean word4Sel = false;
    private boolean word5Sel = false;
    private boolean word6Sel = false;
    private boolean word7Sel = false;
    private boolean word8Sel = false;
    /**
     * Sound gate shared by taps and reading mode: a sound plays only while this is false, and
     * playing sets it true. The next and previous buttons and surfaceDestroyed set it true so that
     * a pending sound stays silent.
     */
    private boolean soundalreadyplayed = true;
    /**
     * Tile images in the same eight blocks of 15 as kakeSounds, indexed by WordCounter - 1 + 15 *
     * group. Entry 0 of each block is skipped, and WordCounter 15 reaches the last entry, e.g. 14
     * + 105 = 119 for the eighth group.
     */
    private int[] kakeSindhi =
    {
    		  R.drawable.alif_1o, R.drawable.alif_2o, R.drawable.alif_3o, R.drawable.alif_4o, R.drawable.alif_5o, R.drawable.alif_6o, R.drawable.alif_7o
  			, R.drawable.alif_8o, R.drawable.alif_9o, R.drawable.alif_10o, R.drawable.alif_11o, R.drawable.alif_12o, R.drawable.alif_13o
  			, R.drawable.alif_14o, R.drawable.alif_15o
  			
  			, R.drawable.be_1o, R.drawable.be_2o, R.drawable.be_3o, R.drawable.be_4o, R.drawable.be_5o, R.drawable.be_6o, R.drawable.be_7o
  			, R.drawable.be_8o, R.drawable.be_9o, R.drawable.be_10o, R.drawable.be_11o, R.drawable.be_12o, R.drawable.be_13o
  			, R.drawable.be_14o, R.drawable.be_15o
  			
  			, R.drawable.jeem_1o, R.drawable.jeem_2o, R.drawable.jeem_3o, R.drawable.jeem_4o, R.drawable.jeem_5o, R.drawable.jeem_6o, R.drawable.jeem_7o
  			, R.drawable.jeem_8o, R.drawable.jeem_9o, R.drawable.jeem_10o, R.drawable.jeem_11o, R.drawable.jeem_12o, R.drawable.jeem_13o
  			, R.drawable.jeem_14o, R.drawable.jeem_15o
  			
  			, R.drawable.daal_1o, R.drawable.daal_2o, R.drawable.daal_3o, R.drawable.daal_4o, R.drawable.daal_5o, R.drawable.daal_6o, R.drawable.daal_7o
  			, R.drawable.daal_8o, R.drawable.daal_9o, R.drawable.daal_10o, R.drawable.daal_11o, R.drawable.daal_12o, R.drawable.daal_13o
  			, R.drawable.daal_14o, R.drawable.daal_15o
			
  			, R.drawable.ze_1o, R.drawable.ze_2o, R.drawable.ze_3o, R.drawable.ze_4o, R.drawable.ze_5o, R.drawable.ze_6o, R.drawable.ze_7o
  			, R.drawable.ze_8o, R.drawable.ze_9o, R.drawable.ze_10o, R.drawable.ze_11o, R.drawable.ze_12o, R.drawable.ze_13o
  			, R.drawable.ze_14o, R.drawable.ze_15o

  			, R.drawable.he_1o, R.drawable.he_2o, R.drawable.he_3o, R.drawable.he_4o, R.drawable.he_5o, R.drawable.he_6o, R.drawable.he_7o
  			, R.drawable.he_8o, R.drawable.he_9o, R.drawable.he_10o, R.drawable.he_11o, R.drawable.he_12o, R.drawable.he_13o
  			, R.drawable.he_14o, R.drawable.he_15o
  			
  			, R.drawable.wao_1o, R.drawable.wao_2o, R.drawable.wao_3o, R.drawable.wao_4o, R.drawable.wao_5o, R.drawable.wao_6o, R.drawable.wao_7o
  			, R.drawable.wao_8o, R.drawable.wao_9o, R.drawable.wao_10o, R.drawable.wao_11o, R.drawable.wao_12o, R.drawable.wao_13o
  			, R.drawable.wao_14o, R.drawable.wao_15o

  			, R.drawable.ye_1o, R.drawable.ye_2o, R.drawable.ye_3o, R.drawable.ye_4o, R.drawable.ye_5o, R.drawable.ye_6o, R.drawable.ye_7o
  			, R.drawable.ye_8o, R.drawable.ye_9o, R.drawable.ye_10o, R.drawable.ye_11o, R.drawable.ye_12o, R.drawable.ye_13o
  			, R.drawable.ye_14o, R.drawable.ye_15o
  			
    };
  
  /**
   * Captions in the same block layout; because WordCounter starts at 2 and wraps back to 2, the
   * first string of each block is never shown.
   */
  private String[] romanE = 
		{
		 "Alif", "a","i","u,","aa,a","o","ao,","oo","e","ae","i,ee","aon","Oon","aan","aen",
		 "Be", "ba","bi","bu","ba,a","bo","bao","boo","be","bae","bee","bon","boon","baan","baen",
		 "Jeem", "ja","ji","ju","ja,a","jo","jao","joo","je","jae","jee","jon","joon","jaan","jaen",
		 "Dall", "da","di","du","da,a","do","dao","doo","de","dae","dee","don","doon","daan","daen",
		 "Ze", "za","zi","zu","za,a","zo","zao","zoo","ze","zae","zee","zon","zoon","zaan","zaen",
		 "He", "ha","hi","hu","ha,a","ho","hao","hoo","he","hae","hee","hon","hoon","haan","haen",
		 "Wao", "wa","wi","wu","wa,a","wo","wao","woo","we","wae","wee","won","woon","waan","waen",
		 "Ye", "ya","yi","yu","ya,a","yo","yao","yoo","ye","yae","yee","yon","yoon","yaan","yaen"
		};
  
  private int wordlength;
  private int wordheight;
  private Bitmap word1;
  
  private Bitmap word2;
  private Bitmap word3;
  private Bitmap word4;
  private Bitmap word5;
  private Bitmap word6;
  private Bitmap word7;
  private Bitmap word8;
  /**
   * Side in pixels of the square each tile is drawn into; letterSelected and ChangeWords set it to
   * Small or Large.
   */
  private int word1s = 100;
  
  private int word2s = 100;
  private int word3s = 100;
  private int word4s = 100;
  private int word5s = 100;
  private int word6s = 100;

  private int word7s = 100;
  private int word8s = 100;
  /**
   * Centre X of each tile, set by setSurfaceSize.
   */
  private int word1X;
  private int word1Y;
  private int word2X;
  private int word2Y;
  private int word3X;
  private int word3Y;
  private int word4X;
  private int word4Y;
  private int word5X;
  private int word5Y;
  private int word6X;
  private int word6Y;
  private int word7X;
  private int word7Y;
  private int word8X;
  int titleX;
  int titleY;
  /**
   * Caption positions: setSurfaceSize puts each X 20 scaled units left of its tile's centre, and Y
   * moves between the line below the row and the line above it when the tile is selected.
   */
  private int t1X;
  private int t1Y;
  private int t2X;
  private int t2Y;
  private int t3X;
  private int t3Y;
  private int t4X;
  private int t4Y;
  private int t5X;
  private int t5Y;
  private int t6X;
  private int t6Y;
  private int t7X;
  private int t7Y;
  private int t8X;
  private int t8Y;
  private String word1t;
  private String word2t;
  private String word3t;
  private String word4t;
  private String word5t;
  private String word6t;
  private String word7t;
  private String word8t;
  /**
   * Sound ids returned by SoundPool.load for the current column; ChangeWords unloads them before
   * loading the next column.
   */
  private int sounds1;
  private int sounds2;
  private int sounds3;
  private int sounds4;
  private int sounds5;
  private int sounds6;
  private int sounds7;
  private int sounds8;
  /**
   * Slot, 1 to 8, that the next drawSoundOne call records into; it returns to 1 after the eighth
   * call of a frame, so slots follow the order in which draw calls the tiles.
   */
  private int soundCounter = 1;
  /**
   * While true, drawSoundOne records hit boxes; it turns false after one full frame of eight
   * tiles. letterSelected and ChangeWords set it again because tile sizes change. It starts true
   * so the first frame records.
   */
  private boolean SoundChanged = true;
  private int centerX;
  private int centerY;
  /**
   * Reading-mode flag: the reading button sets it; run clears it after step 8, as do the next and
   * previous buttons and surfaceDestroyed.
   */
  private boolean rawan = false;
  /**
   * Sides of selected and unselected tiles; setSurfaceSize rescales both from the base values 200
   * and 100.
   */
  private int Large = 200;
  private int Small = 100;
  /**
   * Hit boxes of the eight tiles in draw order, filled by drawSoundOne and tested with strict
   * inequalities in doTouchEvent. Before the first recording every bound is 0, which no tap can
   * satisfy.
   */
  private int[] left = new int[8];
  private int[] top = new int[8];
  private int[] right = new int[8];
  private int[] bottom = new int[8];
  /**
   * A tap sets these so the next frame draws the pressed button image; draw clears them after that
   * one frame.
   */
  private boolean nextWord = false;
  private boolean preWord = false;
  private Bitmap nextbtn;
  private Bitmap nextbtnpressed;
  private Bitmap prebtnpressed;
  private Bitmap prebtn;
  private Bitmap rawanbtn;
  private Bitmap rawanbtnpressed;
  private int nextbtnX;
  private int nextbtnY;
  private int prebtnX;
  private int prebtnY;
  int leftX;
  int rightX;
  private int wordmaskX = 0;
  private int wordmaskY = 0;
  private boolean stepOne = true;
  private boolean stepTwo = false;
  boolean daal = false;
  /**
   * Caption Y above the upper row for a selected tile; topt2 is the same for the lower row, and
   * bottomt and bottomt2 are the Y values below each row.
   */
  private int topt;
  private int topt2;
  private int bottomt;
  private int bottomt2;
  private int line1Y;
  private int line2Y;
  private int line3Y;
  private int line4Y;
  private int line5Y;
  private int line6Y;
  int fingerX = 0;
  int fingerY = 0;
  /**
   * Column shown in all eight groups, kept between 2 and 15 by the next and previous buttons,
   * which keeps every table index inside its block of 15.
   */
  int WordCounter=2;
  /**
   * Stays 1 until setSurfaceSize stores the real surface size.
   */
  private int screenW = 1;
  private int screenH = 1; 
  /**
   * Written by the UI thread through setRunning and read by the render loop, hence volatile.
   */
  private volatile boolean running = false;
  private float scaleW = 1.0f;
  private float scaleH = 1.0f;
  /**
   * Ratios of the surface to the 800 by 600 layout the coordinates are written for; both stay 0
   * until setSurfaceSize runs.
   */
  private float drawScaleW;
  private float drawScaleH;

  
  /**
   * Paints the ruled lines; draw sets its colour each frame because drawSoundOne leaves it red.
   */
  Paint mpaint = new Paint();
  Paint tpaint;
  Paint rpaint;
  /**
   * Builds the paints, registers this view for surface callbacks, creates the render thread (whose
   * constructor loads the first column) and starts the first interstitial request.
   */
  public Kake(Context context,AttributeSet attrs) {
      super(context,attrs);
      mpaint.setAlpha(80);
      mpaint.setAntiAlias(true);
      mpaint.setTextAlign(Paint.Align.LEFT);
      mpaint.setStyle(Paint.Style.STROKE);
      mpaint.setTextSize(drawScaleH * 50);
      mpaint.setColor(Color.LTGRAY);
      tpaint = new Paint();
      tpaint.setColor(Color.BLACK);
      rpaint = new Paint();
      rpaint.setColor(Color.RED);
      
      SurfaceHolder holder = getHolder();
      holder.addCallback(this);

      // create thread only; it's started in surfaceCreated()
      kakethread = new GameThread(holder, context, new Handler() {
          @Override
          public void handleMessage(Message m) {
          }
      });
      setFocusable(true);
      
      // The ad unit id is read from the int_id string resource.
      interstitial = new InterstitialAd(getContext());
      interstitial.setAdUnitId(getResources().getString(R.string.int_id));

      // The listener does nothing on load; showAds and showInterstitial poll isLoaded instead.
      interstitial.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
          }
      });
      loadInterstitial();
      
  }
  
  
  /**
   * Starts a new ad request; the ad can be shown once isLoaded reports true.
   */
  public void loadInterstitial() {
	adRequest = new AdRequest.Builder().build();  
	interstitial.loadAd(adRequest);
  }
  
  // Shows the interstitial if one has been loaded.
  public void showInterstitial() {
      // Unlike showAds, this neither reads nor resets AdCounter.
      if (interstitial.isLoaded()) {
          interstitial.show();
      }
  }
  
  /**
   * Called after AdCounter is incremented. On the seventh counted tap (counter 7) it shows a
   * loaded ad and resets the counter; if no ad is loaded it requests one and leaves the counter
   * above 6, so every later counted tap repeats this check until an ad is shown.
   */
  private void showAds()
  {
	  // show an ad once enough taps have been counted, otherwise reload
	  if(this.AdCounter >6)
	  {
		  if (interstitial.isLoaded()) {
	          interstitial.show();
	          this.AdCounter = 0;
	      }
		  else
			  loadInterstitial();
	  }
  }
  
  /**
   * Fetches the drawing thread of this view.
   * 
   * @return the drawing thread
   */
  public GameThread getThread() {
      return kakethread;
  }
  /**
   * Reads kakethread on every event, so a replacement thread receives touches as soon as it
   * exists.
   */
  @Override  
  public boolean onTouchEvent(MotionEvent event) {  
      return kakethread.doTouchEvent(event);  
  } 

  /**
   * Callback invoked when the surface dimensions change.
   */
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width,
          int height) {
      // Passes the new size on, so layout positions, text sizes and button images are recomputed
      // under the holder lock.
      kakethread.setSurfaceSize(width, height);
  }

  /**
   * Callback invoked when the Surface has been created and is ready to be
   * used.
   */
  @Override
  public void surfaceCreated(SurfaceHolder holder) {
      // start the thread here so that we don't busy-wait in run()
      // waiting for the surface to be created
      // A Thread can be started only once. When the surface is created again, the thread that
      // ended with the old surface is replaced by a new one, which loads the words again.
      if (kakethread.getState() == Thread.State.TERMINATED) {
          // The replacement thread is built with a null handler; its constructor reloads the
          // column at the current WordCounter and creates a new sound pool in place of the
          // released one.
          kakethread = new GameThread(holder, getContext(), null);
      }
      kakethread.setRunning(true);
      // The state check is needed because calling start on a thread that has already started
      // throws; a thread that is still alive only gets its running flag set.
      if (kakethread.getState() == Thread.State.NEW) {
          kakethread.start();
      }
  }

  /**
   * Callback invoked when the Surface has been destroyed.
   */
  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
      // stop any reading in progress
       soundalreadyplayed = true;
       // Leaving reading mode here keeps a recreated thread from resuming the sequence part way
       // through.
       rawan = false;
       // The render thread is stopped and joined, retrying on interruption, before its sounds are
       // released.
       boolean retry = true;
       // Clearing running lets run leave its loop after the current frame, and join then waits for
       // that.
       kakethread.setRunning(false);
       while (retry) {
           try {
               kakethread.join();
               retry = false;
           } catch (InterruptedException e) {
           }
       }
       // Until run has left its loop it may call Sound.play, which is why the release comes only
       // after join returns.
       Sound.release();
  }
 
  
  /**
   * Holds the render loop and touch handling and writes the view's fields directly; drawing,
   * reading-mode steps, touch handling and resizing all run inside synchronized(mySurfaceHolder).
   */
  class GameThread extends Thread {

      /**
       * Runs on the calling thread, not the render thread. It stores the holder and context in the
       * view, decodes the buttons, creates a new shared pool, and loads the eight tiles of the
       * current column. Captions start at bottomt, which is still 0 on the first construction
       * because setSurfaceSize has not run yet.
       */
      public GameThread(SurfaceHolder surfaceHolder, Context context,
              Handler handler) {
          // get handles to some important objects
          mySurfaceHolder = surfaceHolder;
          myContext = context;
         
      decodeButtons();
      
       //loading sounds here
      Sound =  new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
      
      // An offset of 15 moves to the same column in the next group's block, e.g. WordCounter 2
      // loads image indices 1, 16, 31, ..., 106.
      word1 = this.CurrentkakeWordOpt(WordCounter);
      word2 = this.CurrentkakeWordOpt(WordCounter + 15);
      word3 = this.CurrentkakeWordOpt(WordCounter + 30);
      word4 = this.CurrentkakeWordOpt(WordCounter + 45);
      word5 = this.CurrentkakeWordOpt(WordCounter + 60);
      word6 = this.CurrentkakeWordOpt(WordCounter + 75);  
      word7 = this.CurrentkakeWordOpt(WordCounter + 90);
      word8 = this.CurrentkakeWordOpt(WordCounter + 105);
      
      word1t = this.CurrentkakeWordTextOpt(WordCounter);
      word2t = this.CurrentkakeWordTextOpt(WordCounter + 15);
      word3t = this.CurrentkakeWordTextOpt(WordCounter + 30);
      word4t = this.CurrentkakeWordTextOpt(WordCounter + 45);
      word5t = this.CurrentkakeWordTextOpt(WordCounter + 60);
      word6t = this.CurrentkakeWordTextOpt(WordCounter + 75);

      word7t = this.CurrentkakeWordTextOpt(WordCounter + 90);
      word8t = this.CurrentkakeWordTextOpt(WordCounter + 105);
      
      sounds1 = this.CurrentkakeSoundOpt(WordCounter);
      sounds2 = this.CurrentkakeSoundOpt(WordCounter + 15);
      sounds3 = this.CurrentkakeSoundOpt(WordCounter + 30);
      sounds4 = this.CurrentkakeSoundOpt(WordCounter + 45);
      sounds5 = this.CurrentkakeSoundOpt(WordCounter + 60);
      sounds6 = this.CurrentkakeSoundOpt(WordCounter + 75);

      sounds7 = this.CurrentkakeSoundOpt(WordCounter + 90);
      sounds8 = this.CurrentkakeSoundOpt(WordCounter + 105);
      
      t1Y = bottomt;
      t2Y = bottomt;
      t3Y = bottomt;
      t4Y = bottomt;
      t5Y = bottomt;
      t6Y = bottomt;
      t7Y = bottomt;
      t8Y = bottomt;
      }

      /**
       * Decodes the six buttons at their resource size. setSurfaceSize scales them from here.
       */
      private void decodeButtons() {
          //next btn
          nextbtn = BitmapFactory.decodeResource(getResources(), R.drawable.next_);
          nextbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.next_h);

          prebtn = BitmapFactory.decodeResource(getResources(), R.drawable.previous_);
          prebtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.previous_h);
      
          rawanbtn = BitmapFactory.decodeResource(getResources(), R.drawable.rawan_btn_);
          rawanbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.rawan_btn_h);
      }

      /**
       * Loops while running without any sleep, so reading-mode timing counts frames and its length
       * depends on how fast frames are posted. Each frame draws under the holder lock and then, in
       * reading mode, moves the step counters forward.
       */
      @Override
      public void run() {
      
          while (running)
          {
              Canvas c = null;
              try {
                  // A null canvas, as returned when no surface is available, makes draw fail
                  // inside its own catch, and the finally then skips posting.
                  c = mySurfaceHolder.lockCanvas(null);
                  synchronized (mySurfaceHolder) {
                      draw(c);
                      //read the letters one after another
                      if(rawan )
                      {
                    	  // Selecting the step's tile again on every frame keeps it enlarged even
                    	  // after a tap on another tile, and sets its pending flag again.
                    	  this.letterSelected(rawanHarfCounter);
                    	  // The step's sound is requested on every frame from frame 21 on, but the
                    	  // sound gate lets it play only on the first of those frames.
                    	  if(rawanCounter > 20)
                    	  {
                    		  playKakeSoundOpt(rawanHarfCounter);
                    	  }
	                      // Past 70 frames the next step starts with the counter at 0 (raised to 1
	                      // just below) and with the sound gate open again.
	                      if(rawanCounter > 70)
	                      {
	                    	  rawanCounter = 0;
	                    	  soundalreadyplayed = false;
	                    	  rawanHarfCounter++;
	                    	  //reset harf counter when done.
	                    	  if(rawanHarfCounter > 8)
	                    	  {
	                    		  rawan = false;
	                    		  rawanHarfCounter = 1;
	                    		  // 9 matches no tile, so letterSelected leaves all eight small
	                    		  // and unselected.
	                    		  this.letterSelected(9);
	                    	  }
	                      }
	                      
	                      rawanCounter++;
                      }
                      
                  }
              }
              finally
              {
                  // do this in a finally so that if an exception is thrown
                  // during the above, we don't leave the Surface in an
                  // inconsistent state
                  if (c != null) {
                      mySurfaceHolder.unlockCanvasAndPost(c);
                  }
              }
          }
      }
      
  
     
      /**
       * Draws the game view
       * @param c the drawing canvas
       */
      private void draw(Canvas c) {
          // Any exception, including one from a null canvas, is swallowed so that the render loop
          // keeps running.
          try
          {
          //clear
          c.drawARGB(100, 255, 255, 255);
          mpaint.setColor(Color.LTGRAY);
          c.drawLine(0, line1Y, screenW, line1Y, mpaint);
          c.drawLine(0, line2Y, screenW, line2Y, mpaint);
          c.drawLine(0, line3Y, screenW, line3Y, mpaint);
          
          c.drawLine(0, line4Y, screenW, line4Y, mpaint);
          c.drawLine(0, line5Y, screenW, line5Y, mpaint);
          c.drawLine(0, line6Y, screenW, line6Y, mpaint);
          
          //upper line
          drawSoundOne(c,word1X,line2Y,word1,word1s);
          // Tiles are drawn in order 1 to 8, and drawSoundOne relies on that order to fill hit-box
          // slots 0 to 7.
          drawSoundText(c,word1t,t1X,t1Y,SoundChanged, word1Sel);
          drawSoundOne(c,word2X,line2Y,word2,word2s);
          drawSoundText(c,word2t,t2X,t2Y,SoundChanged,word2Sel);
          drawSoundOne(c,word3X,line2Y,word3,word3s);
          drawSoundText(c,word3t,t3X,t3Y,SoundChanged,word3Sel);
          drawSoundOne(c,word4X,line2Y,word4,word4s);
          drawSoundText(c,word4t,t4X,t4Y,SoundChanged,word4Sel);
          drawSoundOne(c,word5X,line2Y,word5,word5s);
          drawSoundText(c,word5t,t5X,t5Y,SoundChanged,word5Sel);
          drawSoundOne(c,word6X,line2Y,word6,word6s);
          drawSoundText(c,word6t,t6X,t6Y,SoundChanged,word6Sel);
          

          
          //lower line
          drawSoundOne(c,word3X,line5Y,word7,word7s);
          drawSoundText(c,word7t,t7X,t7Y,SoundChanged,word7Sel);
          drawSoundOne(c,word8X,line5Y,word8,word8s);
          drawSoundText(c,word8t,t8X,t8Y,SoundChanged,word8Sel);

          //rawan button
          if(rawan)
          {
        	  // Reading mode also cancels a pending pressed image of the next button.
        	  nextWord = false;	  
        	  c.drawBitmap(rawanbtnpressed, rawanX , rawanY , null);
          }
          else
              c.drawBitmap(rawanbtn, rawanX , rawanY , null);
          
          // next word button
          if(nextWord)
          {
        	  // Cleared after one frame, so a tap shows the pressed image for that frame only.
        	  nextWord = false;
         
        	 c.drawBitmap(nextbtnpressed, nextbtnX, nextbtnY , null);
          }
          else
        	  c.drawBitmap(nextbtn, nextbtnX, nextbtnY , null);
       // pre button
          if(preWord)
          {
         
        	 c.drawBitmap(prebtnpressed, prebtnX, prebtnY , null);
        	 preWord = false;
          }
          else
        	  c.drawBitmap(prebtn, prebtnX, prebtnY , null);
          
          }
          catch(Exception ex)
          {
        	  // drawing errors are ignored
          }
      }

      /**
       * Paints the caption red when its tile is selected and black otherwise.
       */
      private void drawSoundText(Canvas c, String word, int x, int y,
    		  boolean soundChanged, boolean wordSelected) {
    	  if(wordSelected)
    		  c.drawText(word, x, y, rpaint);
    	  else
    		  c.drawText(word, x, y, tpaint);
		
	}


	/**
	 * Scales the whole bitmap into a size-by-size square centred on (wordx, wordy). Example at
	 * scale 1: word1X 720, line2Y 140 and size 100 give the square from 670,90 to 770,190, and the
	 * recorded hit box adds 10 units above and below, from 670,80 to 770,200.
	 */
	private void drawSoundOne(Canvas c,int wordx,int wordy,Bitmap word,int size) {
		//magnify word
		 Rect dst = new Rect();
	    	 
		 Rect src = new Rect(0,0,word.getWidth(), word.getHeight());
		    dst.set(wordx - (size/2), wordy - (size/2), wordx - (size/2) + size, wordy - (size/2) + size);
		    c.drawBitmap(word, src,dst, null);
	      // record the touch area of each word after a change
	      if(SoundChanged)
	      {
		    // The slot comes from the call order, not from which tile was passed; the box adds 10
		    // scaled units above and below the square.
		    left[soundCounter-1] = wordx - (size/2);
		    top[soundCounter-1] = (int) (wordy - (size/2) - (drawScaleH*10));
		    right[soundCounter-1] = wordx - (size/2) + size;
		    bottom[soundCounter-1] = (int) (wordy - (size/2) + size + (drawScaleH*10));
	    	soundCounter++;
	    	// After eight calls, one full frame, recording stops until a size change sets
	    	// SoundChanged again.
	    	if(soundCounter >8)
	    	{
	    		soundCounter = 1;
	    		SoundChanged = false;
	    	}
	      }
    	  // Leaves mpaint red; draw sets it back to light grey before drawing the lines each
    	  // frame.
    	  mpaint.setColor(Color.RED);
		
	}


		/**
		 * Decodes the image at index wordCounter - 1, so callers pass a 1-based position; every
		 * call decodes a new bitmap.
		 */
		public Bitmap CurrentkakeWordOpt(int wordCounter) {
		return  BitmapFactory.decodeResource(getResources(), kakeSindhi[wordCounter-1]);

		}

	  
	  /**
	   * Uses the same 1-based indexing into romanE, e.g. 2 + 15 = 17 reads index 16, the second
	   * caption of the second block.
	   */
	  public String CurrentkakeWordTextOpt(int wordCounter)
	  {
		 return romanE[wordCounter-1]; 
		  
	  }
	  
	  /**
	   * Loads the raw sound at index wordCounter - 1 into the shared pool with priority 1 and
	   * returns its sound id, which play and unload take; the load completes in the background.
	   */
	  private int CurrentkakeSoundOpt(int wordCounter)
	  {
		
		  	return Sound.load(myContext,kakeSounds[wordCounter-1],1);
		
	  }
	  
      /**
       * A word sounds only if it is the selected one (its soundsNPending flag is set) and
       * soundalreadyplayed is false. Playing clears the one and sets the other, so each selection
       * sounds at most once.
       */
      private void playKakeSoundOpt(int rHarfCounter)
	  {
		  // Arguments outside 1 to 8 play nothing. play uses full volume on both channels,
		  // priority 1, no loop and normal rate.
		  if(rHarfCounter == 1)
		  {
			if(sounds1Pending && !soundalreadyplayed)
			{
			    Sound.play(sounds1, 1, 1, 1, 0, 1f);
			    sounds1Pending = false;
			    soundalreadyplayed=true;
			}
		  }
		  else if (rHarfCounter == 2)
		  {
			  if(sounds2Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds2, 1, 1, 1, 0, 1f);
			    sounds2Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 3)
		  {
			  if(sounds3Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds3, 1, 1, 1, 0, 1f);
			    sounds3Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 4)
		  {
			  if(sounds4Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds4, 1, 1, 1, 0, 1f);
			    sounds4Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 5)
		  {
			  if(sounds5Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds5, 1, 1, 1, 0, 1f);
			    sounds5Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 6)
		  {
			  if(sounds6Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds6, 1, 1, 1, 0, 1f);
			    sounds6Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 7)
		  {
			  if(sounds7Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds7, 1, 1, 1, 0, 1f);
			    sounds7Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
		  else if (rHarfCounter == 8)
		  {
			  if(sounds8Pending  && !soundalreadyplayed)
			  {
			    Sound.play(sounds8, 1, 1, 1, 0, 1f);
			    sounds8Pending = false;
			    soundalreadyplayed=true;
			  }
		  }
          
	  }
      
      

	  
	  /**
	   * Acts only on ACTION_DOWN and always returns true, so the view keeps receiving the rest of
	   * each gesture. The area tests run one after another with no else, so one tap fires every
	   * area it falls inside.
	   */
	  boolean doTouchEvent(MotionEvent event)
      {
          synchronized (mySurfaceHolder) {
          
              // Coordinates are truncated to whole pixels to match the int layout values.
              int X = (int)event.getX();
              int Y = (int)event.getY();
              switch (event.getAction()) { 
              case MotionEvent.ACTION_DOWN: 
                  // touch down so check which button or word was hit
                  curX = X;
                  curY = Y;
                 
                  // Starting reading mode restarts from the first word and its frame count, and
                  // lets its sound play.
                  if(X > rawanX && X < rawanX + rawanbtn.getWidth() && Y> rawanY && Y < rawanY + rawanbtn.getHeight() )
                  {
                      rawan = true;
                      soundalreadyplayed = false;
                      rawanHarfCounter = 1;
                      rawanCounter = 0;
                  }
                  
                  // The hit area uses the pressed image's size, which setSurfaceSize scales with
                  // the same margins as the normal image.
                  if(X > nextbtnX && X < nextbtnX + nextbtnpressed.getWidth() && Y> nextbtnY && Y < nextbtnY + nextbtnpressed.getHeight() )
                  {
                      nextWord = true;
                      // Example: a tap at 15 gives 16, which wraps to 2, the first column that
                      // skips entry 0 of each block.
                      WordCounter++;
                      if(WordCounter >15)
                          WordCounter = 2;
                      //rawan button reset
                      rawan = false;
                      ChangeWords();
                      //stop talk now
                      rawan = false;
                      // Closing the gate keeps a pending flag left over from reading mode from
                      // sounding after the column changes.
                      soundalreadyplayed=true;
                      
                      AdCounter = AdCounter + 1;
                      showAds();
                      
                  }
               
                  //alif
                  if(X > left[0] && X < right[0] && Y>top[0] && Y < bottom[0])
                  {
                  	 letterSelected(1);
                  	 soundalreadyplayed=false;
                  	    playKakeSoundOpt(1);
                  		AdCounter = AdCounter + 1;
                  	    showAds();
                  	
                  }
                    if(X > left[1] && X < right[1] && Y>top[1] && Y < bottom[1])
                  {
                  	 letterSelected(2);
                  	 soundalreadyplayed=false;
                  	   
                  	 playKakeSoundOpt(2);
                  	 AdCounter = AdCounter + 1;
 	        	    	 showAds();
                  	
                  }
                  
                  if(X > left[2] && X < right[2] && Y>top[2] && Y < bottom[2])
                  {
                  	 letterSelected(3);
                  	 soundalreadyplayed=false;
                  	 playKakeSoundOpt(3);
                  	 AdCounter = AdCounter + 1;
	        	    	 showAds();
                  	
                  }
                  if(X > left[3] && X < right[3] && Y>top[3] && Y < bottom[3])
                  {
                  	 letterSelected(4);
                  	 soundalreadyplayed=false;
                  	 playKakeSoundOpt(4);
                  	 AdCounter = AdCounter + 1;
	        	     showAds();
                  	
                  }
                  
                  if(X > left[4] && X < right[4] && Y>top[4] && Y < bottom[4])
                  {
                  	 letterSelected(5);
                  	 soundalreadyplayed=false;
                  	 playKakeSoundOpt(5);
                  	 AdCounter = AdCounter + 1;
	        	     showAds();
                  
                  }
                  if(X > left[5] && X < right[5] && Y>top[5] && Y < bottom[5])
                  {
                  	 letterSelected(6);
                  	 soundalreadyplayed=false;
                  	    playKakeSoundOpt(6);
                  		AdCounter = AdCounter + 1;
	        	    	 showAds();
                  	
                  }
                  if(X > left[6] && X < right[6] && Y>top[6] && Y < bottom[6])
                  {
                  	 letterSelected(7);
                  	 soundalreadyplayed=false;
                  	    playKakeSoundOpt(7);
                  		AdCounter = AdCounter + 1;
	        	    	 showAds();
                  		
                  }
                  if(X > left[7] && X < right[7] && Y>top[7] && Y < bottom[7])
                  {
                  	 letterSelected(8);
                  	 soundalreadyplayed=false;
                  	 playKakeSoundOpt(8);
                  	 AdCounter = AdCounter + 1;
	        	    	 showAds();
                  	
                  }
                 // Example: a tap at 2 gives 1, which wraps to 15.
                 if(X > prebtnX && X < prebtnX + prebtnpressed.getWidth() && Y> prebtnY && Y < prebtnY + prebtnpressed.getHeight() )
                  {
                      preWord = true;
                      // stop running sound
                      soundalreadyplayed=true;
                      WordCounter--;
                      if(WordCounter < 2)
                          WordCounter = 15;
                      ChangeWords();
                      
                      //rawan button reset
                      rawan = false;
                      AdCounter = AdCounter + 1;
	        	    	 showAds();
                  		
                  }
                 break;
              default:
                 break;
              }
              return true;
          }
      }
      
      /**
       * Resets all eight tiles to Small with captions below their rows and every flag cleared,
       * then enlarges the numbered tile, lifts its caption above its row, and marks it selected
       * and pending. A number outside 1 to 8 leaves everything cleared. Setting SoundChanged makes
       * the next frame record hit boxes at the new sizes, so a selected tile's box grows with it.
       */
      private void letterSelected(int harfNumber)
      {
      	  //reset sizes first before update
      	  word1s = Small;
      	  word2s = Small;
      	  word3s = Small;
      	  word4s = Small;
      	  word5s = Small;
      	  word6s = Small;
      	  word7s = Small;
      	  word8s = Small;
      	  //move texts out of line first
      	  t1Y = bottomt;
      	  t2Y = bottomt;
      	  t3Y = bottomt;
      	  t4Y = bottomt;
      	  t5Y = bottomt;
      	  t6Y = bottomt;
      	  // Tiles 7 and 8 are on the lower row and use that row's caption lines.
      	  t7Y = bottomt2;
      	  t8Y = bottomt2;
      	  //reset all
      	  sounds1Pending = false;
	      sounds2Pending = false;
	      sounds3Pending = false;
	      sounds4Pending = false;
	      sounds5Pending = false;
	      sounds6Pending = false;
	      sounds7Pending = false;
	      sounds8Pending = false;
	      word1Sel = false;
	      word2Sel = false;
	      word3Sel = false;
	      word4Sel = false;
	      word5Sel = false;
	      word6Sel = false;
	      word7Sel = false;
	      word8Sel = false;
      	  
      	  
			  if(harfNumber == 1)
			  {
				  word1s = Large;
				  t1Y = topt;
				  word1Sel = true;
				  sounds1Pending = true;
			  }
			  else if (harfNumber == 2)
			  {
				  word2s = Large;
				  t2Y = topt;
				  word2Sel = true;
				  sounds2Pending = true;
			  }
			  else if (harfNumber == 3)
			  {
				  word3s = Large;
				  t3Y = topt;
				  word3Sel = true;
				  sounds3Pending = true;
			  }
			  else if (harfNumber == 4)
			  {
				  word4s = Large;
				  t4Y = topt;
				  word4Sel = true;
				  sounds4Pending = true;
			  }
			  else if (harfNumber == 5)
			  {
				  word5s = Large;
				  t5Y = topt;
				  word5Sel = true;
				  sounds5Pending = true;
			  }
			  else if (harfNumber == 6)
			  {
				  word6s = Large;
				  t6Y = topt;
				  word6Sel = true;
				  sounds6Pending = true;
			  }
			  else if (harfNumber == 7)
			  {
				  word7s = Large;
				  t7Y = topt2;
				  
				  word7Sel = true;
				  sounds7Pending = true;
			  }
			  else if (harfNumber == 8)
			  {
				  word8s = Large;
				  t8Y = topt2;
				  
				  sounds8Pending = true;
				  word8Sel = true;
			  }
			  
			  SoundChanged = true;
      }

	  
    /* play sound
     */
    private void playKakeSound(boolean play, int soundId) {
          if (play) {
              Sound.play(soundId, 1, 1, 1, 0, 1f);
          } else
              Sound.release();
    }
    
    /**
     * Reloads the image, text and sound for all eight words from the new WordCounter and clears
     * every selection. Setting SoundChanged makes the next frame record the hit boxes again at
     * the reset sizes.
     */
    private void ChangeWords() {
    	  word1 = CurrentkakeWordOpt(WordCounter);
          word2 = CurrentkakeWordOpt(WordCounter+ 15);
          word3 = CurrentkakeWordOpt(WordCounter + 30);
          word4 = CurrentkakeWordOpt(WordCounter + 45);
          word5 = CurrentkakeWordOpt(WordCounter + 60);
          word6 = CurrentkakeWordOpt(WordCounter + 75);
          word7 = CurrentkakeWordOpt(WordCounter + 90);
          word8 = CurrentkakeWordOpt(WordCounter + 105);

          word8s = word7s = word6s = word5s = word4s = word3s = word2s = word1s = Small;
          SoundChanged = true;
          
          word1t = CurrentkakeWordTextOpt(WordCounter);
          word2t = CurrentkakeWordTextOpt(WordCounter + 15);
          word3t = CurrentkakeWordTextOpt(WordCounter + 30);
          word4t = CurrentkakeWordTextOpt(WordCounter + 45);
          word5t = CurrentkakeWordTextOpt(WordCounter + 60);
          word6t = CurrentkakeWordTextOpt(WordCounter + 75);
          word7t = CurrentkakeWordTextOpt(WordCounter + 90);
          word8t = CurrentkakeWordTextOpt(WordCounter + 105);
          
          // The old column's samples are unloaded before the new column's are loaded.
          for (int old : new int[]{sounds1, sounds2, sounds3, sounds4, sounds5, sounds6, sounds7, sounds8})
              Sound.unload(old);
          // Loads at the same offsets as the constructor, so sound ids stay matched to tiles 1 to
          // 8.
          sounds1 = CurrentkakeSoundOpt(WordCounter);
          sounds2 = CurrentkakeSoundOpt(WordCounter+ 15);
          sounds3 = CurrentkakeSoundOpt(WordCounter + 30);
          sounds4 = CurrentkakeSoundOpt(WordCounter + 45);
          sounds5 = CurrentkakeSoundOpt(WordCounter + 60);
          sounds6 = CurrentkakeSoundOpt(WordCounter + 75);
          sounds7 = CurrentkakeSoundOpt(WordCounter + 90);
          sounds8 = CurrentkakeSoundOpt(WordCounter + 105);
          word1Sel = false;
          word2Sel = false;
          word3Sel = false;
          word4Sel = false;
          word5Sel = false;
          word6Sel = false;
          word7Sel = false;
          word8Sel = false;
          //draw texts out of line
          t1Y = bottomt;
    	  t2Y = bottomt;
    	  t3Y = bottomt;
    	  t4Y = bottomt;
    	  t5Y = bottomt;
    	  t6Y = bottomt;
    	  t7Y = bottomt2;
    	  t8Y = bottomt2; 
    }

     
      /**
       * A method of the thread, not a View override; it forwards to the view's current kakethread,
       * which may be a newer thread than this one.
       */
      public boolean onTouchEvent(MotionEvent event) {
          return kakethread.doTouchEvent(event);
      }

     
      /* Callback invoked when the surface dimensions change. */
      public void setSurfaceSize(int width, int height) {
          // synchronized to make sure these all change atomically
          synchronized (mySurfaceHolder) {
              screenW = width;
              screenH = height;
              // Example: a 1600 by 1200 surface gives both scales as 2, so captions are 60 px,
              // word1X is 1440, line2Y is 280, bottomt is 460 and topt is 90.
              drawScaleW = screenW / 800f;
              drawScaleH = screenH / 600f;
              // Both caption paints get the same size, scaled by width only.
              tpaint.setTextSize(drawScaleW * 30);
              rpaint.setTextSize(drawScaleW * 30);
              // Upper-row centres step 125 units right to left, from 720 down to 95; tiles 7 and 8
              // reuse the X values of tiles 3 and 4.
              word1X = (int) (drawScaleW * 720);
              word2X = (int) (drawScaleW * 595);
              word3X = (int) (drawScaleW * 470);
              word4X = (int) (drawScaleW * 345);
              word5X = (int) (drawScaleW * 220);
              word6X = (int) (drawScaleW * 95);
              word7X = (int) (drawScaleW * 470);
              word8X = (int) (drawScaleW * 345);
              
              //upper row
              t1X = (int) (word1X - (drawScaleW*20));
              t2X = (int) (word2X - (drawScaleW*20));
              t3X = (int) (word3X - (drawScaleW*20));
              t4X = (int) (word4X - (drawScaleW*20));
              t5X = (int) (word5X - (drawScaleW*20));
              t6X = (int) (word6X - (drawScaleW*20));
              //lower row
              t7X = (int) (word7X - (drawScaleW*20));
              t8X = (int) (word8X - (drawScaleW*20));
              
              
              line1Y = (int) (drawScaleH*80);
              line2Y = (int) (drawScaleH*140);
              line3Y = (int) (drawScaleH*200);
              line4Y = (int) (drawScaleH*340);
              line5Y = (int) (drawScaleH*400);
              line6Y = (int) (drawScaleH*460);
              
              // Caption lines sit 90 units below or 95 units above the centre line of their row.
              bottomt = (int) (line2Y + (drawScaleH*90));
              topt = (int) (line2Y - (drawScaleH*(95)));
              
              bottomt2 = (int) (line5Y + (drawScaleH*90));
              topt2 = (int) (line5Y - (drawScaleH*(95)));
              
              // Every resize puts all captions back below their rows.
              t1Y = bottomt;
              t2Y = bottomt;
              t3Y = bottomt;
              t4Y = bottomt;
              t5Y = bottomt;
              t6Y = bottomt;
              t7Y = bottomt2;
              t8Y = bottomt2;
              
              // Small and Large are scaled from the 100 and 200 base values, so another size
              // change does not multiply them again.
              Small = (int)(100 * drawScaleW);
              Large = (int)(200 * drawScaleW);
              centerX = (screenW/2) - (wordlength/2);
              centerY = (int) (drawScaleH * 330);
              // The scaled copy is larger than the decoded button by a fixed margin of 60 by 20
              // scaled units. Each call starts from the decoded resource, so it does not grow again.
              decodeButtons();
              // Example: a 100 by 50 decoded image at scale 2 becomes 220 by 90.
              nextbtn = Bitmap.createScaledBitmap(nextbtn,(int)(drawScaleW*60) + nextbtn.getWidth(),(int)(drawScaleH * 20) + nextbtn.getHeight(),true);
              nextbtnpressed = Bitmap.createScaledBitmap(nextbtnpressed,(int)(drawScaleW*60) + nextbtnpressed.getWidth(),(int)(drawScaleH * 20) + nextbtnpressed.getHeight(),true);
              
              
              prebtn = Bitmap.createScaledBitmap(prebtn, (int)(drawScaleW*60) + prebtn.getWidth(), (int)(drawScaleH*20) + prebtn.getHeight(), true);
              prebtnpressed = Bitmap.createScaledBitmap(prebtnpressed, (int)(drawScaleW*60) + prebtnpressed.getWidth(), (int)(drawScaleH*20) + prebtnpressed.getHeight(), true);
              
              // The normal reading button gets an 80-unit width margin and the pressed one 60;
              // doTouchEvent tests against the normal one.
              rawanbtn = Bitmap.createScaledBitmap(rawanbtn, (int)(drawScaleW*80) + rawanbtn.getWidth(), (int)(drawScaleH*20) + rawanbtn.getHeight(), true);
              rawanbtnpressed = Bitmap.createScaledBitmap(rawanbtnpressed, (int)(drawScaleW*60) + rawanbtnpressed.getWidth(), (int)(drawScaleH*20) + rawanbtnpressed.getHeight(), true);
              
              
              // Next sits at the right edge with a 10-unit margin, previous sits 10 units from the
              // left, and the reading button is centred horizontally; their Y values place all
              // three below line6Y.
              nextbtnX = (int) (screenW - (nextbtnpressed.getWidth() + (drawScaleW*10)));
              nextbtnY = (int) (drawScaleH*505);
              prebtnX = (int) (drawScaleW*10);
              prebtnY = (int) (drawScaleH*510);
              rawanX = (screenW/2) - (rawanbtn.getWidth() /2) ;
              rawanY = (int) (drawScaleH*512);
              leftX = 0;
              
          }
      }

     

      /* Used to signal the thread whether it should be running or not.
       * Passing true allows the thread to run; passing false will shut it
       * down if it's already running. Calling start() after this was most
       * recently called with false will result in an immediate shutdown.
       *
       * @param b true to run, false to shut down
       */
      public void setRunning(boolean b) {
          running = b;
      }

     

  }

  
  
  
}
