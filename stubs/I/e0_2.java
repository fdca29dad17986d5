// Stands in for androidx.compose.runtime.MutableLongState (minified).
package I;

public interface e0_2 extends Z_2<Long> {
    long getLongValue();

    void setLongValue(long value);

    /** getLongValue. */
    default long j() {
        return getLongValue();
    }

    /** setLongValue. */
    default void k(long value) {
        setLongValue(value);
    }
}
