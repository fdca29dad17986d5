// Stands in for Guava's ImmutableList under the readable label seq.FrozenList: copyOf hands on to the real one.
package seq;

import com.google.common.collect.ImmutableList;

public class FrozenList extends ImmutableSeq {
    public FrozenList(ImmutableList<Object> real) {
        super(real);
    }

    public static FrozenList copyOf(ImmutableSeq items) {
        return new FrozenList(ImmutableList.copyOf(items.real));
    }
}
