/*
 * Opens the fifth menu entry from the launcher and checks that the screen's content view is a
 * TextView holding the parent_message string.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentMessageTest {
    @Test
    public void theMessageToParentsShows() throws Exception {
        Activity screen = Screens.fromMenu(4);
        TextView text = Screens.content(screen);
        assertEquals(screen.getString(R.string.parent_message), text.getText().toString());
    }
}
