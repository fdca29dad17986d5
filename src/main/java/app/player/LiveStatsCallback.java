/*
 * The answer to the live no-picture probe (PlaybackWatchdog mode 0), from the player's FrameCounter:
 * frames[0] is how many frames the video decoder has rendered (-1 when unknown). A stream with a
 * video track and a surface that rendered none gets the no-video card; one that renders is marked
 * as showing video. It runs on the player's handler.
 */
package app.player;

import android.util.Log;

public final class LiveStatsCallback implements b4.Function1 {
    public final LivePlayer controller;
    public final PlaybackWatchdog watchdog;
    public final boolean hasVideoOutput, hasSurface, hasVideoTrack;
    public final x1.g videoFormat, audioFormat;

    public LiveStatsCallback(LivePlayer controller, PlaybackWatchdog watchdog, boolean hasVideoOutput, boolean hasSurface,
            boolean hasVideoTrack, x1.g videoFormat, x1.g audioFormat) {
        this.controller = controller;
        this.watchdog = watchdog;
        this.hasVideoOutput = hasVideoOutput;
        this.hasSurface = hasSurface;
        this.hasVideoTrack = hasVideoTrack;
        this.videoFormat = videoFormat;
        this.audioFormat = audioFormat;
    }

    @Override
    public Object b(Object frames) {
        int[] counts = (int[]) frames;
        controller.handler.post(() -> {
            if (controller.released.get() || controller.isVod || controller.video) return;
            if (counts[0] > 0) {
                controller.video = true;
            } else if (counts[0] == 0 && hasVideoTrack && hasVideoOutput && hasSurface && videoFormat != null) {
                Log.i("TYTV", "live: READY with a video track but no frame rendered");
                controller.showNoVideoCard("no frames rendered");
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
