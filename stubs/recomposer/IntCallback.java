// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface IntCallback extends I.d0_2 {
    default void set(int value) {
        setIntValue(value);
    }

    default int get() {
        return getIntValue();
    }
}
