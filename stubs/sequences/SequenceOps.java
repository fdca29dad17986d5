// Stands in for kotlin.sequences.SequencesKt (readable label).
package sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    public static TransformedSequence transform(Sequence source, Function1 transform) {
        return new TransformedSequence(source, transform::invoke);
    }

    public static Sequence take(Sequence source, int n) {
        return j4.k_2.P(source, n);
    }

    public static List toList(Sequence source) {
        return j4.k_2.Q(source);
    }
}
