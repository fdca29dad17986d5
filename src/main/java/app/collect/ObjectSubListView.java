/*
 * Shows the range from offset (inclusive) to size (exclusive) of a parent List as a List of its
 * own, sending every operation through the parent's indexed methods. size holds the end position
 * in parent coordinates, so the view's length is size minus offset. Each add or remove made
 * through the view moves that end by the same amount, which keeps the window aligned. Index
 * arguments from callers are view-relative and get offset added, while the internal loops run in
 * parent coordinates from offset to size. Changes made directly on the parent do not update size.
 */
package app.collect;

import C4.l_2;

import c4.j_2;
import c4.k_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectSubListView implements List, d4.c_2 {

    public final Object parent;
    // End index (exclusive) of this view inside the parent list.
    public int size;
    /**
     * Start index (inclusive) in the parent; it never changes for the life of the view.
     */
    public final int offset;

    public ObjectSubListView(int offset, int size, List list) {
        this.parent = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        ((List)parent).add(index + offset, element);
        // Inserting anywhere in the window moves its end out by one.
        size = size + 1;
    }

    @Override
    public final boolean add(Object element) {
        // Appends at the window's end in parent coordinates: with offset 2 and size 5, the element
        // goes to parent index 5 and size becomes 6.
        int i = size;
        size = i + 1;
        ((List)parent).add(i, element);
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        ((List)parent).addAll(size, elements);
        // The end moves by elements.size(), measured after the parent call.
        size += elements.size();
        return elements.size() > 0;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        ((List)parent).addAll(index + offset, elements);
        size += elements.size();
        return elements.size() > 0;
    }

    @Override
    public final void clear() {
        // Removes from the end back down to offset, so each step takes the current last element of
        // the window; afterwards size equals offset and the view is empty.
        for (int i = size - 1; offset <= i; i--) {
            ((List)parent).remove(i);
            size--;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int n = size;
        // The loop bounds are parent indices, so the scan covers only the window.
        for (int i = offset; i < n; i++) {
            if (k_2.a(((List)parent).get(i), element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        l_2.h(index, this);
        return ((List)parent).get(index + offset);
    }

    @Override
    public final int indexOf(Object element) {
        int n = size;
        for (int i = offset; i < n; i++) {
            if (k_2.a(((List)parent).get(i), element)) {
                // Turned back into a view index: with offset 2, a match at parent index 4 returns
                // 2.
                return i - offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // The view is empty when its end has come back to its start.
        return size == offset;
    }

    @Override
    public final Iterator iterator() {
        return new ObjectListCursor(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Searches from parent index size-1 down to offset; the i == n check stops at the window
        // start, and the result is made view-relative.
        int i = size - 1;
        int n = offset;
        if (n <= i) {
            while (!k_2.a(((List)parent).get(i), element)) {
                if (i == n) {
                    return -1;
                }
                i--;
            }
            return i - n;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ObjectListCursor(0, this);
    }

    @Override
    public final boolean remove(Object element) {
        for (int n = size, i = offset; i < n; i++) {
            if (k_2.a(((List)parent).get(i), element)) {
                ((List)parent).remove(i);
                // Only the first match in the window is removed, and the end moves in by one.
                this.size--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int n = size;
        for (Object value : elements) {
            remove(value);
        }
        // Each element removes at most one occurrence; the result reports whether the end moved.
        return n != this.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int n = this.size;
        // Walks from the window end down to offset so removals do not shift elements still to be
        // checked; the break at i == j ends the loop after the first window element.
        for (int i = this.size - 1, j = offset; j <= i; i--) {
            if (!elements.contains(((List)parent).get(i))) {
                ((List)parent).remove(i);
                this.size--;
            }
            if (i == j) {
                break;
            }
        }
        return n != this.size;
    }

    public final int size() {
        // View length is end minus start; offset 2 and size 5 give 3.
        return size - offset;
    }

    @Override
    public final List subList(int start, int end) {
        l_2.i(start, end, this);
        // start and end are relative to this view, and the new view wraps this one, so nested
        // views translate indexes one level at a time.
        return new ObjectSubListView(start, end, this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return j_2.b(this, array);
    }

    public final Object set(int index, Object element) {
        l_2.h(index, this);
        return ((List)parent).set(index + offset, element);
    }

    public final Object remove(int index) {
        l_2.h(index, this);
        Object element = ((List)parent).remove(index + offset);
        // The end moves in by one after the removal so the window stays aligned with the parent.
        size--;
        return element;
    }

    public final Object[] toArray() {
        return j_2.a(this);
    }

    public final ListIterator listIterator(int index) {
        return new ObjectListCursor(index, this);
    }

}
