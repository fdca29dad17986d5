/*
 * Media player error listener that logs the what and extra codes as a warning and sets its
 * LaunchSession's phase to "error".
 */
package app.screens;

import android.media.MediaPlayer;
import android.util.Log;

public final class BootIntroErrorListener implements MediaPlayer.OnErrorListener {
    public final LaunchSession owner;

    public BootIntroErrorListener(LaunchSession owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("TYTV", "boot intro error what=" + what + " extra=" + extra);
        LaunchSession launchSession = owner;
        launchSession.setPhase("error");
        // Returning true reports the error as handled, so MediaPlayer does not go on to call its
        // completion listener for this failure.
        return true;
    }
}
