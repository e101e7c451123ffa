/*
 * Subclasses create screens with start or follow, which record each controller in one list; after
 * each test the list is walked in order and every screen is destroyed. The tap helpers find a view
 * by exact text in a view tree and click it. Each action ends by running the main looper until
 * idle, so work the screen posted is done before the test checks anything.
 */
package wkhw.guess.siyecao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app's screens under Robolectric as a player would: starts them, taps their texts and
 * follows the screens they open. Every screen started is destroyed after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every controller start creates, kept so destroyStarted can tear it down even when a test
     * fails.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void giveEveryMediaSourceADuration() {
        // Robolectric's media player needs info for each data source. Giving every source 30
        // seconds and no preparation delay lets screens that play sound start without errors.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void destroyStarted() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        // setup takes the screen through create, start, post-create, resume and visible. idle then
        // runs the messages the screen posted on the way.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(context, screen));
    }

    /** The intent that the screen started last, which must be for the given screen. */
    protected static Intent opened(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Compares the component's class name, so an implicit intent with no component throws here
        // and fails the test.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that the last one asked for. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(screen, opened(from, screen));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view whose text equals the given text exactly, or
     * null when none matches; buttons count because they are TextViews.
     */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tap(View view) {
        // A null from withText fails here, so a wrong text fails the test instead of doing
        // nothing.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static void tap(Activity activity, String text) {
        tap(withText(activity.getWindow().getDecorView(), text));
    }

    /** Taps a button of the dialog on top. */
    protected static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(withText(dialog.getWindow().getDecorView(), text));
    }
}
