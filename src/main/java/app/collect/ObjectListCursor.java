/*
 * A ListIterator over any List that stores only a position and does every step by calling the
 * list's get, add, remove or set there, so it always sees the current contents. cursor is the
 * index that next() returns; previous() steps back first and then reads.
 */
package app.collect;

import java.util.List;
import java.util.ListIterator;

public final class ObjectListCursor implements ListIterator, d4.a_2 {

    public final Object list;

    public int cursor;

    public ObjectListCursor(int cursor,List list) {
        this.list = list;
        this.cursor = cursor;
    }

    @Override
    public final Object next() {
        // Reads at cursor and then advances: cursor 0 returns element 0 and leaves cursor at 1.
        return ((List)list).get(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        cursor = cursor - 1;
        return ((List)list).get(cursor);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void remove() {
        // Stepping back first makes this remove the element just returned by next(), and the
        // following next() reads whatever now sits at that index.
        cursor = cursor - 1;
        ((List)list).remove(cursor);
    }

    @Override
    public final void set(Object element) {
        ((List)list).set(cursor - 1, element);
    }

    @Override
    public final boolean hasNext() {
        return cursor < ((List)list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final void add(Object element) {
        ((List)list).add(cursor, element);
        // Moves past the inserted element, so next() returns the element that was at cursor
        // before.
        cursor = cursor + 1;
    }
}
