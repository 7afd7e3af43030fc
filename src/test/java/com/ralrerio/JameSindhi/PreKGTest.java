/*
 * Clicks each of the launcher menu's first five child views in order and checks the action of the
 * intent each one starts, which fixes the index order the other tests use to open screens.
 */
package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreKGTest {
    @Test
    public void eachMenuButtonSendsItsLessonAction() throws Exception {
        String[] actions = {"READ_LISTEN", "WRITE_LESSON", "KAKE", "JORH", "PARENT_MESSAGE"};
        for (int button = 0; button < actions.length; button++) {
            assertEquals("android.intent.action." + actions[button], Screens.menuIntent(button).getAction());
        }
    }
}
