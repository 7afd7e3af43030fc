/*
 * Drives the syllable lesson, opened from the menu's third button on an 800 by 600 surface.
 * Touches select words in the shown column, a next button at the bottom right steps through
 * columns 2 to 15 and wraps, and a read button has the render thread sound the column's eight
 * words. Checks go through fields read by Screens.get and through playback counts on the shadowed
 * SoundPool.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KakeLessonTest {
    private Kake view;
    private ShadowSoundPool sounds;

    @Before
    public void open() throws Exception {
        view = Screens.surface(2, 800, 600);
        // Screens.frame calls the thread's draw method on an off-screen canvas of the same size,
        // without starting the thread, so one frame is drawn before any touch.
        Screens.frame(view.getThread(), 800, 600);
        sounds = shadowOf((SoundPool) Screens.get(Kake.class, "Sound"));
    }

    @Test
    public void tappingAWordSelectsAndPlaysIt() throws Exception {
        // The first word of column 2, the starting column, plays alif_1.
        Screens.touch(view, MotionEvent.ACTION_DOWN, 720, 140);
        assertEquals(true, Screens.get(view, "word1Sel"));
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.alif_1).size());
    }

    @Test
    public void theNinthColumnPlaysItsOwnSound() throws Exception {
        // Seven presses of next take column 2 to column 9, whose first word plays alif_8 rather
        // than alif_1.
        for (int column = 3; column <= 9; column++) {
            Screens.touch(view, MotionEvent.ACTION_DOWN, 700, 540);
        }
        Screens.touch(view, MotionEvent.ACTION_DOWN, 720, 140);
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.alif_8).size());
    }

    @Test
    public void nextFromTheLastColumnWrapsToTheSecond() throws Exception {
        // Thirteen presses take column 2 to 15; one more wraps to 2, not to 1, and the first
        // word's text is "a" again.
        for (int column = 3; column <= 15; column++) {
            Screens.touch(view, MotionEvent.ACTION_DOWN, 700, 540);
        }
        assertEquals(15, view.WordCounter);
        Screens.touch(view, MotionEvent.ACTION_DOWN, 700, 540);
        assertEquals(2, view.WordCounter);
        assertEquals("a", Screens.get(view, "word1t"));
    }

    @Test
    public void theReadButtonReadsTheEightWordsInTurn() throws Exception {
        Screens.touch(view, MotionEvent.ACTION_DOWN, 400, 547);
        // The read touch only sets rawan; the render thread started here plays the words and
        // clears the flag, and the loop waits at most 500 times 10 ms.
        view.surfaceCreated(view.getHolder());
        for (int wait = 0; (Boolean) Screens.get(view, "rawan") && wait < 500; wait++) {
            Thread.sleep(10);
        }
        // Stops the thread and waits for it before counting, so no playback is still under way.
        view.getThread().setRunning(false);
        view.getThread().join(5000);
        int[] column2 = {R.raw.alif_1, R.raw.be_1, R.raw.jeem_1, R.raw.daal_1,
                R.raw.ze_1, R.raw.he_1, R.raw.wao_1, R.raw.ye_1};
        for (int word : column2) {
            assertEquals(1, sounds.getResourcePlaybacks(word).size());
        }
    }

    @Test
    public void aSecondSizeChangeKeepsTheWordAndButtonSizes() throws Exception {
        view.surfaceChanged(view.getHolder(), 0, 1600, 1200);
        int width = ((Bitmap) Screens.get(view, "nextbtn")).getWidth();
        // Repeating the same 1600 by 1200 size must leave the word sizes at 200 and 400 and the
        // button width unchanged.
        view.surfaceChanged(view.getHolder(), 0, 1600, 1200);
        assertEquals(200, Screens.get(view, "Small"));
        assertEquals(400, Screens.get(view, "Large"));
        assertEquals(width, ((Bitmap) Screens.get(view, "nextbtn")).getWidth());
    }

    @Test
    public void leavingStopsTheRenderThreadAndReturningStartsANewOne() throws Exception {
        view.surfaceCreated(view.getHolder());
        Thread first = view.getThread();
        view.surfaceDestroyed(view.getHolder());
        // surfaceDestroyed must end the first thread; join gives it up to five seconds.
        first.join(5000);
        assertFalse(first.isAlive());
        view.surfaceCreated(view.getHolder());
        try {
            assertTrue(view.getThread().isAlive());
        } finally {
            view.surfaceDestroyed(view.getHolder());
        }
    }
}
