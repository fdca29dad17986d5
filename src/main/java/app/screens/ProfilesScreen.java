/*
 * A singleton screen marker for profile management.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class ProfilesScreen extends Screen {
    /**
     * RouteHandler uses this shared instance for the "profiles" route.
     */
    public static final ProfilesScreen INSTANCE = new ProfilesScreen(0);
    /** The same instance under the name Java callers read. */
    public static final ProfilesScreen instance = INSTANCE;

    @Override
    public final int hashCode() {
        // This value stays constant because equals treats every ProfilesScreen as equal, so equal
        // objects share one hash.
        return 1250203442;
    }

    @Override
    public final String toString() {
        return "Profiles";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilesScreen)) {
            return false;
        }
        return true;
    }

    public ProfilesScreen(int i) {
        super(i);
    }
}
