// Stands in for androidx.compose.runtime.State (minified); the top of the read-only state types.
package I;

public interface R0_2<T> {
    T getValue();
}
