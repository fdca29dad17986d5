// Stands in for androidx.compose.runtime.State (readable name).
package runtime;

public interface ReadableValue<T> extends I.R0_2<T> {
}
