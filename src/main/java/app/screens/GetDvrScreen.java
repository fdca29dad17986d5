/*
 * Defines the GetDvr screen as one shared INSTANCE built with 0. Any two GetDvrScreen objects
 * compare equal, share one fixed hash and print as "GetDvr".
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class GetDvrScreen extends Screen {

    public static final GetDvrScreen INSTANCE = new GetDvrScreen(0);

    /** The same instance under the name Java callers read. */

    public static final GetDvrScreen instance = INSTANCE;

    public GetDvrScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof GetDvrScreen;
    }

    @Override
    public final int hashCode() {
        return -1604561870;
    }

    @Override
    public final String toString() {
        return "GetDvr";
    }
}
