/*
 * What PipHelper.buildState gathers for one channel before a picture-in-picture start: the overlay
 * setting, low-RAM mode, heap pressure, whether the channel is current, PIP activity, a usable
 * stream, the playlist's connection limit, the streams it already uses and its cached count.
 */
package app.screens;

import app.player.AlertLevel;

public final class PipState {
    public final boolean showOverlay;
    public final boolean lowRam;
    public final AlertLevel alertLevel;
    public final boolean enabled;
    public final boolean isCurrent;
    public final boolean pipActive;
    public final boolean hasStream;
    public final int limit;
    public final int activeStreams;
    public final int cachedCount;

    public PipState(boolean showOverlay, boolean lowRam, AlertLevel alertLevel, boolean enabled, boolean isCurrent,
            boolean pipActive, boolean hasStream, int limit, int activeStreams, int cachedCount) {
        this.showOverlay = showOverlay;
        this.lowRam = lowRam;
        this.alertLevel = alertLevel;
        this.enabled = enabled;
        this.isCurrent = isCurrent;
        this.pipActive = pipActive;
        this.hasStream = hasStream;
        this.limit = limit;
        this.activeStreams = activeStreams;
        this.cachedCount = cachedCount;
    }
}
