// Stands in for androidx.compose.runtime.ProvidedValue (readable name).
package runtime;

public interface LocalBinding {
}
