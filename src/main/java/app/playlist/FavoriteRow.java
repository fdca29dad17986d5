/*
 * One favourites list as a category of the channel browser: its key ("__fav__:" and the list id),
 * its name and the channel keys it holds.
 */
package app.playlist;

import java.util.List;

public final class FavoriteRow {
    public final String id;
    public final String name;
    public final List items;

    public FavoriteRow(String id, String name, List items) {
        this.id = id;
        this.name = name;
        this.items = items;
    }
}
