// Stands in for androidx.compose.runtime.CompositionLocalMap (readable name).
package recomposer;

public interface LocalsMap {
}
