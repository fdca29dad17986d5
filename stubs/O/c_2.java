// Stands in for the iterator of a kotlin.sequences.Sequence (minified O.c_2): the matches of a regex, one by one.
package O;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class c_2 implements Iterator<Object> {
    private final Iterator<?> it;

    public c_2(Sequence<?> sequence) {
        this.it = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
