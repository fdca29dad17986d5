/*
 * Posted by MainActivity.onCreate to run 10 seconds later: a start that lasted that long did not
 * crash, so the "startguard" strike count that forces the safe decoder after 3 crashing starts is
 * cleared, as onStop clears it. Then the background guide refresh is scheduled (EpgScheduleJob:
 * the periodic "epg" work at the stored interval).
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavia.tytv.ui.MainActivity;

public final class DelayedStartRunnable implements Runnable {
    public final MainActivity activity;
    public final Context context;

    public DelayedStartRunnable(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            SharedPreferences prefs = context.getSharedPreferences("startguard", 0);
            if (prefs.getInt("strikes", 0) != 0) {
                prefs.edit().putInt("strikes", 0).apply();
            }
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.I(e);
        }
        l4.Coroutines.launch(app.playlist.AppState.scope, null, null, new EpgScheduleJob(context, null), 3);
    }
}
