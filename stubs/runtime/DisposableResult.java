// Stands in for androidx.compose.runtime.DisposableEffectResult (readable name).
package runtime;

public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {
}
