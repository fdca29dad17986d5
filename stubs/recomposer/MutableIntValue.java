// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface MutableIntValue extends androidx.compose.runtime.MutableIntState {
}
