/*
 * A growable array-backed list of objects: elements holds the data with spare capacity at the end,
 * and size counts the live leading slots. Every insert calls ensureCapacity first, then calls
 * m_2.d0 only when the insertion point is not at the end, and then writes the new entries.
 * Removals null the slots they free, so no old references stay in the array. asList builds one
 * ObjectListView on first use and caches it; the view reads and writes these same fields, so the
 * view and the list always agree.
 */
package app.collect;

import O3.m_2;
import O3.p_2;

import c4.k_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {

    /**
     * Backing array whose length is the capacity and may exceed size; entries 0 to size-1 are the
     * list contents.
     */
    public Object[] elements;

    public int size;

    /**
     * Cached by asList; null until the first request.
     */
    public ObjectListView view;

    /**
     * The array passed in becomes the backing store, but its contents are not counted: size starts
     * at 0, so new ObjectArrayList(new Object[8]) is empty with capacity 8.
     */
    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public final void append(Object element) {
        // Capacity is reserved before the write so that array[count] is in range.
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int count = this.size;
        array[count] = element;
        this.size = count + 1;
    }

    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        if (array.length < capacity) {
            // Grows to double the current length, or to capacity if that is larger: length 4
            // needing 5 becomes 8, and needing 20 becomes 20. A zero-length array doubles to 0, so
            // the max with capacity is what lets it grow at all.
            Object[] copy = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
            this.elements = copy;
        }
    }

    public final int indexOf(Object element) {
        int count = this.size;
        if (count > 0) {
            Object[] array = this.elements;
            int index = 0;
            do {
                if (k_2.a(element, array[index])) {
                    return index;
                }
                index++;
            } while (index < count);
        }
        return -1;
    }

    public final void insert(int index, Object element) {
        ensureCapacity(this.size + 1);
        Object[] elements = this.elements;
        int count = this.size;
        // When index equals size nothing follows it, so m_2.d0 is skipped and the element is
        // simply written at the end.
        if (index != count) {
            m_2.d0(index + 1, index, count, elements, elements);
        }
        elements[index] = element;
        this.size++;
    }

    public final void insertList(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        // Room for both lists is reserved up front so the copy loop never runs past the array.
        ensureCapacity(this.size + list.size());
        Object[] array = this.elements;
        if (index != this.size) {
            m_2.d0(list.size() + index, index, this.size, array, array);
        }
        int count = list.size();
        for (int i = 0; i < count; i++) {
            array[i + index] = list.get(i);
        }
        // size grows only after every element has been written.
        this.size = list.size() + this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        // When index is the last live slot nothing follows it, so m_2.d0 is skipped; in every case
        // the old last slot is nulled and size drops by one.
        if (index != count - 1) {
            m_2.d0(index, index + 1, count, array, array);
        }
        int last = this.size - 1;
        this.size = last;
        array[last] = null;
        return removed;
    }

    public final void sort(Comparator comparator) {
        // Sorts only the live prefix, so the null capacity slots never reach the comparator.
        Arrays.sort(this.elements, 0, this.size, comparator);
    }

    public final boolean contains(Object element) {
        int last = this.size - 1;
        // An empty list returns false without touching the array.
        if (last >= 0) {
            int index = 0;
            while (!k_2.a(this.elements[index], element)) {
                if (index == last) {
                    return false;
                }
                index++;
            }
            return true;
        }
        return false;
    }

    public final void insertAll(int index, ObjectArrayList list) {
        // An empty source returns early, without growing capacity.
        if (list.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + list.size);
        Object[] elements = this.elements;
        int count = this.size;
        if (index != count) {
            m_2.d0(list.size + index, index, count, elements, elements);
        }
        Object[] source = list.elements;
        // Only the source's first list.size entries are used, not its spare capacity.
        m_2.d0(index, 0, list.size, source, elements);
        this.size += list.size;
    }

    public final boolean insertCollection(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // collection.size() is read several times, so the collection must not change during the
        // call.
        ensureCapacity(this.size + collection.size());
        Object[] array = this.elements;
        if (index != this.size) {
            m_2.d0(collection.size() + index, index, this.size, array, array);
        }
        int i = 0;
        for (Object next : collection) {
            int nextIndex = i + 1;
            // index overflow
            if (i < 0) {
                p_2.X();
                throw null;
            }
            array[i + index] = next;
            i = nextIndex;
        }
        this.size = collection.size() + this.size;
        return true;
    }

    public final boolean remove(Object element) {
        // Only the first occurrence is removed: [a, b, a] minus a becomes [b, a].
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final List asList() {
        // Returns the same view object on every call after the first.
        ObjectListView objectListView = this.view;
        if (objectListView != null) {
            return objectListView;
        }
        ObjectListView created = new ObjectListView(this);
        this.view = created;
        return created;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // An empty or reversed range does nothing.
        if (toIndex <= fromIndex) {
            return;
        }
        int count = this.size;
        // When toIndex reaches size there is no tail to keep, so m_2.d0 is skipped.
        if (toIndex < count) {
            Object[] array = this.elements;
            m_2.d0(fromIndex, toIndex, count, array, array);
        }
        // For example, size 6 with range 1 to 3 gives newSize 4, and slots 4 and 5 are nulled.
        int newSize = this.size - (toIndex - fromIndex);
        int index = newSize;
        int last = this.size - 1;
        if (newSize <= last) {
            while (true) {
                this.elements[index] = null;
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        this.size = newSize;
    }

    public final void clear() {
        Object[] array = this.elements;
        // Nulls only the live slots, so the array stays at the same capacity for reuse.
        for (int i = this.size - 1; -1 < i; i--) {
            array[i] = null;
        }
        this.size = 0;
    }
}
