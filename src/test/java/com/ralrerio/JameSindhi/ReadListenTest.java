/*
 * Drives the read-and-listen screen from the menu's first button, where letters 1 to 52 slide in
 * and out frame by frame. The tests draw those frames by hand through Screens.frame instead of
 * waiting on the render thread, then check alphabet_counter and the playbacks on the static
 * SoundPool.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadListenTest {
    private AlphabetRead view;

    /** Draws the frames of the running slide until it ends. */
    private void slide() throws Exception {
        // Stops after 1000 frames, so a slide that never ends fails the asserts that follow
        // instead of hanging.
        for (int frames = 0; (view.transitionIn || view.transitionOut) && frames < 1000; frames++) {
            Screens.frame(view.getThread(), 600, 800);
        }
    }

    @Test
    public void arrowsSlideToTheNeighbouringLetterAndPlayIt() throws Exception {
        view = Screens.surface(0, 600, 800);
        ShadowSoundPool sounds = shadowOf(AlphabetRead.Sound);
        // The opening slide brings in letter 1, which plays alif once.
        slide();
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.alif).size());

        Screens.tap(view, 470, 770);
        slide();
        assertEquals(2, view.alphabet_counter);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.be).size());

        for (int i = 0; i < 2; i++) {
            // Two presses of the left arrow go from 2 to 1 and then wrap to 52, the last letter.
            Screens.tap(view, 80, 770);
            slide();
        }
        assertEquals(52, view.alphabet_counter);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.ye).size());

        // A touch between the arrows plays the current letter's sound a second time.
        Screens.touch(view, MotionEvent.ACTION_DOWN, 320, 745);
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.ye).size());
    }

    @Test
    public void onATallScreenTheRightArrowIsWhereItIsDrawnForTheWidth() throws Exception {
        view = Screens.surface(0, 600, 1000);
        // With a height of 1000 the right arrow is tapped at y 962 rather than 770, and it must
        // still lead to letter 2.
        Screens.tap(view, 470, 962);
        slide();
        assertEquals(2, view.alphabet_counter);
    }

    @Test
    public void returningToTheScreenStartsANewRenderThreadWithTheLetterLoaded() throws Exception {
        view = Screens.surface(0, 600, 800);
        view.surfaceCreated(view.getHolder());
        view.surfaceDestroyed(view.getHolder());
        view.surfaceCreated(view.getHolder());
        try {
            assertTrue(view.getThread().isAlive());
            // The letter bitmap must still be usable after the surface goes away and comes back.
            assertFalse(((Bitmap) Screens.get(view, "hSindhi")).isRecycled());
        } finally {
            view.surfaceDestroyed(view.getHolder());
        }
    }
}
