/*
 * Stateless screen value with one shared INSTANCE built with 0. Any two TeamsScreen objects are
 * equal, and hashCode returns one constant to match. toString gives "Teams".
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class TeamsScreen extends Screen {

    public static final TeamsScreen INSTANCE = new TeamsScreen(0);

    public TeamsScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -39771282;
    }

    @Override
    public final String toString() {
        return "Teams";
    }
}
