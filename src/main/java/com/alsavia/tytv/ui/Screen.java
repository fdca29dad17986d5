/*
 * Maps navigation destinations to route strings. Four singleton screens map to fixed names. Three
 * data-carrying screen types pass a prefix and an identifying value to ComposeUtils.concat.
 */
package com.alsavia.tytv.ui;

import app.screens.ComposeUtils;
import app.screens.GuideScreen;
import app.screens.HomeScreen;
import app.screens.MovieDetailScreen;
import app.screens.SearchScreen;
import app.screens.SettingsScreen;
import app.screens.ShowDetailScreen;
import app.screens.VodScreen;

public abstract class Screen {
    /**
     * marker is ignored; both constructors end in the private no-argument one.
     */
    public Screen(int marker) {
        this();
    }

    public final String toRoute() {
        // The singletons are matched with equals before the instanceof checks.
        if (equals(HomeScreen.instance)) {
            return "home";
        }
        if (equals(GuideScreen.instance)) {
            return "guide";
        }
        if (equals(SearchScreen.instance)) {
            return "search";
        }
        if (equals(SettingsScreen.instance)) {
            return "settings";
        }
        if (this instanceof VodScreen) {
            return ComposeUtils.concat("vod:", ((VodScreen) this).kind.name());
        }
        if (this instanceof MovieDetailScreen) {
            return ComposeUtils.concat("movie:", ((MovieDetailScreen) this).item.id);
        }
        if (this instanceof ShowDetailScreen) {
            return ComposeUtils.concat("show:", ((ShowDetailScreen) this).item.id);
        }
        // Any other subclass yields null, so callers must handle a missing route.
        return null;
    }

    private Screen() {
    }
}
