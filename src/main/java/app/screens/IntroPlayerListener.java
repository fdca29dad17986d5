/*
 * When the player is prepared and the session is not yet finished, starts playback, records the
 * start time in session.startTime and session.lastTick, clears session.ticks, and posts a
 * TimeoutTask(session, 3) to run 6000 ms later. Any throwable from these steps is turned into
 * result, and a non-null N3.k_2.a(result) finishes the session with "start-error".
 */
package app.screens;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Log;

public final class IntroPlayerListener implements MediaPlayer.OnPreparedListener {

   public final LaunchSession session;

   public IntroPlayerListener(LaunchSession session) {
        this.session = session;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
        LaunchSession session = this.session;
        // A finished session makes this callback do nothing, so a late prepare does not restart
        // playback.
        if (!session.finished) {
           Object result;
           try {
              player.start();
              long now = session.startTime = SystemClock.elapsedRealtime();
              session.ticks = 0;
              session.lastTick = now;
              Log.i("TYTV", "boot intro playing");
              result = session.handler.postDelayed(new TimeoutTask(session, 3), 6000L);
           } catch (Throwable e) {
              result = android.support.v4.media.session.b_2.I(e);
           }

           if (N3.k_2.a(result) != null) {
              session.finish("start-error");
           }
        }
   }
}
