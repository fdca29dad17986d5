/*
 * Position over an ArrayList: hasNext stays true while index is below the list's size. Nothing
 * here advances index, and the one-argument constructor starts it at 0.
 */
package app.dvr;

import java.util.ArrayList;

public final class ListCursor {
    public final ArrayList items;
    public int index;

    public ListCursor(ArrayList items) {
        this.items = items;
    }

    public boolean hasNext() {
        return (this).index < (this).items.size();
    }

    public ListCursor(int index, ArrayList items) {
        this.items = items;
        this.index = index;
    }
}
