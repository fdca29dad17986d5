/*
 * Singleton Guide screen whose equality depends only on its type, so every GuideScreen equals
 * INSTANCE; the fixed hashCode stays consistent with that rule.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class GuideScreen extends Screen {
    public static final GuideScreen INSTANCE = new GuideScreen(0);
    public static final GuideScreen instance = INSTANCE;

    public GuideScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -51293004;
    }

    @Override
    public final String toString() {
        return "Guide";
    }
}
