package com.wx.colorslv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does: the launcher intent, then a tap on a version in the chooser. The
 * Bluetooth speaker is Robolectric's AudioManager with A2DP on; the light is what the AudioTrack
 * is given, read back by ToneFrames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHostShadows.TabActivityShadow.class, TabHostShadows.TabHostShadow.class,
        TabHostShadows.TabSpecShadow.class, TabHostShadows.LocalActivityManagerShadow.class})
public abstract class AppTestCase {
    protected Application app;
    protected ToneFrames frames;
    protected ActivityController<BaseTabActivity> launched;

    @Before
    public void connectSpeaker() {
        app = RuntimeEnvironment.getApplication();
        audio().setBluetoothA2dpOn(true);
        frames = new ToneFrames();
    }

    @After
    public void stopTone() {
        ToneMsgOut.stopToneThread();
        frames.close();
    }

    protected AudioManager audio() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Starts the launcher activity and taps the given version button (or presses Back if 0). */
    protected BaseTabActivity launch(int versionButton) throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launched = Robolectric.buildActivity(BaseTabActivity.class, launcher).setup();
        BaseTabActivity base = launched.get();
        Activity chooser = startedFrom(base);
        if (versionButton == 0) {
            chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            chooser.findViewById(versionButton).performClick();
        }
        returnResult(base, chooser);
        idle();
        return base;
    }

    /** Builds the activity that caller started last, with the intent it was given. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startedFrom(Activity caller) throws ClassNotFoundException {
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished popup's result back to the activity that started it. */
    protected void returnResult(Activity caller, Activity popup) {
        ShadowActivity shadow = shadowOf(popup);
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
    }

    protected static <T extends Activity> T tab(BaseTabActivity base, String id) {
        return (T) base.getLocalActivityManager().getActivity(id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger pressed at (x, y) in the view, dragged to (toX, toY) and lifted. */
    protected static void drag(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x + toX) / 2, (y + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    protected static int shownColour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a button of the dialog shown last and returns its message. */
    protected static String answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
        return shadowOf(dialog).getMessage().toString();
    }

    /** A finger pressed at (x, y) in the view and lifted there. */
    protected static void touch(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    /** A tap outside a popup's panel: the touch lands on the activity's window outside it. */
    protected static void touchOutside(Activity popup) {
        long t = SystemClock.uptimeMillis();
        View decor = popup.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }
}
