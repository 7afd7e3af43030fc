/*
 * Shows one of 52 image pairs over a set of guide lines, lets the user draw strokes with a finger,
 * and provides previous/next buttons that step through the pairs. onSizeChanged works out every
 * layout value from the view's size, creates the offscreen bitmap and then calls MakeText to paint
 * the current pair into it. Strokes are committed to that same bitmap when the finger lifts.
 * onDraw layers the background, buttons, lines, that bitmap and the live stroke on every frame. A
 * button hit moves a 1-based counter through two parallel drawable arrays and rebuilds the bitmap,
 * which wipes all strokes; an interstitial ad is loaded at construction and offered on every sixth
 * repaint.
 */
package com.ralrerio.JameSindhi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AlphabetView extends View {

	
	/**
	 * Counts calls to MakeText; showAds resets it and offers an interstitial once it passes 5,
	 * which happens on every sixth repaint of the images.
	 */
	private int AdCounter = 0;
	
	Context context;
	private Bitmap title;
	public int height;
	public int width;
	 private Canvas mCanvas ;
	    private Path     mPath;
	    private Paint    mBitmapPaint;
	    private Paint    mPaint;


	    private float mX, mY;
	    /**
	     * Minimum movement in pixels, on either axis, before touch_move extends the stroke;
	     * smaller jitter is ignored.
	     */
	    private static final float TOUCH_TOLERANCE = 4;

	    private Bitmap mBitmap;
	    private Paint circlePaint;
	    private Path circlePath;
	    private Paint SolidText;
	    private Paint DottedText;
	    private Paint mline;
	    private Paint mline2;
	    
	    private int CanVasW ;
	    private int CanVasH ;
	    private int Bcenter ;
	    private int BottomArea;
	    private int BHtop;
	    private int BHdown;
	    private int CenterArea;
	    private int screenH;
	    private int screenW;
	    private int screentop;
	    private int screenQuad;
	    private int screenCenter;
	    private int screenBottom;
	    private int LINE4;
	    private int LINE5;
	    private int LINE6;
	    private int LINE7;
	    private int LINE8;
	    private int clearbtnX;
	    private int clearbtnY;
	    private int drawNextX;
	    private int drawNextY;
	    private int drawPreviousX;
	    private int drawPreviousY;
	    private int dashedverticallineX;
	    private int dashedverticallineY;
	    
	    
	    /**
	     * 1-based position in dsindhi and ssindhi, kept within 1..52 by the button handlers; it
	     * starts at 1 to match the initial cssindhi and cdsindhi bitmaps.
	     */
	    private int TextCounter = 1;
		
		/**
		 * 52 artwork drawables, index-aligned with ssindhi so that entry i of each belongs to the
		 * same pair; CurrentDashedSindhiOpt reads it at TextCounter-1.
		 */
		private int [] dsindhi= new int [] {R.drawable.alif_artwork,R.drawable.be_artwork,R.drawable.bhe_artwork,R.drawable.bholo_artwork,
				R.drawable.taaro_artwork,R.drawable.thelho_artwork,R.drawable.topi_artwork,R.drawable.thooth_artwork,R.drawable.sawab_artwork,R.drawable.pagha_artwork,
				R.drawable.jeem_artwork,R.drawable.jhibh_artwork,R.drawable.jhirki_artwork,R.drawable.munjha_artwork,R.drawable.che_artwork,R.drawable.chhati_artwork,
				R.drawable.hajam_artwork,R.drawable.khachar_artwork,R.drawable.daal_artwork,R.drawable.dhobi_artwork,R.drawable.dedar_artwork,R.drawable.dail_artwork,
				R.drawable.dhago_artwork,R.drawable.zaro_artwork,R.drawable.rail_artwork,R.drawable.maarhi_artwork,R.drawable.zanjeer_artwork,R.drawable.seeti_artwork,
				R.drawable.sheen_artwork,R.drawable.soof_artwork,R.drawable.zaeef_artwork,R.drawable.toto_artwork,R.drawable.zaalim_artwork,
				R.drawable.aeen_artwork,R.drawable.ghaleecho_artwork,R.drawable.faanoos_artwork,R.drawable.pheetho_artwork,R.drawable.qalam_artwork,R.drawable.kaaf_artwork,R.drawable.khata_artwork,R.drawable.gadah_artwork,
				R.drawable.ghero_artwork,R.drawable.ghar_artwork,R.drawable.singha_artwork,R.drawable.laam_artwork,R.drawable.meem_artwork,
				R.drawable.noon_artwork,R.drawable.wanh_artwork,R.drawable.waadho_artwork,R.drawable.haathi_artwork,R.drawable.hamzo_artwork,
				R.drawable.yako_artwork};


		/**
		 * Solid drawables in the same order as dsindhi; the wrap limits 52 and 1 in onTouchEvent
		 * depend on both arrays holding exactly 52 entries.
		 */
		private int [] ssindhi= new int [] {R.drawable.alif_solid,R.drawable.be_solid,R.drawable.bhe_solid,R.drawable.bholo_solid,
				R.drawable.taaro_solid,R.drawable.thelho_solid,R.drawable.topi_solid,R.drawable.thooth_solid,R.drawable.sawab_solid,
				R.drawable.pagha_solid,R.drawable.jeem_solid,R.drawable.jhibh_solid,R.drawable.jhirki_solid,R.drawable.munjha_solid,R.drawable.che_solid,
				R.drawable.chhati_solid,R.drawable.hajam_solid,R.drawable.khachar_solid,R.drawable.daal_solid,R.drawable.dhobi_solid,R.drawable.dedar_solid,
				R.drawable.dail_solid,R.drawable.dhago_solid,R.drawable.zaro_solid,R.drawable.rail_solid,R.drawable.maarhi_solid,
				R.drawable.zanjeer_solid,R.drawable.seeti_solid,R.drawable.sheen_solid,R.drawable.soof_solid,R.drawable.zaeef_solid,R.drawable.toto_solid,
				R.drawable.zaalim_solid,R.drawable.aeen_solid,R.drawable.ghaleecho_solid,R.drawable.faanoos_solid,
				R.drawable.pheetho_solid,R.drawable.qalam_solid,R.drawable.kaaf_solid,R.drawable.khata_solid,R.drawable.gadah_solid,R.drawable.ghero_solid,
				R.drawable.ghar_solid,R.drawable.singha_solid,R.drawable.laam_solid,R.drawable.meem_solid,R.drawable.noon_solid,R.drawable.wanh_solid
				,R.drawable.waadho_solid,R.drawable.haathi_solid,R.drawable.hamzo_solid,R.drawable.yako_solid};
		
	    private int LINE1=0 ;
	    private int LINE2=0 ;
	    private int LINE3=0 ;

	    private float drawScaleW;

		private float drawScaleH ;
		
		private Bitmap nextbtn;
		private Bitmap nextbtnpressed;
		private Bitmap previousbtn;
		private Bitmap previousbtnpressed;
		
		/**
		 * Field initializers run after the View super constructor, so getResources() is already
		 * usable here; these start the view on the first pair, matching TextCounter = 1.
		 */
		private Bitmap cssindhi = BitmapFactory.decodeResource(getResources(), R.drawable.alif_solid);

		private Bitmap cdsindhi = BitmapFactory.decodeResource(getResources(), R.drawable.alif_artwork);
		private boolean clearbtnPressed = false ;
		private boolean drawNextPressed =false ;
		private boolean drawPreviousPressed =false ;
		
		public AlphabetView(Context c) {
	        super(c);
	        decodeButtons();
	        
	        // Stroke paint: blue, 12 px wide, with round joins and caps so the quadratic segments
	        // meet smoothly; it is also the paint passed when drawing the button bitmaps.
	        mPaint = new Paint();
	        mPaint.setAntiAlias(true);
	        mPaint.setDither(true);
	        mPaint.setColor(Color.BLUE);
	        mPaint.setStyle(Paint.Style.STROKE);
	        mPaint.setStrokeJoin(Paint.Join.ROUND);
	        mPaint.setStrokeCap(Paint.Cap.ROUND);
	        mPaint.setStrokeWidth(12);

	        mPath = new Path();
	        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
	        circlePaint = new Paint();
	        circlePath = new Path();
	        circlePaint.setAntiAlias(true);
	        circlePaint.setColor(Color.RED);
	        circlePaint.setStyle(Paint.Style.STROKE);
	        circlePaint.setStrokeJoin(Paint.Join.MITER);
	        circlePaint.setStrokeWidth(4f);
	    
	        DottedText = new Paint();
	        DottedText.setAntiAlias(true);
         	// screenQuad is still 0 at construction, so this text size is 0 until MakeText sets it
         	// again after the first size change.
         	DottedText.setTextSize((int)((screenQuad*1.3)));	
         	DottedText.setColor(Color.BLACK);

	        SolidText = new Paint();
	        
	        mline = new Paint();
	        mline.setAntiAlias(true);
	        mline.setColor(Color.GRAY);
	        mline.setStyle(Paint.Style.STROKE);
	        mline.setStrokeJoin(Paint.Join.MITER);
	        mline.setStrokeWidth(1f);

	        mline2 = new Paint();
	        mline2.setAntiAlias(true);
	        mline2.setColor(Color.RED);
	        mline2.setStyle(Paint.Style.STROKE);
	        mline2.setStrokeJoin(Paint.Join.MITER);
	        mline2.setStrokeWidth(3f);

	          // The interstitial is created and its first load is requested here, so an ad may
	          // already be ready the first time showAds finds AdCounter above 5; this listener's
	          // onAdLoaded does nothing.
	          interstitial = new InterstitialAd(getContext());
	          interstitial.setAdUnitId(getResources().getString(R.string.int_id));
	          interstitial.setAdListener(new AdListener() {
	              @Override
	              public void onAdLoaded() {
	                  }
	          });
	          loadInterstitial();

	      
	    }
	    AdRequest adRequest;
	    private InterstitialAd interstitial;
	    /**
	     * Builds a fresh AdRequest on each call and starts loading it into the single shared
	     * interstitial.
	     */
	    public void loadInterstitial() {
	    	adRequest = new AdRequest.Builder()
  	      .build();
	        interstitial.loadAd(adRequest);
	    }

	    /**
	     * Shows the interstitial if it has finished loading, otherwise only starts another load;
	     * the empty onAdLoaded means that ad is not shown automatically when the load completes.
	     */
	    public void showInterstitial() {
	        if (interstitial.isLoaded()) {
	          interstitial.show();
	        } else {
	          // No ad to display. Request another ad.
	        	loadInterstitial();
	        }

	    }
	    
	    /**
	     * Decodes the four buttons at their resource size. onSizeChanged scales them from here.
	     */
	    private void decodeButtons() {
	        nextbtn = BitmapFactory.decodeResource(getResources(), R.drawable.next_);
	        nextbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.next_h);
	        previousbtn = BitmapFactory.decodeResource(getResources(), R.drawable.previous_);
	        previousbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.previous_h);
	    }

	    /**
	     * Decodes the pair at 1-based position cw into cssindhi and cdsindhi; the new images
	     * appear only after a following MakeText, which Clear calls. A cw outside 1..52 throws
	     * ArrayIndexOutOfBoundsException.
	     */
	    public void LetterChanged(int cw){
	    	cssindhi=CurrentSolidSindhiOpt(cw);
	    	cdsindhi=CurrentDashedSindhiOpt(cw);
	    }
	    
	    public Bitmap CurrentSolidSindhiOpt(int cw)
	    {
	    	return BitmapFactory.decodeResource(getResources(), ssindhi[cw-1]);

	    }
	    public Bitmap CurrentDashedSindhiOpt(int cw)
	    {
	    	return BitmapFactory.decodeResource(getResources(), dsindhi[cw-1]);
	    }

	    
	    @Override
	    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
	        super.onSizeChanged(w, h, oldw, oldh);

	        screenW = w;
			screenH = h;
			// Layout is designed against a 600x800 reference, and these factors convert reference
			// pixels to this view's pixels; on 1200x1600 both are 2, so the vertical line sits at
			// x 1000 and runs from y 240 down.
			drawScaleW = screenW/600f;
			drawScaleH = screenH/800f;
			dashedverticallineX= (int)(500*drawScaleW);
			dashedverticallineY =(int)(120*drawScaleH);
	        // Each size change replaces the bitmap with a new transparent ARGB_8888 one, so
	        // strokes drawn before the change are dropped and MakeText repaints only the images.
	        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	        mCanvas = new Canvas(mBitmap);
	        CanVasW = w;
	        CanVasH = h;
	        Bcenter = mBitmap.getHeight()/2;
	        BHtop = Bcenter/2;
	        BHdown = Bcenter+BHtop;
	        // The height is split into thirds, and each of the lower two thirds into three bands;
	        // at h 800 this gives screenQuad 266, screenCenter 532, screenBottom 798, and 88 for
	        // both CenterArea and BottomArea.
	        screenQuad = mBitmap.getHeight()/3;
	        screenCenter = screenQuad*2;
	        screenBottom = screenQuad*3;
	        BottomArea = (screenBottom-screenCenter)/3;
	        CenterArea = (screenCenter-screenQuad)/3;
	        // Raises the anchor of the upper line group by a quarter of a third; at h 800
	        // screenCenter becomes 532 - 66 = 466.
	        screenCenter-=(screenQuad/4);
	        // Each group steps upward one band at a time from a base 10 px below its anchor; at h
	        // 800 LINE1..LINE4 are 388, 300, 212, 124 and LINE5..LINE8 are 720, 632, 544, 456, so
	        // LINE4 and LINE8 are the top line of their groups.
	        LINE1 = (screenCenter+10)-CenterArea;
	        LINE2 = (screenCenter+10)-(CenterArea*2);
	        LINE3 = (screenCenter+10)-(CenterArea*3);
	        LINE4 = (screenCenter+10)-(CenterArea*4);

	        LINE5 = (screenBottom+10)-BottomArea;
	        LINE6 = (screenBottom+10)-(BottomArea*2);
	        LINE7 = (screenBottom+10)-(BottomArea*3);
	        LINE8 = (screenBottom+10)-(BottomArea*4);
	         
	       clearbtnX =mBitmap.getWidth()-340;
	        clearbtnY =10;
	        
	        // Buttons grow by a fixed amount scaled to the screen (80 px wide and 40 px high at
	        // 600x800), rather than by a ratio, from their decoded resources on every size change.
	        decodeButtons();
	        nextbtn= Bitmap.createScaledBitmap( nextbtn,(int) ((nextbtn.getWidth())+(80*drawScaleW)), (int)((nextbtn.getHeight())+(40*drawScaleH)), true);
			nextbtnpressed= Bitmap.createScaledBitmap( nextbtnpressed,(int) ((nextbtnpressed.getWidth())+(80*drawScaleW)), (int)((nextbtnpressed.getHeight())+(40*drawScaleH)), true);

			previousbtn= Bitmap.createScaledBitmap( previousbtn,(int) ((previousbtn.getWidth())+(80*drawScaleW)), (int)((previousbtn.getHeight())+(40*drawScaleH)), true);
			previousbtnpressed= Bitmap.createScaledBitmap( previousbtnpressed,(int) ((previousbtnpressed.getWidth())+(80*drawScaleW)), (int)((previousbtnpressed.getHeight())+(40*drawScaleH)), true);
		
	        // The next button sits 15 px in from the right edge, with its width taken from the
	        // pressed bitmap; onTouchEvent also uses the pressed bitmaps' sizes as the hit areas.
	        drawNextX= mBitmap.getWidth()-nextbtnpressed.getWidth()-15 ;
	        drawNextY=10;
	        drawPreviousX= 15;
	        drawPreviousY=15;

	        // MakeText needs mCanvas and the LINE values set above, so it must stay last.
	        MakeText();    
	    }

	    
	    /**
	     * Paints the current pair into the offscreen bitmap and counts the repaint for showAds; it
	     * needs mCanvas, so it can only run after onSizeChanged, and Clear calls it again after
	     * replacing the bitmap.
	     */
	    private void MakeText(){
	    	
	    	SolidText.setAntiAlias(true);
	        SolidText.setTextSize((int)((screenQuad*1.4)));	
	        SolidText.setColor(Color.BLACK);

	        DottedText.setAntiAlias(true);

	        DottedText.setColor(Color.BLACK);
	        DottedText.setTextSize((int)((screenQuad*1.4)));	
	        DottedText.setStyle(Paint.Style.STROKE);
	        DottedText.setStrokeWidth(1f);

            // Both images are centred horizontally. The solid one is placed a fixed 270 px above
            // LINE1, not scaled (y 118 at h 800), and the artwork's top edge sits on LINE8.
            mCanvas.drawBitmap(cssindhi, (mCanvas.getWidth()/2)-(cssindhi.getWidth()/2),LINE1-270, DottedText);
            mCanvas.drawBitmap(cdsindhi, (mCanvas.getWidth()/2)-(cdsindhi.getWidth()/2),LINE8, DottedText);
            AdCounter++;
        	showAds();
	    }
    /**
     * Draws bottom to top: translucent grey fill, buttons, guide lines, the offscreen bitmap with
     * the images and committed strokes, then the stroke in progress and its red circle. The bitmap
     * is transparent wherever nothing was drawn, so the lines beneath show through.
     */
    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
        canvas.drawARGB(155, 236, 236, 236);
        if(clearbtnPressed){
            clearbtnPressed=false;
        }
    	// Each pressed flag lasts one frame: the pressed image shows on the redraw after
    	// ACTION_DOWN, then the flag is cleared here.
    	if(drawNextPressed)
        {canvas.drawBitmap( nextbtnpressed, drawNextX, drawNextY, mPaint);
        drawNextPressed=false;}
        else
        { canvas.drawBitmap( nextbtn, drawNextX, drawNextY, mPaint);}
    	
        if(drawPreviousPressed)
        {canvas.drawBitmap( previousbtnpressed, drawPreviousX, drawPreviousY,mPaint);
        drawPreviousPressed=false;}
        else
        {canvas.drawBitmap( previousbtn, drawPreviousX, drawPreviousY, mPaint);}
        
        canvas.drawLine(10, LINE1, mBitmap.getWidth()-10, LINE1,mline);
        canvas.drawLine(10, LINE2, mBitmap.getWidth()-10, LINE2,mline);
        canvas.drawLine(10, LINE3, mBitmap.getWidth()-10, LINE3,mline);
        // LINE4, the top line of the upper group, uses the thicker red paint; the other lines are
        // 1 px grey.
        canvas.drawLine(10, LINE4, mBitmap.getWidth()-10, LINE4,mline2);

        canvas.drawLine(10, LINE5, mBitmap.getWidth()-10, LINE5,mline);
        canvas.drawLine(10, LINE6, mBitmap.getWidth()-10, LINE6,mline);
        canvas.drawLine(10, LINE7, mBitmap.getWidth()-10, LINE7,mline);
        canvas.drawLine(10, LINE8, mBitmap.getWidth()-10, LINE8,mline);
        
       // Vertical red line from the scaled reference point (500, 120) down to the bottom of the
       // view.
       canvas.drawLine(dashedverticallineX, dashedverticallineY,dashedverticallineX ,screenH,mline2);
        
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

        canvas.drawPath(mPath,  mPaint);
        canvas.drawPath(circlePath,  circlePaint);
    }
    
    /**
     * Recycles the old bitmap and replaces it with a blank one of the last laid-out size, then
     * repaints the current images, so every committed stroke is lost; it relies on CanVasW and
     * CanVasH from onSizeChanged.
     */
    private void Clear()
    {
    	mBitmap.recycle();

        mBitmap = Bitmap.createBitmap(CanVasW, CanVasH, Bitmap.Config.ARGB_8888);
       
       
		mCanvas = new Canvas(mBitmap);
		MakeText();
    }
    /**
     * Runs from MakeText after the increment: on the sixth call AdCounter reaches 6 and is reset
     * to 0, and the interstitial is shown, or requested again if it has not loaded yet.
     */
    private void showAds(){
    	if(AdCounter>5)
    	{
    		AdCounter=0;
    		if (interstitial.isLoaded()) {
    	          interstitial.show();
    	        } else {
    	          // No ad to display. Request another ad.
    	        	loadInterstitial();
    	        }
    	}
    }
    
    /**
     * Starts a new stroke at the touch point; mX and mY hold the last accepted point for
     * touch_move.
     */
    private void touch_start(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }
    /**
     * Extends the stroke only after a move of at least TOUCH_TOLERANCE on either axis. Each
     * segment uses the previous point as its control point and ends at the midpoint, so a move
     * from (10,10) to (20,10) adds a curve ending at (15,10); the red circle of radius 30 follows
     * the latest accepted point.
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;

            circlePath.reset();
            circlePath.addCircle(mX, mY, 30, Path.Direction.CW);
        }
    }
    /**
     * Ends the stroke at the last accepted point, hides the circle and draws the stroke into the
     * offscreen bitmap so it stays on later frames.
     */
    private void touch_up() {
        mPath.lineTo(mX, mY);
        // commit the path to our offscreen
        circlePath.reset();
        mCanvas.drawPath(mPath,  mPaint);
        // kill this so we don't double draw
        mPath.reset();
    }
  
    /**
     * Returns true for every event, so the view keeps receiving MOVE and UP for the gesture it
     * began.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int X = (int)event.getX();
        int Y = (int)event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke starts before the button checks, so a tap on a button also begins a
                // stroke, which touch_up later commits onto the bitmap Clear has just rebuilt.
                touch_start(x, y);
                if(X>clearbtnX&&X<clearbtnX
             		   &&Y>clearbtnY&&Y<clearbtnY){
                	clearbtnPressed=true;
                	Clear();}
                
                // The hit tests use truncated integer coordinates and strict bounds; a hit changes
                // the pair, then Clear repaints it and discards the strokes.
                if(X>drawNextX&&X<drawNextX+nextbtnpressed.getWidth()
               		   &&Y>drawNextY&&Y< drawNextY+nextbtnpressed.getHeight()){
                	drawNextPressed=true;
                	TextCounter++;
                	// Wraps forward: from 52 the counter goes to 53 and back to 1.
                	if(TextCounter>52)
                	{
                		TextCounter=1;
                	}
                	
                	LetterChanged(TextCounter);
                	Clear();
                	}
                if(X>drawPreviousX&&X<drawPreviousX+previousbtnpressed.getWidth()
               		   &&Y>drawPreviousY&&Y<drawPreviousY+previousbtnpressed.getHeight()){
                	drawPreviousPressed=true;
                	TextCounter--;
                	// Wraps backward: from 1 the counter goes to 0 and back to 52.
                	if(TextCounter<1)
                	{
                		TextCounter=52;
                	}
                	
                	LetterChanged(TextCounter);
                	Clear();
                	}
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                // The pressed flags are cleared on lift too, in case no frame has consumed them
                // yet.
                clearbtnPressed=false;
            	drawNextPressed=false;
            	drawPreviousPressed=false;
                invalidate();
                break;
        }
        return true;
    }
	}
