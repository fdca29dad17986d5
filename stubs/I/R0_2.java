// Stands in for androidx.compose.runtime.State (minified).
package I;

public interface R0_2<T> extends androidx.compose.runtime.State<T>, recomposer.ReadOnlyState<T>, runtime.ReadableValue<T> {
}
