/*
 * Records decoder details with CrashReporter: i passes the decoder name tagged 2 together with the
 * kind of the controller's video view, and j passes format.n tagged 5.
 */
package app.player;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import app.crash.CrashReporter;

public final class PlayerDecoderListener implements y1.b_2 {
    public final LivePlayer owner;

    public PlayerDecoderListener(LivePlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void i(y1.a_2 eventTime, String decoderName) {
        View view = owner.videoView;
        // The view kind is surface for a SurfaceView, texture for a TextureView, and null for any
        // other view or when videoView is null.
        CrashReporter.setPlayerInfo(2, decoderName, null,
                view instanceof SurfaceView ? "surface" : view instanceof TextureView ? "texture" : null);
    }

    @Override
    public final void j(y1.a_2 eventTime, p1.n_2 format) {
        CrashReporter.setPlayerInfo(5, null, format.n, null);
    }
}
