/*
 * Shows one of 52 letters at a time on a SurfaceView: a letter image, a pronunciation image and a
 * roman-word image, each taken from three parallel resource arrays by a 1-based counter. Nav,
 * sound and tab images are laid out on a 600 by 800 reference grid. surfaceCreated starts an inner
 * render thread, surfaceChanged passes the size to setSurfaceSize, and the thread's loop repaints
 * through draw. Touches arrive on the UI thread and only set flags; draw then drives the
 * slide-out, which moves the counter and loads the new bitmaps, and the slide-in, which ends by
 * playing the letter's sound. Touch handling, size changes and each frame share the outer view's
 * fields and all lock on the surface holder.
 */
package com.ralrerio.JameSindhi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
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
 * The view is its own SurfaceHolder callback, so surface lifecycle events reach the methods below.
 * All drawing state lives in this outer object, so a replacement render thread finds the same
 * counter and layout fields.
 */
public class AlphabetRead extends SurfaceView implements SurfaceHolder.Callback {
    public Bitmap BackgroundOrig;
    public Bitmap pronounciation_img;
    public Bitmap title_bar;
    public Bitmap RomanSindhi;
    /**
     * One pool is shared through this static field. Each render thread's constructor replaces it
     * with a new pool of at most five simultaneous streams, and surfaceDestroyed releases it.
     */
    public static SoundPool Sound;
    // Sound ids loaded into the SoundPool, one per letter
    public static int alif, badak, bakri, bholo, taaro, thelho, topi, thooth,
            sawab, pagha, jahaz, jhibha, jhando, munjha, chand, chhati, hajam,
            khachar, daal, dhobi, dedar, dail, dhago, zaro, rail, maarhi,
            zanjeer, seeti, sheesho, soof, zaeef, toto, zaalim, aeen,
            ghaaleecho, faanoos, pheetho, qalam, kuto, khata, gadah, ghero,
            ghar, singha, laam, meem, noon, wanh, waadho, haathi, hamzo, yako;
    public Bitmap bg;
    /**
     * The h, p and r fields hold the current letter, pronunciation and roman images. The
     * n-prefixed three hold the images the current ones replaced in CharacterChanged.
     * surfaceDestroyed recycles all six, so each must be non-null by then.
     */
    private Bitmap hSindhi, pSindhi, rSindhi, npSindhi, nhSindhi, nrSindhi;
    private int backgroundOrigW;
    private int backgroundOrigH;
    /**
     * Counts completed nav presses since the last ad was shown; showAds reads and resets it.
     */
    private int AdCounter = 0;
    private int SindhiHarfW;
    private int SindhiHarfH;
    AdRequest adRequest;

    /**
     * Index cw-1 of each of the three arrays is the image for 1-based letter number cw. All three
     * keep the same order and length, 52, matching the cases of playSound and the wrap limits in
     * makeTransition.
     */
    final int[] SSindhiHarf = new int[]{R.drawable.s_alif, R.drawable.s_be,
            R.drawable.s_be2, R.drawable.s_bhe, R.drawable.s_te,
            R.drawable.s_the, R.drawable.s_te2, R.drawable.s_the2,
            R.drawable.s_se, R.drawable.s_pe, R.drawable.s_jeem,
            R.drawable.s_jhe, R.drawable.s_jhe2, R.drawable.s_jhe3,
            R.drawable.s_che, R.drawable.s_che2, R.drawable.s_he,
            R.drawable.s_khe, R.drawable.s_daal, R.drawable.s_dhaal,
            R.drawable.s_dhaal2, R.drawable.s_daal2, R.drawable.s_dhe,
            R.drawable.s_zaal, R.drawable.s_re, R.drawable.s_rhe, R.drawable.s_ze,
            R.drawable.s_seen, R.drawable.s_sheen, R.drawable.s_saad,
            R.drawable.s_shaad, R.drawable.s_twe, R.drawable.s_zaad,
            R.drawable.s_aeen, R.drawable.s_gaeen, R.drawable.s_fe,
            R.drawable.s_phe, R.drawable.s_qaaf, R.drawable.s_kaaf,
            R.drawable.s_khe2, R.drawable.s_ghe, R.drawable.s_ghe2,
            R.drawable.s_ghe3, R.drawable.s_ghe4, R.drawable.s_laam,
            R.drawable.s_meem, R.drawable.s_noon, R.drawable.s_nhoon,
            R.drawable.s_wa, R.drawable.s_he2, R.drawable.s_alif2,
            R.drawable.s_ye};
    /**
     * Pronunciation images, indexed the same way as SSindhiHarf.
     */
    final int[] ProSindhi = new int[]{R.drawable.p_alif, R.drawable.p_be,
            R.drawable.p_be2, R.drawable.p_bhe, R.drawable.p_te,
            R.drawable.p_the, R.drawable.p_te2, R.drawable.p_the2,
            R.drawable.p_se, R.drawable.p_pe, R.drawable.p_jeem,
            R.drawable.p_jhe2, R.drawable.p_jhe, R.drawable.p_jhe3,
            R.drawable.p_che, R.drawable.p_chhe, R.drawable.p_hae,
            R.drawable.p_khae, R.drawable.p_daal, R.drawable.p_dhaal,
            R.drawable.p_dual, R.drawable.p_draal, R.drawable.p_dhhaal,
            R.drawable.p_zaal, R.drawable.p_re, R.drawable.p_rhe, R.drawable.p_ze,
            R.drawable.p_seen, R.drawable.p_sheen, R.drawable.p_swad,
            R.drawable.p_zwad, R.drawable.p_twe, R.drawable.p_zwe,
            R.drawable.p_aeen, R.drawable.p_gaeen, R.drawable.p_fe,
            R.drawable.p_phe, R.drawable.p_qaaf, R.drawable.p_kaaf,
            R.drawable.p_khe, R.drawable.p_gaaf, R.drawable.p_ghe,
            R.drawable.p_ghae, R.drawable.p_ghae2, R.drawable.p_laam,
            R.drawable.p_meem, R.drawable.p_noon, R.drawable.p_nhoonh,
            R.drawable.p_wao, R.drawable.p_he, R.drawable.p_hamzo, R.drawable.p_ye};
    /**
     * Roman-word images, indexed the same way as SSindhiHarf.
     */
    final int[] RomSindhi = new int[]{R.drawable.e_alif, R.drawable.e_be,
            R.drawable.e_be2, R.drawable.e_bhe, R.drawable.e_te,
            R.drawable.e_the, R.drawable.e_te2, R.drawable.e_the2,
            R.drawable.e_se, R.drawable.e_pe, R.drawable.e_jeem,
            R.drawable.e_jhe2, R.drawable.e_jhe, R.drawable.e_jhe3,
            R.drawable.e_che, R.drawable.e_chhe, R.drawable.e_hae,
            R.drawable.e_khae, R.drawable.e_daal, R.drawable.e_dhaal,
            R.drawable.e_dual, R.drawable.e_draal, R.drawable.e_dhhaal,
            R.drawable.e_zaal, R.drawable.e_re, R.drawable.e_rhe, R.drawable.e_ze,
            R.drawable.e_seen, R.drawable.e_sheen, R.drawable.e_swad,
            R.drawable.e_zwad, R.drawable.e_twe, R.drawable.e_zwe,
            R.drawable.e_aeen, R.drawable.e_gaeen, R.drawable.e_fe,
            R.drawable.e_phe, R.drawable.e_qaaf, R.drawable.e_kaaf,
            R.drawable.e_khe, R.drawable.e_gaaf, R.drawable.e_ghe,
            R.drawable.e_ghae, R.drawable.e_ghae2, R.drawable.e_laam,
            R.drawable.e_meem, R.drawable.e_noon, R.drawable.e_nhoonh,
            R.drawable.e_wao, R.drawable.e_he, R.drawable.e_hamzo, R.drawable.e_ye};
    int titleX;
    int titleY;
    int element1Y;
    int element2Y;
    int element3Y;
    /**
     * These are the left edges of the sliding images. The letter and roman images use
     * moveLeftWordX and the pronunciation image uses moveRightWordX, so they slide in opposite
     * directions.
     */
    int moveLeftWordX;
    int moveRightWordX;
    /**
     * This is the x anchor for the resting layout. Each image is drawn with its centre here, 30
     * reference pixels left of the screen's middle.
     */
    int centerX;
    int leftX;
    Bitmap navBG;
    Bitmap navR;
    Bitmap navL;
    Bitmap navRp;
    Bitmap navLp;
    Bitmap soundbtn;
    Bitmap soundbtnpressed;
    Bitmap msg_box_blue;
    BitmapFactory.Options mbitmapOptions;
    Bitmap origBitmap;
    int curY, curX;
    /**
     * Pixels travelled in the current slide-in; reset to 0 when it ends.
     */
    int slideInDistance = 0;
    private boolean soundbuttonpressed = false;

    /**
     * The 1-based letter number, 1 to 52. It is kept in the outer view so a replacement thread
     * starts at the same letter.
     */
    int alphabet_counter = 1;
    int start_btn_x = 0;
    int start_btn_y = 0;
    boolean startbtn = false;
    boolean nextBtnpressed = false;
    boolean previousBtnpressed = false;
    /**
     * Set when a nav button is pressed and cleared only when the slide-out finishes, so the
     * direction carries from touch-down through to makeTransition.
     */
    boolean nextCharacter = false;
    boolean previousCharacter = false;
    int fingerX = 0;
    int fingerY = 0;
    int navX = 0;
    int navY = 0;
    int soundX,soundY;
    int navRX,navRY,navLX,navLY;
    boolean transitionOut = false;
    /**
     * Starts true, so the first letter slides in and its sound plays when that slide ends. If both
     * flags are set, draw advances the slide-in before the slide-out in the same frame.
     */
    boolean transitionIn = true;
    Bitmap tab_char,tab_pro,tab_roman;

    private float scaleW = 1;
    private float scaleH = 1;
    /**
     * Ratio of the surface to the 600 by 800 reference layout. It stays 0 until setSurfaceSize
     * runs.
     */
    private float drawScaleW;
    private float drawScaleH;

    private Paint BlackPaint;
    private int screenW = 1;
    private int screenH = 1;
    private AlphabetReadThread thread;
    private Context myContext;
    private SurfaceHolder mySurfaceHolder;

    private InterstitialAd interstitial;

    /**
     * Written by the UI thread through setRunning and read by the render loop. It is volatile so
     * the loop sees the change and stops.
     */
    private volatile boolean running = false;
    boolean sprite_loaded = false;

    /**
     * Starts an asynchronous load. isLoaded turns true only once the load completes, so a show
     * right after this call finds nothing ready.
     */
    public void loadInterstitial() {
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Shows an ad only if one is loaded, and starts no new load afterwards.
     */
    public void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Registers this view for surface callbacks and builds the first render thread. That thread's
     * constructor already loads the sounds and the first letter's bitmaps. The ad unit id comes
     * from a string resource, and the first ad load starts here so that an ad may be ready by the
     * time showAds first wants one.
     */
    public AlphabetRead(Context context, AttributeSet attrs) {
        super(context, attrs);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        thread = new AlphabetReadThread(holder, context, new Handler() {

            @Override
            public void handleMessage(Message m) {
            }
        });
        setFocusable(true);

        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getResources().getString(R.string.int_id));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });

        loadInterstitial();

    }

    /**
     * Called on each completed nav press. Example: AdCounter reaches 7 on the seventh press. If an
     * ad is loaded it is shown and the count restarts at 0. Otherwise a new load starts and the
     * count is kept, so the eighth press tries again.
     */
    private void showAds() {

        if (AdCounter > 6) {

            if (interstitial.isLoaded()) {
                interstitial.show();
                AdCounter = 0;
            } else {
                loadInterstitial();
            }

        }
    }

    /**
     * Returns the current thread. surfaceCreated may replace it, so a reference kept from an
     * earlier call can point at a thread that has ended.
     */
    public AlphabetReadThread getThread() {
        return thread;
    }

    /**
     * Touches arrive on the UI thread. They are passed to the thread object for its lock and
     * state, but they do not run on the render thread.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return thread.doTouchEvent(event);
    }

    /**
     * Every size change, including the first one after creation, lays out and rescales everything
     * again through setSurfaceSize.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        thread.setSurfaceSize(width, height);
    }

    /**
     * A Thread can be started only once, so a thread that ended with an earlier surface is
     * replaced by a new one, which loads the current letter's bitmaps and the sounds again.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        if (thread.getState() == Thread.State.TERMINATED) {
            thread = new AlphabetReadThread(holder, getContext(), null);
        }
        thread.setRunning(true);
        // A thread that is still running, neither new nor ended, is only told to keep running.
        if (thread.getState() == Thread.State.NEW) {
            thread.start();
        }
    }

    /**
     * The loop keeps joining until the render thread has actually ended, ignoring interrupts. The
     * bitmaps are recycled and the sounds released only after that, so draw never touches a
     * recycled bitmap.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        // Cleared first so the loop exits after its current frame and join can return.
        thread.setRunning(false);

        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
        hSindhi.recycle();
        pSindhi.recycle();
        rSindhi.recycle();
        nhSindhi.recycle();
        npSindhi.recycle();
        nrSindhi.recycle();
        Sound.release();

    }

    /**
     * The thread keeps no drawing state of its own. It reads and writes the outer view's fields,
     * including the holder and context it sets in its constructor, which is why a new instance can
     * take over after the surface is recreated.
     */
    class AlphabetReadThread extends Thread {


        public AlphabetReadThread(SurfaceHolder surfaceHolder, Context context,
                             Handler handler) {

            // Runs on the thread that constructs the object, not on the render thread, so all
            // sound loading and bitmap decoding here finish before start.
            mySurfaceHolder = surfaceHolder;
            myContext = context;
            // Each load returns an id that playSound passes to play. Loading finishes in the
            // background, so a sound played before its sample is ready may be silent.
            Sound = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            alif = Sound.load(context, R.raw.alif, 1);
            badak = Sound.load(context, R.raw.be, 1);
            bakri = Sound.load(context, R.raw.bakri, 1);
            bholo = Sound.load(context, R.raw.bholo, 1);
            taaro = Sound.load(context, R.raw.taaro, 1);
            thelho = Sound.load(context, R.raw.thelho, 1);
            topi = Sound.load(context, R.raw.topi, 1);
            thooth = Sound.load(context, R.raw.thooth, 1);
            sawab = Sound.load(context, R.raw.sawab, 1);
            pagha = Sound.load(context, R.raw.pagha, 1);
            jahaz = Sound.load(context, R.raw.jeem, 1);
            jhibha = Sound.load(context, R.raw.jhibha, 1);
            jhando = Sound.load(context, R.raw.jhirki, 1);
            munjha = Sound.load(context, R.raw.munjha, 1);
            chand = Sound.load(context, R.raw.chand, 1);
            chhati = Sound.load(context, R.raw.chhati, 1);
            hajam = Sound.load(context, R.raw.hajam, 1);
            khachar = Sound.load(context, R.raw.khachar, 1);
            daal = Sound.load(context, R.raw.daal, 1);
            dhobi = Sound.load(context, R.raw.dhobi, 1);
            dedar = Sound.load(context, R.raw.dedar, 1);
            dail = Sound.load(context, R.raw.dail, 1);
            dhago = Sound.load(context, R.raw.dhago, 1);
            zaro = Sound.load(context, R.raw.zaal, 1);
            rail = Sound.load(context, R.raw.rail, 1);
            maarhi = Sound.load(context, R.raw.rhe, 1);
            zanjeer = Sound.load(context, R.raw.zanjeer, 1);
            seeti = Sound.load(context, R.raw.seen, 1);
            sheesho = Sound.load(context, R.raw.sheen, 1);
            soof = Sound.load(context, R.raw.soof, 1);
            zaeef = Sound.load(context, R.raw.zaeef, 1);
            toto = Sound.load(context, R.raw.turo, 1);
            zaalim = Sound.load(context, R.raw.zaalim, 1);
            aeen = Sound.load(context, R.raw.aeen, 1);
            ghaaleecho = Sound.load(context, R.raw.gaeen, 1);
            faanoos = Sound.load(context, R.raw.fe, 1);
            pheetho = Sound.load(context, R.raw.pheetho, 1);
            qalam = Sound.load(context, R.raw.qalam, 1);
            kuto = Sound.load(context, R.raw.kuto, 1);
            khata = Sound.load(context, R.raw.khata, 1);
            gadah = Sound.load(context, R.raw.gaaf, 1);
            ghero = Sound.load(context, R.raw.ghayoon, 1);
            ghar = Sound.load(context, R.raw.ghar, 1);
            singha = Sound.load(context, R.raw.singha, 1);
            laam = Sound.load(context, R.raw.laam, 1);
            meem = Sound.load(context, R.raw.meem, 1);
            noon = Sound.load(context, R.raw.noon, 1);
            wanh = Sound.load(context, R.raw.wanh, 1);
            waadho = Sound.load(context, R.raw.wao, 1);
            haathi = Sound.load(context, R.raw.haathi, 1);
            hamzo = Sound.load(context, R.raw.hamzo, 1);
            yako = Sound.load(context, R.raw.ye, 1);
            // Frame images are decoded here at resource size. setSurfaceSize decodes and scales
            // them again at each size change.
            decodeFrame();
            // bg is kept unscaled. setSurfaceSize derives BackgroundOrig from it at the surface
            // size, and until then draw has no background to paint.
            bg = BitmapFactory.decodeResource(
                    getResources(), R.drawable.bg);
            // For the first surface this runs before setSurfaceSize, so drawScaleW is still its
            // default 0 and the Opt helpers add no padding yet. The 1.5 scaling below is the only
            // enlargement these first bitmaps get.
            hSindhi = CurrentSindhiHarfOpt(alphabet_counter);
            rSindhi = CurrentSindhiWordRomanOpt(alphabet_counter);
            pSindhi = CurrentSindhiWordProOpt(alphabet_counter);
            // Called with the same counter so the n-fields get filled as well. CharacterChanged
            // rescales whatever the current fields hold and fails on null, which is why the three
            // current images are loaded just above it.
            CharacterChanged(alphabet_counter);

            // Scale the bitmaps to be loaded:
            hSindhi = Bitmap.createScaledBitmap(hSindhi, (int) (hSindhi.getWidth() * 1.5), (int) (hSindhi.getHeight() * 1.5), true);
            // Each of the three current images grows by half in both directions. Example: 200 by
            // 150 becomes 300 by 225. Letters loaded later through CharacterChanged get only the
            // padding, not this factor.
            pSindhi = Bitmap.createScaledBitmap(pSindhi, (int) (pSindhi.getWidth() * 1.5), (int) (pSindhi.getHeight() * 1.5), true);
            rSindhi = Bitmap.createScaledBitmap(rSindhi, (int) (rSindhi.getWidth() * 1.5), (int) (rSindhi.getHeight() * 1.5), true);

        }

        /**
         * Decodes the tabs, bars and buttons at their resource size. setSurfaceSize scales them
         * from here.
         */
        private void decodeFrame() {
            tab_char = BitmapFactory.decodeResource(getResources(),
                    R.drawable.character_tab);
            tab_pro = BitmapFactory.decodeResource(getResources(),
                    R.drawable.pro_tab);
            tab_roman = BitmapFactory.decodeResource(getResources(),
                    R.drawable.roman_tab);
            navBG = BitmapFactory.decodeResource(
                    getResources(), R.drawable.nav_bg2);
            navL = BitmapFactory.decodeResource(
                    getResources(), R.drawable.nav_rr);
            navR = BitmapFactory.decodeResource(
                    getResources(), R.drawable.nav_ll);
            title_bar = BitmapFactory.decodeResource(
                    getResources(), R.drawable.title_two);
            soundbtn = BitmapFactory.decodeResource(getResources(), R.drawable.soundbtn);
            soundbtnpressed = BitmapFactory.decodeResource(getResources(), R.drawable.soundbtnpressed);
        }

        /**
         * Repaints as fast as lockCanvas returns, with no sleep between frames. The 5-pixel steps
         * of the slides are therefore taken once per frame, and their speed follows the frame
         * rate.
         */
        public void run() {

            while (running) {
                Canvas c = null;
                try {
                    // lockCanvas can return null, for example while the surface is not ready. draw
                    // then throws on its first call and its catch ignores that, and the finally
                    // block skips the unlock.
                    c = mySurfaceHolder.lockCanvas(null);
                    // Holding the holder's lock keeps touch handling and setSurfaceSize from
                    // changing positions or bitmaps in the middle of a frame.
                    synchronized (mySurfaceHolder) {
                        draw(c);
                    }
                    // mark the sprites as loaded after the first frame
                    if (!sprite_loaded) {
                        sprite_loaded = true;

                    }
                } finally {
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
         * The painting order sets the layering: background, title, the three letter images, the
         * nav bar and buttons, then the tabs on top. Any exception ends the frame silently. That
         * includes frames before setSurfaceSize, when BackgroundOrig is still null.
         */
        private void draw(Canvas c) {
            try {
                c.drawBitmap(BackgroundOrig, 0f,
                        0, null);

                // Draw the TITTLE
                c.drawBitmap(title_bar, titleX, titleY, null);

                // Draw the letter, pronunciation and roman word, centred or sliding
                if (transitionOut) {

                } else if (transitionIn) {

                } else {
                    // At rest each image is centred on centerX. Example on a 1080 by 1920 surface:
                    // centerX is 486, so a 290-pixel-wide letter starts at x 341. With element1Y
                    // at 240 and a letter height of 240, it is drawn at y 300.
                    c.drawBitmap(hSindhi, centerX-hSindhi.getWidth()/2, element1Y+(hSindhi.getHeight()/4), null);
                    c.drawBitmap(pSindhi, centerX-pSindhi.getWidth()/2,element2Y , null);
                    c.drawBitmap(rSindhi, centerX-rSindhi.getWidth()/2, element3Y, null);
                }
                if (transitionOut || transitionIn) {
                    // During a slide the current images move. nhSindhi only supplies the letter's
                    // vertical offset, a quarter of its height.
                    c.drawBitmap(hSindhi, moveLeftWordX, element1Y+(nhSindhi.getHeight()/4), null);
                    c.drawBitmap(pSindhi, moveRightWordX, element2Y, null);
                    c.drawBitmap(rSindhi, moveLeftWordX, element3Y, null);

                    // The slide step runs after drawing, so this frame shows the positions set
                    // during the previous frame.
                    if (transitionIn) {
                        makeTransitionIn();

                    }
                    if (transitionOut) {
                        makeTransition();

                    }

                }

                // The nav bar is drawn before the two buttons, so the buttons appear on top of it.
                c.drawBitmap(navBG, navX, navY, null);
                c.drawBitmap(navR, navRX, navRY, null);
                c.drawBitmap(navL, navLX, navLY, null);

                // The pressed image shows only between a touch-down on the sound button and the
                // next touch-up.
                if(soundbuttonpressed){

                    c.drawBitmap(soundbtnpressed, soundX, soundY, null);
                } else {
                    c.drawBitmap(soundbtn, soundX, soundY, null);
                }

                // The character and roman tabs sit at the left edge and the pronunciation tab is
                // right-aligned. Each tab is nudged from its row by 5, -20 or -30 reference
                // pixels.
                c.drawBitmap(tab_char, 0, element1Y+(int)(5*drawScaleH), null);
                c.drawBitmap(tab_pro,screenW - tab_pro.getWidth(), element2Y-(int)(20*drawScaleH), null);
                c.drawBitmap(tab_roman, 0, element3Y-(int)(30*drawScaleH), null);


            } catch (Exception e) {

            }
        }

        /**
         * Decodes the image for 1-based letter cw, so a cw outside 1 to 52 throws
         * ArrayIndexOutOfBoundsException. The result is padded by 50 reference pixels in both
         * directions, using the width scale for the height too. Example: with drawScaleW at 1.8
         * the padding is 90 pixels, so a 200 by 150 image becomes 290 by 240.
         */
        public Bitmap CurrentSindhiHarfOpt(int cw) {
            Bitmap cwbitmap = BitmapFactory.decodeResource(getResources(),
                    SSindhiHarf[cw - 1]);
            return Bitmap.createScaledBitmap(cwbitmap, (int) (cwbitmap.getWidth() + 50 * drawScaleW),
                    (int) (cwbitmap.getHeight() + 50 * drawScaleW), true);
        }

        /**
         * Same decoding and sizing as CurrentSindhiHarfOpt, but from RomSindhi.
         */
        public Bitmap CurrentSindhiWordRomanOpt(int cw) {
            Bitmap cwbitmap = BitmapFactory.decodeResource(getResources(),
                    RomSindhi[cw - 1]);
            return Bitmap.createScaledBitmap(cwbitmap, (int) (cwbitmap.getWidth() + 50 * drawScaleW),
                    (int) (cwbitmap.getHeight() + 50 * drawScaleW), true);
        }

        /**
         * Same decoding and sizing as CurrentSindhiHarfOpt, but from ProSindhi.
         */
        public Bitmap CurrentSindhiWordProOpt(int cw) {
            Bitmap cwbitmap = BitmapFactory.decodeResource(getResources(),
                    ProSindhi[cw - 1]);
            return Bitmap.createScaledBitmap(cwbitmap, (int) (cwbitmap.getWidth() + 50 * drawScaleW),
                    (int) (cwbitmap.getHeight() + 50 * drawScaleW), true);
        }

        /**
         * Moves the current three images into the n-fields, loads letter i into the current
         * fields, then pads the saved images by the same 50 reference pixels once more. Each call
         * decodes three bitmaps and scales six. The images replaced in the n-fields are not
         * recycled here.
         */
        public void CharacterChanged(int i) {
            nhSindhi = hSindhi;
            nrSindhi = rSindhi;
            npSindhi = pSindhi;
            hSindhi = CurrentSindhiHarfOpt(i);
            rSindhi = CurrentSindhiWordRomanOpt(i);
            pSindhi = CurrentSindhiWordProOpt(i);
            nhSindhi = Bitmap.createScaledBitmap(nhSindhi, (int) (nhSindhi.getWidth() + 50 * drawScaleW),
                    (int) (nhSindhi.getHeight() + 50 * drawScaleW), true);
            npSindhi = Bitmap.createScaledBitmap(npSindhi, (int) (npSindhi.getWidth() + 50 * drawScaleW),
                    (int) (npSindhi.getHeight() + 50 * drawScaleW), true);
            nrSindhi = Bitmap.createScaledBitmap(nrSindhi, (int) (nrSindhi.getWidth() + 50 * drawScaleW),
                    (int) (nrSindhi.getHeight() + 50 * drawScaleW), true);

        }

        /**
         * Maps the 1-based letter number to its sound id and plays it once at full volume on both
         * channels, with priority 1 and normal rate. A number outside 1 to 52 matches no case and
         * plays nothing.
         */
        public void playSound(int c) {
            switch (c) {
                case 1:
                    Sound.play(alif, 1, 1, 1, 0, 1f);
                    break;
                case 2:
                    Sound.play(badak, 1, 1, 1, 0, 1f);
                    break;
                case 3:
                    Sound.play(bakri, 1, 1, 1, 0, 1f);
                    break;
                case 4:
                    Sound.play(bholo, 1, 1, 1, 0, 1f);
                    break;
                case 5:
                    Sound.play(taaro, 1, 1, 1, 0, 1f);
                    break;
                case 6:
                    Sound.play(thelho, 1, 1, 1, 0, 1f);
                    break;
                case 7:
                    Sound.play(topi, 1, 1, 1, 0, 1f);
                    break;
                case 8:
                    Sound.play(thooth, 1, 1, 1, 0, 1f);
                    break;
                case 9:
                    Sound.play(sawab, 1, 1, 1, 0, 1f);
                    break;
                case 10:
                    Sound.play(pagha, 1, 1, 1, 0, 1f);
                    break;
                case 11:
                    Sound.play(jahaz, 1, 1, 1, 0, 1f);
                    break;
                case 12:
                    Sound.play(jhibha, 1, 1, 1, 0, 1f);
                    break;
                case 13:
                    Sound.play(jhando, 1, 1, 1, 0, 1f);
                    break;
                case 14:
                    Sound.play(munjha, 1, 1, 1, 0, 1f);
                    break;
                case 15:
                    Sound.play(chand, 1, 1, 1, 0, 1f);
                    break;
                case 16:
                    Sound.play(chhati, 1, 1, 1, 0, 1f);
                    break;
                case 17:
                    Sound.play(hajam, 1, 1, 1, 0, 1f);
                    break;
                case 18:
                    Sound.play(khachar, 1, 1, 1, 0, 1f);
                    break;
                case 19:
                    Sound.play(daal, 1, 1, 1, 0, 1f);
                    break;
                case 20:
                    Sound.play(dhobi, 1, 1, 1, 0, 1f);
                    break;
                case 21:
                    Sound.play(dedar, 1, 1, 1, 0, 1f);
                    break;
                case 22:
                    Sound.play(dail, 1, 1, 1, 0, 1f);
                    break;
                case 23:
                    Sound.play(dhago, 1, 1, 1, 0, 1f);
                    break;
                case 24:
                    Sound.play(zaro, 1, 1, 1, 0, 1f);
                    break;
                case 25:
                    Sound.play(rail, 1, 1, 1, 0, 1f);
                    break;
                case 26:
                    Sound.play(maarhi, 1, 1, 1, 0, 1f);
                    break;
                case 27:
                    Sound.play(zanjeer, 1, 1, 1, 0, 1f);
                    break;
                case 28:
                    Sound.play(seeti, 1, 1, 1, 0, 1f);
                    break;
                case 29:
                    Sound.play(sheesho, 1, 1, 1, 0, 1f);
                    break;
                case 30:
                    Sound.play(soof, 1, 1, 1, 0, 1f);
                    break;
                case 31:
                    Sound.play(zaeef, 1, 1, 1, 0, 1f);
                    break;
                case 32:
                    Sound.play(toto, 1, 1, 1, 0, 1f);
                    break;
                case 33:
                    Sound.play(zaalim, 1, 1, 1, 0, 1f);
                    break;
                case 34:
                    Sound.play(aeen, 1, 1, 1, 0, 1f);
                    break;
                case 35:
                    Sound.play(ghaaleecho, 1, 1, 1, 0, 1f);
                    break;
                case 36:
                    Sound.play(faanoos, 1, 1, 1, 0, 1f);
                    break;
                case 37:
                    Sound.play(pheetho, 1, 1, 1, 0, 1f);
                    break;
                case 38:
                    Sound.play(qalam, 1, 1, 1, 0, 1f);
                    break;
                case 39:
                    Sound.play(kuto, 1, 1, 1, 0, 1f);
                    break;
                case 40:
                    Sound.play(khata, 1, 1, 1, 0, 1f);
                    break;
                case 41:
                    Sound.play(gadah, 1, 1, 1, 0, 1f);
                    break;
                case 42:
                    Sound.play(ghero, 1, 1, 1, 0, 1f);
                    break;
                case 43:
                    Sound.play(ghar, 1, 1, 1, 0, 1f);
                    break;
                case 44:
                    Sound.play(singha, 1, 1, 1, 0, 1f);
                    break;
                case 45:
                    Sound.play(laam, 1, 1, 1, 0, 1f);
                    break;
                case 46:
                    Sound.play(meem, 1, 1, 1, 0, 1f);
                    break;
                case 47:
                    Sound.play(noon, 1, 1, 1, 0, 1f);
                    break;
                case 48:
                    Sound.play(wanh, 1, 1, 1, 0, 1f);
                    break;
                case 49:
                    Sound.play(waadho, 1, 1, 1, 0, 1f);
                    break;
                case 50:
                    Sound.play(haathi, 1, 1, 1, 0, 1f);
                    break;
                case 51:
                    Sound.play(hamzo, 1, 1, 1, 0, 1f);
                    break;
                case 52:
                    Sound.play(yako, 1, 1, 1, 0, 1f);
                    break;
            }
        }

        /**
         * Each frame this moves the pronunciation image right and the other two left by 5 pixels.
         * When the right-moving image passes the screen's right edge, the counter moves one
         * letter, with next taking precedence over previous. The new letter is then loaded and the
         * slide-in starts.
         */
        private void makeTransition() {
            moveRightWordX += 5;
            moveLeftWordX -= 5;

            if (moveRightWordX > screenW) {
                transitionOut = false;
                if (nextCharacter) {
                    alphabet_counter = alphabet_counter + 1;
                    nextCharacter = false;
                } else if (previousCharacter) {
                    alphabet_counter = alphabet_counter - 1;
                    previousCharacter = false;
                }
                // The counter wraps at the ends. Example: going next from 52 gives 53 and then 1;
                // going previous from 1 gives 0 and then 52.
                if (alphabet_counter > 52) {
                    alphabet_counter = 1;
                }
                if (alphabet_counter < 1) {
                    alphabet_counter = 52;
                }
                CharacterChanged(alphabet_counter);
                transitionIn = true;
            }
        }

        /**
         * slideInDistance counts the pixels moved during this slide-in, 5 per frame. Example: with
         * centerX 486, the slide lasts 98 frames, after which the new letter's sound plays once and
         * slideInDistance is reset for the next slide.
         */
        private void makeTransitionIn() {
            moveRightWordX -= 5;
            moveLeftWordX += 5;
            slideInDistance += 5;

            if (slideInDistance > centerX) {
                transitionIn = false;

                // The sound plays at the end of every slide-in, including the first one after
                // start.
                playSound(alphabet_counter);
                slideInDistance = 0;
            }
        }

        /**
         * Runs on the UI thread under the same lock as draw. Touch-down only records which button
         * was hit; the letter change waits for touch-up and then for the slide-out to finish. Hit
         * tests compare strictly against the scaled button bitmaps at their drawn positions, so a
         * touch exactly on an edge misses. It returns true in every case, so the view keeps
         * receiving the rest of the gesture.
         */
        boolean doTouchEvent(MotionEvent event) {
            synchronized (mySurfaceHolder) {
                int X = (int) event.getX();
                int Y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (X > navRX && X < navRX + navR.getWidth()
                                && Y > navRY && Y < navRY + navR.getHeight()) {
                            startbtn = true;
                            nextBtnpressed = true;
                            nextCharacter = true;
                        }
                        if (X > navLX && X < navLX + navL.getWidth()
                                && Y > navLY && Y < navLY + navL.getHeight()) {
                            previousBtnpressed = true;
                            previousCharacter = true;
                        }
                        if (X > soundX && X < soundX + soundbtn.getWidth()
                                && Y > soundY && Y < soundY + soundbtn.getHeight()) {
                            // The sound plays on touch-down, not on release.
                            playSound(alphabet_counter);
                            soundbuttonpressed=true;
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:

                        // Whether a slide-out starts and whether the press counts toward an ad
                        // depends on the flags set at touch-down, not on where the finger is
                        // lifted.
                        if (nextCharacter || previousCharacter) {
                            transitionOut = true;
                            AdCounter = AdCounter + 1;
                            // Reached from onTouchEvent, so the ad calls in showAds run on the UI
                            // thread.
                            showAds();
                        }

                        nextBtnpressed = false;
                        previousBtnpressed = false;
                        soundbuttonpressed=false;

                        break;
                }

                return true;
            }
        }

        /**
         * Passes the touch to whichever thread the outer view currently holds. After the surface
         * is recreated, that can be a different instance.
         */
        public boolean onTouchEvent(MotionEvent event) {
            return thread.doTouchEvent(event);
        }

        /**
         * Set the draw scaling factor to account for device size
         *
         */
        public void setSurfaceSize(int width, int height) {
            // synchronized to make sure these all change atomically
            synchronized (mySurfaceHolder) {
                screenW = width;
                screenH = height;
                // The layout is designed for a 600 by 800 surface. Example: 1080 by 1920 gives
                // drawScaleW 1.8 and drawScaleH 2.4.
                drawScaleW = screenW / 600.0f;
                drawScaleH = screenH / 800.0f;

                SindhiHarfW = (int) (drawScaleW * 200);
                SindhiHarfH = (int) (drawScaleH * 200);

                // Stretched exactly to the surface, so the background's aspect ratio follows the
                // screen.
                BackgroundOrig = Bitmap.createScaledBitmap(bg,
                        screenW,
                        screenH, true);

                // Each size change scales the bitmaps below from their decoded resources, so a
                // second change does not enlarge them again.
                decodeFrame();

                // The title's width is the screen plus 22 reference pixels, which is offset by
                // titleX of -10 for overhang.
                title_bar = Bitmap.createScaledBitmap(title_bar,
                        screenW + (int) (drawScaleW * 22),
                        (int) (drawScaleH * title_bar.getHeight()), true);

                // navBG takes the title's width. Its height is drawScaleH times the height of
                // title_bar, which was already replaced above. Moving the title scaling below this
                // line would change the bar's height.
                navBG = Bitmap.createScaledBitmap(navBG,
                        screenW + (int) (drawScaleW * 22),
                        (int) (drawScaleH * title_bar.getHeight()), true);

                // Tabs and both sound-button images are scaled by 1.1 times the surface scale in
                // each direction.
                tab_char = Bitmap.createScaledBitmap(tab_char,
                        (int) (drawScaleW * 1.1 * tab_char.getWidth()),
                        (int) (drawScaleH * 1.1 * tab_char.getHeight()), true);

                tab_pro = Bitmap.createScaledBitmap(tab_pro,
                        (int) (drawScaleW * 1.1 * tab_pro.getWidth()),
                        (int) (drawScaleH * 1.1 * tab_pro.getHeight()), true);

                tab_roman = Bitmap.createScaledBitmap(tab_roman,
                        (int) (drawScaleW * 1.1 * tab_roman.getWidth()),
                        (int) (drawScaleH * 1.1 * tab_roman.getHeight()), true);

                // Nav buttons grow by a fixed 50 by 40 reference pixels instead of by a factor,
                // and doTouchEvent hit-tests against these enlarged sizes. Example: at 1.8 by 2.4
                // each button gains 90 by 96 pixels.
                navR = Bitmap.createScaledBitmap(navR,
                        (int) (50 * drawScaleW + navR.getWidth()),
                        (int) (40 * drawScaleH + navR.getHeight()), true);
                navL = Bitmap.createScaledBitmap(navL,
                        (int) (50 * drawScaleW + navL.getWidth()),
                        (int) (40 * drawScaleH + navL.getHeight()), true);
                soundbtn = Bitmap.createScaledBitmap(soundbtn,
                        (int) (drawScaleW * 1.1 * soundbtn.getWidth()),
                        (int) (drawScaleH * 1.1 * soundbtn.getHeight()), true);
                soundbtnpressed = Bitmap.createScaledBitmap(soundbtnpressed,
                        (int) (drawScaleW * 1.1 * soundbtnpressed.getWidth()),
                        (int) (drawScaleH * 1.1 * soundbtnpressed.getHeight()), true);

                // Positions are reference coordinates multiplied by the scale. Example at 1.8 by
                // 2.4: the nav bar sits at y 1704, the next button at 702, 1752 and the sound
                // button at 468, 1728.
                navX = (int) (drawScaleW * -10);
                navY = (int) (710 * drawScaleH);

                navRX = (int) (390 * drawScaleW);
                navRY = (int) (730 * drawScaleH);

                titleX = (int) (drawScaleW * -10);
                titleY = (int) (-5 * drawScaleH);

                // The three rows for letter, pronunciation and roman word. Example at drawScaleH
                // 2.4: they fall at y 240, 816 and 1344.
                element1Y = (int) (100 * drawScaleH);
                element2Y = (int) (340 * drawScaleH);
                element3Y = (int) (560 * drawScaleH);

                navLX = (int) (-1 * drawScaleW);
                navLY = (int) (728 * drawScaleH);

                soundX = (int) (260 * drawScaleW);
                soundY = (int) (720 * drawScaleH);

                // Resets the slide start positions, so a size change during a slide restarts the
                // images from the edges.
                moveLeftWordX = 0;
                moveRightWordX = screenW;
                // Half the width uses integer division before the float offset is subtracted.
                // Example: 1080 gives 540 minus 54, so centerX is 486.
                centerX = (int) (screenW / 2 - 30 * drawScaleW);

            }
        }

        /**
         * Called from the UI thread. false lets run finish its current frame and return, which
         * surfaceDestroyed waits for.
         */
        public void setRunning(boolean b) {
            running = b;
        }

    }

}
