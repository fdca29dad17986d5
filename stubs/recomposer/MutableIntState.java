// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
