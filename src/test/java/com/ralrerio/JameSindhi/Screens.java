package com.ralrerio.JameSindhi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the app's screens as Android would, from the manifest's intent filters. */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the manifest declares for this intent. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolving through the package manager checks the manifest's intent filters, not just the
        // class names.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // resolveActivity gives null when no activity matches.
        assertNotNull("no activity declares " + intent, info);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The menu, started from the launcher. */
    static Activity launcher() throws ClassNotFoundException {
        // setPackage limits the match to this app's launcher activity.
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Clicks the menu's button at this index and returns the intent it sends. */
    static Intent menuIntent(int button) throws ClassNotFoundException {
        Activity menu = launcher();
        // The buttons are the direct children of the menu's content view, in order.
        Screens.<ViewGroup>content(menu).getChildAt(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only its own
        // click's intent.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Opens the screen behind the menu's button at this index. */
    static Activity fromMenu(int button) throws ClassNotFoundException {
        return start(menuIntent(button));
    }

    /** The view that a screen shows. */
    @SuppressWarnings("unchecked")
    static <T extends View> T content(Activity screen) {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        return (T) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The surface view behind the menu's button at this index, once its surface has this size. */
    static <T extends SurfaceView & SurfaceHolder.Callback> T surface(int button, int width, int height)
            throws ClassNotFoundException {
        T view = content(fromMenu(button));
        // Robolectric makes no real surface, so the size callback is made directly.
        view.surfaceChanged(view.getHolder(), 0, width, height);
        return view;
    }

    /** Draws one frame of a render thread on a real canvas of this size. */
    static void frame(Object thread, int width, int height) throws ReflectiveOperationException {
        // getDeclaredMethod finds only a draw(Canvas) declared in the thread's own class, not an
        // inherited one.
        Method draw = thread.getClass().getDeclaredMethod("draw", Canvas.class);
        draw.setAccessible(true);
        // An ARGB_8888 bitmap behind the canvas gives the drawing real pixels.
        draw.invoke(thread, new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void tap(View view, float x, float y) {
        // Views that act on release need both the DOWN and the UP at the same point.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** A field of the object, such as a view's private state. */
    static Object get(Object target, String name) throws ReflectiveOperationException {
        return field(target.getClass(), name).get(target);
    }

    /** A static field of the class. */
    static Object get(Class<?> type, String name) throws ReflectiveOperationException {
        // With a null target the field must be static.
        return field(type, name).get(null);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField sees only the class's own fields, so an inherited one throws
        // NoSuchFieldException.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
