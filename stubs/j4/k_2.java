// Stands in for kotlin.sequences.SequencesKt (minified; each hands on to kotlin-stdlib).
package j4;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    public static Object K(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Sequence L(Object seed, Function1 next) {
        return new Z3.h_2(seed, next, 0);
    }

    public static p_2 M(Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return new p_2(sequence, transform);
    }

    public static Sequence P(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static List Q(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
