// Stands in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect.
package androidx.compose.runtime;

public class DisposableEffectScope implements recomposer.DisposableEffectScope, I.DisposableEffectScope {
    /** onDispose: the result that runs block when the effect leaves. */
    public DisposableEffectResult onDispose(kotlin.jvm.functions.Function0 block) {
        return block::invoke;
    }
}
