// Stands in for androidx.compose.runtime.MutableState (readable name); the top of the mutable state types.
package recomposer;

public interface MutableState<T> extends recomposer.ReadOnlyState<T> {
    void setValue(T value);
}
