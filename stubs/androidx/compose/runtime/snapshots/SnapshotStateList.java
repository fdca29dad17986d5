// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose reads and writes are observed like a state.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.StateObject;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();
    private final StateObject state = new StateObject() { };

    @Override
    public T get(int index) {
        state.read();
        return items.get(index);
    }

    @Override
    public int size() {
        state.read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        state.written();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        state.written();
    }

    /** The iterator is the runtime's own type (P3.a_2), as callers cast it. */
    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new P3.a_2<>(super.listIterator(index));
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        state.written();
        return old;
    }
}
