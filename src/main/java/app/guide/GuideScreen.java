/*
 * The guide screen as a single value. Any two GuideScreen objects compare equal, share one fixed
 * hash code and print as "Guide", so a freshly built instance matches INSTANCE.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class GuideScreen extends Screen {
    public static final GuideScreen INSTANCE = new GuideScreen(0);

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

    /**
     * The int is passed straight to the Screen constructor; INSTANCE uses 0.
     */
    public GuideScreen(int i) {
        super(i);
    }
}
