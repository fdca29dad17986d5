/*
 * Represents the search screen as a plain value. Every SearchScreen equals every other one, all
 * share one fixed hash and all print as "Search", so the static instance can stand in for any of
 * them.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class SearchScreen extends Screen {
    public static final SearchScreen instance = new SearchScreen(0);
    public static final SearchScreen INSTANCE = instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchScreen)) {
            return false;
        }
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

    public SearchScreen(int i) {
        super(i);
    }
}
