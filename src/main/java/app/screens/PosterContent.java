/*
 * Restart callback for a VOD item view. Mode 0 calls MediaScreens.PosterCard again, and any other
 * mode calls MediaScreens.ShowDetails; both get the stored item and click handler.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.VodItem;
import core.Unit;
import functions.Function1;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class PosterContent implements Function2 {
   public final int mode;
   public final VodItem item;
   public final Function1 onClick;
   public final int changed;

   public PosterContent(VodItem item, Function1 onClick, int changed, int mode) {
      this.mode = mode;
      this.item = item;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int mode = this.mode;
      ComposerImpl impl = (ComposerImpl) composer;
      switch (mode) {
         case 0:
            {
               // Bit 0 is added to the stored changed flags before updateChangedFlags, the same as
               // in the other branch.
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               MediaScreens.PosterCard(this.item, this.onClick, impl, updated);
               return Unit.INSTANCE;
            }
         default:
            {
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               MediaScreens.ShowDetails(this.item, this.onClick, impl, updated);
               return Unit.INSTANCE;
            }
      }
   }
}
