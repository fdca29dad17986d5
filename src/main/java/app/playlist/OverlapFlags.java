/*
 * One channel's part of OverlapCounter's count: whether a programme overlaps the window, and
 * whether the channel has a logo.
 */
package app.playlist;

public final class OverlapFlags {
    public final boolean overlaps;
    public final boolean hasCustomLogo;

    public OverlapFlags(boolean overlaps, boolean hasCustomLogo) {
        this.overlaps = overlaps;
        this.hasCustomLogo = hasCustomLogo;
    }
}
