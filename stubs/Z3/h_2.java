// Stands in for the small sequences of kotlin.sequences that R8 merged into one class, told apart by kind:
// 0 generateSequence(seed, next), 1 distinctBy(source, selector), 3 sortedWith(source, comparator).
package Z3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class h_2 implements Sequence<Object> {
    private final Object source;
    private final Object function;
    private final int kind;

    public h_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    public Iterator<Object> iterator() {
        if (kind == 3) {
            List<Object> list = new ArrayList<>();
            ((Sequence<?>) source).iterator().forEachRemaining(list::add);
            Collections.sort(list, (Comparator<Object>) function);
            return list.iterator();
        }
        if (kind == 1) {
            Iterator<?> input = ((Sequence<?>) source).iterator();
            Set<Object> seen = new HashSet<>();
            return new Iterator<Object>() {
                private Object next;
                private boolean ready;

                public boolean hasNext() {
                    while (!ready && input.hasNext()) {
                        Object item = input.next();
                        if (seen.add(((Function1) function).invoke(item))) {
                            next = item;
                            ready = true;
                        }
                    }
                    return ready;
                }

                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    ready = false;
                    return next;
                }
            };
        }
        return new Iterator<Object>() {
            private Object next = source;
            private boolean pending;

            public boolean hasNext() {
                if (pending) {
                    next = ((Function1) function).invoke(next);
                    pending = false;
                }
                return next != null;
            }

            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                pending = true;
                return next;
            }
        };
    }
}
