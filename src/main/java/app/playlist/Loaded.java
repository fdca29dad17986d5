/*
 * The Multi-view sample that PlaylistUtils.pickSample found: two or more cards to open side by side.
 */
package app.playlist;

import java.util.ArrayList;

public final class Loaded extends PlaylistUtils {
    public final ArrayList items;

    public Loaded(ArrayList items) {
        this.items = items;
    }
}
