/*
 * Runnable posted for a MultiViewTile that delivers items to a callback later. It is guarded by
 * the tile's destroyed flag and by a generation token captured at creation.
 */
package app.screens;

import java.util.ArrayList;

// Hands the items to the callback unless the tile was destroyed or its
// generation changed since this runnable was created.
public final class DeferredCallback implements Runnable {
   public final MultiViewTile owner;
   public final int token;
   public final b4.c_2 callback;
   public final ArrayList items;

   public DeferredCallback(MultiViewTile owner, int token, b4.c_2 callback, ArrayList items) {
      this.owner = owner;
      this.token = token;
      this.callback = callback;
      this.items = items;
   }

   @Override
   public final void run() {
      MultiViewTile tile = this.owner;
      // A destroyed tile or a changed generation makes the run a no-op, and searchingBackup is left
      // untouched. Otherwise searchingBackup is cleared before the callback, and handleRecovery
      // runs after it with the tile's last error code.
      if (!tile.destroyed && tile.generation == this.token) {
         tile.searchingBackup = false;
         this.callback.b(this.items);
         tile.handleRecovery(tile.lastErrorCode);
      }
   }
}
