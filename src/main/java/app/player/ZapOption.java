/*
 * Immutable settings bundle of a step, wrap, instant and silent flags, and a one-argument zap
 * callback.
 */
package app.player;

import c4.k_2;

import b4.c_2;

public final class ZapOption {
    public final int step;
    public final boolean wrap;
    public final boolean instant;
    public final boolean silent;
    public final c_2 zap;

    public ZapOption(int step, boolean wrap, boolean instant, boolean silent, c_2 zap) {
        k_2.e(zap, "zap");
        this.step = step;
        this.wrap = wrap;
        this.instant = instant;
        this.silent = silent;
        this.zap = zap;
    }
}
