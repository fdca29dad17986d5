/*
 * Defines the Profiles navigation screen as one shared instance; all instances compare equal and
 * print as Profiles.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class ProfilesScreen extends Screen {
    public static final ProfilesScreen INSTANCE = new ProfilesScreen(0);

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ProfilesScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps any two ProfilesScreen values consistent with equals, which treats
        // them all as equal.
        return 1250203442;
    }

    @Override
    public final String toString() {
        return "Profiles";
    }

    public ProfilesScreen(int ordinal) {
        super(ordinal);
    }
}
