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

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        state.written();
        return old;
    }
}
