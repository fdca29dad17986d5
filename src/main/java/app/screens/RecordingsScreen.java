/*
 * The single shared screen value for the recordings view. equals accepts any RecordingsScreen, and
 * the fixed hash code stays consistent with that, so equality checks against instance also match
 * separately built objects.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class RecordingsScreen extends Screen {

    public static final RecordingsScreen instance;
    public static final RecordingsScreen INSTANCE;

    static {
        RecordingsScreen screen;
        screen = new RecordingsScreen(0);

        instance = screen;
        INSTANCE = screen;
    }

    public RecordingsScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RecordingsScreen;
    }

    @Override
    public final int hashCode() {
        return 692812266;
    }

    @Override
    public final String toString() {
        return "Recordings";
    }
}
