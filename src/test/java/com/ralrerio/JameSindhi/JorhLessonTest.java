/*
 * Drives the word lesson, opened from the menu's fourth button on an 800 by 600 surface, by
 * tapping its next and previous buttons. It then reads the view's fields by reflection and counts
 * playbacks on the shadowed SoundPool. Each test gets a fresh activity from the setup, so the word
 * counter always starts at the first word.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JorhLessonTest {
    private JorhView view;
    private ShadowSoundPool sounds;

    @Before
    public void open() throws Exception {
        // Index 3 is the JORH entry of the menu, and Screens.surface runs surfaceChanged once with
        // this size, as a first layout would.
        view = Screens.surface(3, 800, 600);
        // Sound is read through the class overload of Screens.get, so it is a static field of
        // JorhView, not of this instance.
        sounds = shadowOf((SoundPool) Screens.get(JorhView.class, "Sound"));
    }

    private void next() {
        // Bottom right of the 800 by 600 surface; tap sends a down and then an up at the same
        // point.
        Screens.tap(view, 690, 565);
    }

    private void assertShows(int picture, int word) throws Exception {
        Bitmap shown = (Bitmap) Screens.get(view, "figure");
        // sameAs compares pixels, so matching both resources proves which picture and word are on
        // screen.
        assertTrue(BitmapFactory.decodeResource(view.getResources(), picture).sameAs(shown));
        shown = (Bitmap) Screens.get(view, "sword");
        assertTrue(BitmapFactory.decodeResource(view.getResources(), word).sameAs(shown));
    }

    @Test
    public void nextShowsTheNextWordAndItsReleasePlaysIt() throws Exception {
        next();
        assertEquals(2, view.WordCounter);
        assertShows(R.drawable.anb, R.drawable.w_anb);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.anb_).size());
    }

    @Test
    public void previousFromTheFirstWordBringsTheLastAndNextWrapsBack() throws Exception {
        // The previous button at the bottom left wraps word 1 to word 29, the last one; next from
        // 29 brings back word 1.
        Screens.tap(view, 110, 565);
        assertEquals(29, view.WordCounter);
        assertShows(R.drawable.pakho, R.drawable.w_pakho);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.pakho_).size());
        next();
        assertEquals(1, view.WordCounter);
    }

    @Test
    public void theFifthChangeShowsTheLoadedInterstitialAndRestartsTheCount() throws Exception {
        InterstitialAd ad = (InterstitialAd) Screens.get(view, "interstitial");
        ad.setAdListener(new ToastAdListener(view.getContext()));
        // The stub ad opens and closes at once when shown, so the listener's onAdOpened toast
        // marks the show, and none may appear in the first four changes.
        for (int change = 1; change <= 4; change++) {
            next();
        }
        assertEquals(0, ShadowToast.shownToastCount());
        next();
        assertTrue(ShadowToast.showedToast("onAdOpened()"));
        assertEquals(0, Screens.get(view, "AdCounter"));
    }

    @Test
    public void aSecondSizeChangeKeepsTheButtonSize() throws Exception {
        int width = ((Bitmap) Screens.get(view, "nextbtn")).getWidth();
        // The same size again must not scale the button bitmap a second time.
        view.surfaceChanged(view.getHolder(), 0, 800, 600);
        assertEquals(width, ((Bitmap) Screens.get(view, "nextbtn")).getWidth());
    }

    @Test
    public void returningToTheScreenStartsANewRenderThread() throws Exception {
        view.surfaceCreated(view.getHolder());
        view.surfaceDestroyed(view.getHolder());
        view.surfaceCreated(view.getHolder());
        try {
            assertTrue(view.getThread().isAlive());
        } finally {
            // Stops the new render thread so it does not outlive the test.
            view.surfaceDestroyed(view.getHolder());
        }
    }
}
