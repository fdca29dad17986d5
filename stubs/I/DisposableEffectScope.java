// Stands in for androidx.compose.runtime.DisposableEffectScope (alias name).
package I;

public interface DisposableEffectScope {
}
