/*
 * Singleton screen whose equality depends only on type: equals accepts any SettingsScreen,
 * hashCode is a fixed constant and toString gives Settings.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class SettingsScreen extends Screen {
    public static final SettingsScreen INSTANCE = new SettingsScreen(0);

    public SettingsScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsScreen)) {
            return false;
        }
        // No fields are compared, so every instance equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -607869077;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
