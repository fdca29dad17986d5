/*
 * Presents an ObjectArrayList as a java.util.List by forwarding each call to it. Reads and writes
 * go straight to the backing elements array and size, so changes made through the view and through
 * the list are seen by both. Iterators and sub-lists are ObjectListCursor and ObjectSubListView
 * objects that call back into this view by index, so they also work on the live data. Bulk
 * operations are built from ObjectArrayList's single-element methods.
 */
package app.collect;

import C4.l_2;

import c4.j_2;
import c4.k_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectListView implements List, d4.c_2 {

    public final ObjectArrayList list;

    public ObjectListView(ObjectArrayList objectArrayList) {
        this.list = objectArrayList;
    }

    @Override
    public final void add(int index, Object element) {
        this.list.insert(index, element);
    }

    @Override
    public final boolean add(Object element) {
        this.list.append(element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ObjectArrayList objectArrayList = this.list;
        // Appending means inserting at the current size; an empty collection returns false.
        return objectArrayList.insertCollection(objectArrayList.size, collection);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        ObjectArrayList objectArrayList = this.list;
        for (Object element : collection) {
            if (!objectArrayList.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // Slots at or beyond size in elements are unused capacity, so index must stay below size;
        // l_2.h gets the index and this view before the direct array read.
        l_2.h(index, this);
        return this.list.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return this.list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The cursor starts at index 0 and reads through this view's get.
        return new ObjectListCursor(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        ObjectArrayList objectArrayList = this.list;
        int count = objectArrayList.size;
        if (count > 0) {
            Object[] array = objectArrayList.elements;
            // Scans from the end so the last match wins; for example, [a, b, a] searched for a
            // returns 2.
            for (int index = count - 1; index >= 0; index--) {
                if (k_2.a(element, array[index])) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ObjectListCursor(0, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ObjectListCursor(index, this);
    }

    @Override
    public final Object remove(int index) {
        l_2.h(index, this);
        return this.list.removeAt(index);
    }

    @Override
    public final boolean remove(Object element) {
        return this.list.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ObjectArrayList objectArrayList = this.list;
        boolean removed = false;
        // Each element of collection removes at most one occurrence, because
        // ObjectArrayList.remove drops only the first match; removing [a] from [a, a] leaves [a].
        // The result compares sizes before and after.
        if (!collection.isEmpty()) {
            int oldSize = objectArrayList.size;
            for (Object element : collection) {
                objectArrayList.remove(element);
            }
            if (oldSize != objectArrayList.size) {
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ObjectArrayList objectArrayList = this.list;
        int oldSize = objectArrayList.size;
        // Indices are visited from high to low, so a removal only affects positions already
        // checked.
        for (int index = oldSize - 1; -1 < index; index--) {
            if (!collection.contains(objectArrayList.elements[index])) {
                objectArrayList.removeAt(index);
            }
        }
        return oldSize != this.list.size;
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        l_2.i(fromIndex, toIndex, this);
        // The new view keeps fromIndex as its offset and toIndex as its end, both counted against
        // this view.
        return new ObjectSubListView(fromIndex, toIndex, this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return j_2.b(this, array);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return this.list.insertCollection(index, collection);
    }

    /**
     * Writes straight into the backing array and returns the old value; size does not change.
     */
    public final Object set(int index, Object element) {
        l_2.h(index, this);
        Object[] array = this.list.elements;
        Object previous = array[index];
        array[index] = element;
        return previous;
    }

    @Override
    public final Object[] toArray() {
        return j_2.a(this);
    }
}
