// Stands in for androidx.compose.runtime.MutableIntState (minified).
package I;

public interface d0_2 extends androidx.compose.runtime.MutableIntState, recomposer.IntCallback, recomposer.MutableIntValue, recomposer.MutableIntState, recomposer.IntStateHolder {
    /** getIntValue. */
    default int j() {
        return getIntValue();
    }

    /** setIntValue. */
    default void k(int value) {
        setIntValue(value);
    }
}
