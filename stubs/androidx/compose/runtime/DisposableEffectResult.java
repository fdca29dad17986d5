// Stands in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect hands back; dispose() ends it.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
