/*
 * Traces a stroke on the writing lesson from the menu's second button, then uses its arrows to
 * change the letter. It checks the stroke bitmap and the letter picture through fields read by
 * reflection.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h800dp-port-mdpi")
public class WriteLessonTest {
    @Test
    public void strokesAreTracedAndTheArrowsChangeTheLetterAndWipeThem() throws Exception {
        AlphabetView view = Screens.content(Screens.fromMenu(1));
        Screens.touch(view, MotionEvent.ACTION_DOWN, 50, 350);
        Screens.touch(view, MotionEvent.ACTION_MOVE, 100, 350);
        Screens.touch(view, MotionEvent.ACTION_MOVE, 150, 350);
        Screens.touch(view, MotionEvent.ACTION_UP, 150, 350);
        // Opaque blue in ARGB, at a point between the stroke's two ends.
        assertEquals(0xFF0000FF, ((Bitmap) Screens.get(view, "mBitmap")).getPixel(100, 350));

        Screens.tap(view, 500, 50);
        assertEquals(2, Screens.get(view, "TextCounter"));
        // Changing the letter clears the stroke bitmap back to transparent.
        assertEquals(0, ((Bitmap) Screens.get(view, "mBitmap")).getPixel(100, 350));

        Screens.tap(view, 100, 60);
        // From letter 2 the previous arrow goes to 1 and then wraps to 52, whose picture is
        // yako_solid.
        Screens.tap(view, 100, 60);
        assertEquals(52, Screens.get(view, "TextCounter"));
        Bitmap letter52 = BitmapFactory.decodeResource(view.getResources(), R.drawable.yako_solid);
        assertTrue(letter52.sameAs((Bitmap) Screens.get(view, "cssindhi")));
    }
}
