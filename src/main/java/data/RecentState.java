/*
 * The recently opened movies and series the home screen shows, as RecentStore held them when read.
 */
package data;

import java.util.List;

public final class RecentState {
    public final List items;
    public final int version;

    public RecentState(List items, int version) {
        this.items = items;
        this.version = version;
    }
}
