package app.screens;

import android.content.Context;

import app.playlist.Channel;

public final class PlaylistHost {
   public final MultiViewTile tile;

   public PlaylistHost(Context ctx, Channel c) {
      c4.k_2.e(ctx, "ctx");
      c4.k_2.e(c, "c");
      tile = new MultiViewTile(ctx, c, 480, b4.c_2.of(new UiLambda(1)), b4.c_2.of(new UiLambda(2)));
      tile.exoPlayer.g0(0.0F);
      MultiViewTile.switchChannel(tile, null, false, 3);
   }
}
