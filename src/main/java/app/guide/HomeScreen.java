/*
 * The Home screen as a value: equals checks only the type, so any two HomeScreen objects are
 * equal, which matches the fixed hashCode, and toString gives "Home".
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

/** The Home screen, with one shared instance. */
public final class HomeScreen extends Screen {
   public static final HomeScreen instance = new HomeScreen(0);

   public HomeScreen(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof HomeScreen;
   }

   @Override
   public final int hashCode() {
      return 1383842855;
   }

   @Override
   public final String toString() {
      return "Home";
   }
}
