// Stands in for kotlin.sequences.FilteringSequence (minified): the items whose predicate answers sendWhen.
package j4;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class g implements Sequence<Object> {
    private final Sequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public g(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    public Iterator<Object> iterator() {
        Iterator<?> input = source.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            public boolean hasNext() {
                // Past the end each call re-asks the source; Kotlin's FilteringSequence remembers
                // being done.
                while (!ready && input.hasNext()) {
                    Object item = input.next();
                    if ((Boolean) predicate.invoke(item) == sendWhen) {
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
                // next stays held, unlike Kotlin, which clears it.
                ready = false;
                return next;
            }
        };
    }
}
