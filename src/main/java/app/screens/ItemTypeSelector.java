/*
 * Maps a list index to a content-type tag for the item at that index, with mode choosing which
 * kind of list it serves. Modes 4, 6, 7 and 8 return "episode", "resume", "poster" and "rail", and
 * any mode above 8 returns "poster". Modes 0 to 3 and 5 return null.
 */
package app.screens;

import app.playlist.Episode;
import app.playlist.GroupInfo;
import app.playlist.ResumeEntry;
import app.playlist.VodItem;

import functions.Function1;
import intrinsics.FunctionImpl;

import java.util.List;

public final class ItemTypeSelector extends FunctionImpl implements Function1 {
   public final int mode;
   public final List items;

   public ItemTypeSelector(int mode, List items) {
      super(1);
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      // Every branch reads the item even when it returns null, so an index outside 0 to size minus
      // 1 throws IndexOutOfBoundsException in all modes.
      switch (this.mode) {
         case 0:
            {
               int intValue = ((Number) index).intValue();
               this.items.get(intValue);
               return null;
            }
         case 1:
            {
               int intValue = ((Number) index).intValue();
               this.items.get(intValue);
               return null;
            }
         case 2:
            {
               int intValue = ((Number) index).intValue();
               this.items.get(intValue);
               return null;
            }
         case 3:
            {
               int intValue = ((Number) index).intValue();
               this.items.get(intValue);
               return null;
            }
         case 4:
            {
               int intValue = ((Number) index).intValue();
               // In the typed branches the cast throws ClassCastException if the list holds
               // another type, for example mode 4 with a VodItem at that index.
               Episode episode = (Episode) this.items.get(intValue);
               return "episode";
            }
         case 5:
            {
               int intValue = ((Number) index).intValue();
               this.items.get(intValue);
               return null;
            }
         case 6:
            {
               int intValue = ((Number) index).intValue();
               ResumeEntry entry = (ResumeEntry) this.items.get(intValue);
               return "resume";
            }
         case 7:
            {
               int intValue = ((Number) index).intValue();
               VodItem vod = (VodItem) this.items.get(intValue);
               return "poster";
            }
         case 8:
            {
               int intValue = ((Number) index).intValue();
               GroupInfo group = (GroupInfo) this.items.get(intValue);
               // For example, mode 8 with index 2 reads items.get(2) as a GroupInfo and returns
               // "rail".
               return "rail";
            }
         default:
            {
               int intValue = ((Number) index).intValue();
               VodItem vod = (VodItem) this.items.get(intValue);
               return "poster";
            }
      }
   }
}
