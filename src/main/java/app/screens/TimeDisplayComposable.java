/*
 * Captures a time in milliseconds and a set of flags, then draws TvScreensKt.ProgressBar with that
 * time. The flags always have their low bit set before going through f0.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class TimeDisplayComposable implements b4.e {
    public final long timeMillis;
    public final int flags;

    public TimeDisplayComposable(long millis, int flagVal) {
        this.timeMillis = millis;
        this.flags = flagVal;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        ComposerImpl composer = (ComposerImpl) obj0;
        int cacheFlags = ((Integer) obj1).intValue();

        int f = I.d_2.f0(this.flags | 1);
        TvScreensKt.ProgressBar(this.timeMillis, composer, f);
        return N3.p_2.a;
    }
}
