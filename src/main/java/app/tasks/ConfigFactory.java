/*
 * Builds configuration on demand by kind. Kind 0 reports low-memory mode, which is true if either
 * DecoderLimits check holds. Any other kind builds an h3.a_2 from a builder rooted at a logos
 * folder inside the app's cache directory.
 */
package app.tasks;

import app.playlist.DecoderLimits;

import b4.Function0;

import Z3.j_2;

import com.alsavia.tytv.OrbitApp;

import java.io.File;

public final class ConfigFactory implements Function0 {

    public final int kind;
    public final OrbitApp app;

    public ConfigFactory(OrbitApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return DecoderLimits.INSTANCE.isLowRamDevice(app) || DecoderLimits.lowRamLimit;
            }
            default: {
                h3.a_2 builder = new h3.a_2();
                File logoDir = j_2.M(app.getCacheDir(), "logos");
                builder.a = A1.j_2.G(logoDir);
                builder.c = 0.0;
                // 160 MiB
                builder.f = 167772160L;
                return builder.a();
            }
        }
    }
}
