/*
 * Drives the app under Robolectric as Android does: the Application named in the manifest is
 * already created; the launcher activity is resolved from the manifest's MAIN/LAUNCHER intent
 * filter and started with the given intent, brought to the front and given window focus. Key
 * presses go through Activity.dispatchKeyEvent, and the screen prints as text. The licence server
 * is the refusing stand-in, so the app starts locked as a new install does. The boot intro plays
 * as on a device (its surface is created, its clip lasts a second) before the first key goes in.
 */
package host;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.platform.ComposeView;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.LicenseServer;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

public final class AppHost {
    public final ActivityController<? extends Activity> controller;

    private AppHost(ActivityController<? extends Activity> controller) {
        this.controller = controller;
    }

    /** The launcher intent for this package, with extras added by the caller. */
    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.setComponent(new ComponentName(context.getPackageName(), found.get(0).activityInfo.name));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the launcher activity with intent: create, start, resume, visible, window focus. */
    @SuppressWarnings("unchecked")
    public static AppHost launch(Intent intent) throws Exception {
        // The licence server can't be had: the app talks to the refusing stand-in on loopback.
        Class.forName("app.license.LicenseManager").getField("baseUrl").set(null, LicenseServer.start().baseUrl);
        // As work-runtime's provider (merged into an app's manifest on a device) does before the app runs.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Robolectric's MediaPlayer decodes nothing: a clip it is given plays for a second, as the boot intro's does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        AppHost host = new AppHost(controller);
        // As a device does once a SurfaceView is attached (the boot intro's): its surface is created.
        announceSurfaces(controller.get().getWindow().getDecorView());
        // The start is over once the boot intro, when it plays, has ended and input goes through again.
        do {
            host.settle();
        } while (app.screens.ScreenActions.intro != null || SystemClock.elapsedRealtime() < app.screens.ScreenActions.inputBlockedUntil);
        return host;
    }

    private static void announceSurfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                announceSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public Activity activity() {
        return controller.get();
    }

    /** Runs the main looper for a moment of app time while background work posts its results. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** One press (down and up) of a key named as in KeyEvent, without KEYCODE_: DPAD_DOWN, ENTER, BACK. */
    public void press(String name) {
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("unknown key " + name);
        }
        long now = SystemClock.uptimeMillis();
        boolean handled = activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        // As ViewRootImpl does with an unhandled D-pad key while nothing has focus: the window's
        // default focus (here the content view) takes it.
        View decor = activity().getWindow().getDecorView();
        if (!handled && decor.findFocus() == null && code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            decor.restoreDefaultFocus();
        }
        settle();
    }

    /** Holds a key down past the long-press timeout, then lets it go: the down, the key's first repeat flagged as a
     * long press (as Android sends it when the key is held), the up. */
    public void hold(String name) {
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        long down = SystemClock.uptimeMillis();
        KeyEvent press = new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0);
        activity().dispatchKeyEvent(press);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout()));
        long now = SystemClock.uptimeMillis();
        activity().dispatchKeyEvent(KeyEvent.changeTimeRepeat(press, now, 1, KeyEvent.FLAG_LONG_PRESS));
        activity().dispatchKeyEvent(new KeyEvent(down, now, KeyEvent.ACTION_UP, code, 0));
        settle();
    }

    /** Types text into the focused field, as a keyboard hands a string to it (one ACTION_MULTIPLE event). */
    public void type(String text) {
        activity().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, 0, 0));
        settle();
    }

    /** Begins behind the licence gate, as the tests do: the check at the start has run and stays as it is in
     * the prefs; only the running app's unlocked state is set, and the licence stand-in still refuses. */
    public void unlock() {
        app.license.LicenseManager.unlocked.setValue(Boolean.TRUE);
        settle();
    }

    /** Delivers a further intent the way Android does for a running single-top activity. */
    public void newIntent(Intent intent) {
        controller.newIntent(intent);
        settle();
    }

    /** The screen as indented text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        print(activity().getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isFocused()) {
            out.append(" [focused]");
        }
        out.append('\n');
        if (view instanceof ComposeView && ((ComposeView) view).getComposition() != null) {
            // The Compose stand-in's node tree, one node a line, under its host view.
            for (String line : ((ComposeView) view).getComposition().print().split("\n")) {
                out.append("  ".repeat(depth + 1)).append(line).append('\n');
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
