/*
 * Singleton Screen for settings, created once in the static initializer with 0. Equality is by
 * type: any SettingsScreen equals any other, and all share one constant hash and print as
 * "Settings".
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class SettingsScreen extends Screen {
    public static final SettingsScreen instance;
    public static final SettingsScreen INSTANCE;

    public SettingsScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SettingsScreen) && true);
    }

    @Override
    public final int hashCode() {
        return -607869077;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    static {
        SettingsScreen settingsScreen = new SettingsScreen(0);
        instance = settingsScreen;
        INSTANCE = settingsScreen;
    }
    /** The same instance under the name Kotlin-style callers read. */
}
