/*
 * Reports the status "completed" to its LaunchSession each time the MediaPlayer finishes playing.
 */
package app.screens;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final LaunchSession session;

    public CompletionListener(LaunchSession launchSession) {
        this.session = launchSession;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.session.reportStatus("completed");
    }
}
