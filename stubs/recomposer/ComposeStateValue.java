// Stands in for androidx.compose.runtime.CompositionLocal (readable name).
package recomposer;

public interface ComposeStateValue {
}
