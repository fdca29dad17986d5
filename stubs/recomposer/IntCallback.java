// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface IntCallback extends androidx.compose.runtime.MutableIntState {
    default int intValue() {
        return getIntValue();
    }

    default int get() {
        return getIntValue();
    }
}
