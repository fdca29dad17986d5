/*
 * A singleton screen value whose equality depends only on its type: any two ProfilePickerScreen
 * objects are equal, share one fixed hash code and print as ProfilePicker.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class ProfilePickerScreen extends Screen {
  public static final ProfilePickerScreen INSTANCE = new ProfilePickerScreen(0);
  /** The same instance under the name Java callers read. */
  public static final ProfilePickerScreen instance = INSTANCE;

  public ProfilePickerScreen(int i) {
    super(i);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProfilePickerScreen)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1934671183;
  }

  @Override
  public final String toString() {
    return "ProfilePicker";
  }
}
