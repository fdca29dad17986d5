// Stands in for kotlin.sequences.TransformingSequence (readable label).
package sequences;

public final class TransformedSequence extends j4.p_2 {
    public TransformedSequence(kotlin.sequences.Sequence source, b4.c_2 transformer) {
        super(source, transformer);
    }
}
