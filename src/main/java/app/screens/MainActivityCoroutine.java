/*
 * The step after the first frame: MainActivityTask (action 1) launches it on the activity's
 * lifecycle scope. It runs once per activity: marks the activity ready, applies the stored theme,
 * handles the launch intent, installs the root composable (MainContent, variant 1) as the
 * activity's content, then handles the intents queued meanwhile and clears the queue.
 */
package app.screens;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.ui.platform.ComposeView;

import app.playlist.AppState;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.Orbit;

public final class MainActivityCoroutine extends U3.i_2 implements b4.e {
    public final MainActivity activity;

    public MainActivityCoroutine(MainActivity activity, S3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new MainActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityCoroutine) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        MainActivity activity = this.activity;
        // ready limits what follows to one run, and it never runs for a finishing or destroyed
        // activity.
        if (activity.ready || activity.isFinishing() || activity.isDestroyed()) {
            return N3.p_2.a;
        }
        activity.ready = true;
        SharedPreferences prefs = (SharedPreferences) AppState.prefs().store;
        Orbit.setTheme(prefs.getString("theme", "Neon Blue"), prefs.getLong("accent", 0L));
        // Handled with false before the content exists; queued intents later pass true.
        activity.handleIntent(activity.startIntent, false);
        ComposeView content = new ComposeView(activity);
        content.setContent(new Q.a_2(972020275, new MainContent(activity, 1), true));
        activity.setContentView(content);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(-16512482));
        for (Object pending : activity.pendingIntents) {
            activity.handleIntent((Intent) pending, true);
        }
        activity.pendingIntents.clear();
        return N3.p_2.a;
    }
}
