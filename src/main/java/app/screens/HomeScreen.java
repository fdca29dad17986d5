/*
 * Names the home destination. All instances compare equal and share one fixed hash, so the shared
 * instance and any new one are interchangeable as keys.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class HomeScreen extends Screen {
    public static final HomeScreen instance = new HomeScreen(0);
    public static final HomeScreen INSTANCE = instance;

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
