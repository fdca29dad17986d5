// Stands in for androidx.compose.runtime.MutableIntState (minified).
package I;

public interface d0_2 extends Z_2<Integer> {
    int getIntValue();

    void setIntValue(int value);

    /** getIntValue. */
    default int j() {
        return getIntValue();
    }

    /** setIntValue. */
    default void k(int value) {
        setIntValue(value);
    }

    /**
     * An extra method; Compose has only getIntValue.
     */
    default int intValue() {
        return getIntValue();
    }
}
