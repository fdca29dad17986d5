// Stands in for androidx.compose.runtime.State (readable name).
package runtime;

public interface ReadableValue<T> extends androidx.compose.runtime.State<T> {
}
