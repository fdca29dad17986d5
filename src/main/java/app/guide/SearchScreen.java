/*
 * Singleton screen whose equality depends only on type: equals accepts any SearchScreen, hashCode
 * is a fixed constant and toString gives Search.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class SearchScreen extends Screen {
    public static final SearchScreen INSTANCE = new SearchScreen(0);

    public SearchScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchScreen)) {
            return false;
        }
        // No fields are compared, so every instance equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1261534480;
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
