// Stands in for Guava's ImmutableList.Builder (readable label seq.SeqSource): items() is build().
package seq;

import com.google.common.collect.ImmutableList;

public class SeqSource {
    public final ImmutableList.Builder<Object> real = ImmutableList.builder();

    public ImmutableSeq items() {
        return new ImmutableSeq(real.build());
    }
}
