// Stands in for the merged kotlin.sequences helpers of Z3.h_2 (readable label).
package derived;

public final class DerivedSequence extends Z3.h_2 {
    public DerivedSequence(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
