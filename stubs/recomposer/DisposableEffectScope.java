// Stands in for androidx.compose.runtime.DisposableEffectScope (readable name).
package recomposer;

public interface DisposableEffectScope {
}
