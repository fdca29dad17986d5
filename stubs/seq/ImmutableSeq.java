// Stands in for Guava's ImmutableList (readable label seq.ImmutableSeq): reads hand on to the real one.
package seq;

import com.google.common.collect.ImmutableList;

public class ImmutableSeq {
    public final ImmutableList<Object> real;

    public ImmutableSeq(ImmutableList<Object> real) {
        this.real = real;
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public Object get(int index) {
        return real.get(index);
    }
}
