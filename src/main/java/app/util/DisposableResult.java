/*
 * What the phone-setup screen's effect hands back: leaving the screen stops its setup server.
 */
package app.util;

import app.playlist.SetupServer;

public final class DisposableResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int variant;
    public final SetupServer server;

    public DisposableResult(int variant, SetupServer server) {
        this.variant = variant;
        this.server = server;
    }

    @Override
    public final void dispose() {
        this.server.stop();
    }
}
