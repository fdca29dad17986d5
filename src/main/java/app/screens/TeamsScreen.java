/*
 * Defines the Teams screen value, with INSTANCE built at index 0.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class TeamsScreen extends Screen {
   public static final TeamsScreen INSTANCE = new TeamsScreen(0);
   /** The same instance under the name Java callers read. */
   public static final TeamsScreen instance = INSTANCE;

   public TeamsScreen(int index) {
      super(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every TeamsScreen equals every other, so hashCode returns one constant to stay
         // consistent with equals.
         return !(other instanceof TeamsScreen) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -39771282;
   }

   @Override
   public final String toString() {
      return "Teams";
   }
}
