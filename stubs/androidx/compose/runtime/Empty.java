// Stands in for Composer.Empty of androidx.compose.runtime: the value of a slot not yet written.
package androidx.compose.runtime;

public final class Empty implements I.T_2 {
    public static final Empty INSTANCE = new Empty();

    @Override
    public String toString() {
        return "Empty";
    }
}
