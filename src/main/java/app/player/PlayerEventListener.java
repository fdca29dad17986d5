/*
 * Receives y1.b_2 callbacks and feeds them into LivePlayer stats. It acts only while playback is
 * visible, the stream is not VOD and no preview is running. e stores length as bitrateHint, and g
 * adds recorder to the bandwidth sample's duration.
 */
package app.player;

public final class PlayerEventListener implements y1.b_2 {
   public final LivePlayer player;

   public PlayerEventListener(LivePlayer player) {
      this.player = player;
   }

   @Override
   public final void e(y1.a_2 view, int container, long chunkType, long length) {
      LivePlayer player = this.player;
      // The same three-way guard as in g. Any failing condition makes the callback a no-op, and
      // refreshStatsKey is not called.
      if (player.playbackVisible && !player.isVod && !player.previewing) {
         player.refreshStatsKey();
         player.bitrateHint = length;
      }

   }

   @Override
   public final void g(y1.a_2 trackType, int recorder) {
      LivePlayer player = this.player;
      if (player.playbackVisible && !player.isVod && !player.previewing) {
         player.refreshStatsKey();
         PlaybackSample sample = player.bandwidthEstimator;
         // A zero or negative recorder leaves durationMs unchanged. getClass() only makes a null
         // sample throw.
         if (recorder <= 0) {
            sample.getClass();
         } else {
            // For example, a durationMs of Long.MAX_VALUE - 5 plus a recorder of 10 stays at
            // Long.MAX_VALUE instead of wrapping to a negative value.
            long durationMs = sample.durationMs;
            // Saturating add
            sample.durationMs = durationMs <= Long.MAX_VALUE - (long) recorder
                  ? durationMs + (long) recorder
                  : Long.MAX_VALUE;
         }
      }

   }
}
