/*
 * Plays a raw video resource on a surface for a launch session. When the surface is created, it
 * builds a MediaPlayer, stores it on the session, wires completion, error and prepared listeners,
 * and starts asynchronous preparation; when the surface is destroyed, it detaches the display.
 * Setup is skipped once the session is finished, and any Throwable during setup is logged and
 * finishes the session with "setup-error".
 */
package app.screens;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;

public final class IntroSurfaceCallback implements SurfaceHolder.Callback {
    public final LaunchSession owner;

    public IntroSurfaceCallback(LaunchSession session) {
        this.owner = session;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        c4.k_2.e(holder, "holder");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        c4.k_2.e(holder, "holder");
        LaunchSession session = owner;
        if (session.finished) {
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            // The player is stored before the rest of setup so that surfaceDestroyed can reach it
            // even if a later step throws.
            session.player = player;

            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(1)
                    .setContentType(3)
                    .build();
            player.setAudioAttributes(attrs);

            player.setDisplay(holder);

            player.setLooping(false);
            player.setOnCompletionListener(new CompletionListener(session));
            player.setOnErrorListener(new BootIntroErrorListener(session));

            // raw intro video resource
            AssetFileDescriptor afd = session.context.getResources().openRawResourceFd(2131558400);
            FileDescriptor fd = afd.getFileDescriptor();
            long offset = afd.getStartOffset();
            long length = afd.getLength();

            player.setDataSource(fd, offset, length);
            // The descriptor is closed after setDataSource returns, which MediaPlayer permits for
            // a descriptor-based source.
            afd.close();

            // The prepared listener is set before prepareAsync so the prepared callback cannot
            // arrive without a handler.
            player.setOnPreparedListener(new IntroPlayerListener(session));
            player.prepareAsync();
        } catch (Throwable t) {
            Log.w("TYTV", "boot intro player setup failed", t);
            session.finish("setup-error");
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        c4.k_2.e(holder, "holder");
        LaunchSession session = owner;
        try {
            MediaPlayer player = session.player;
            if (player != null) {
                // Only the display is detached here; the player is not stopped or released, so it
                // stays on the session.
                player.setDisplay(null);
            }
        } catch (Throwable t) {
            android.support.v4.media.session.b_2.I(t);
        }
    }
}
