// Stands in for an R8 outline class of Compose (renamer's name): rememberCoroutineScope's remembered holder.
package scopes;

import androidx.compose.runtime.ComposerImpl;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    /** A scope holder on context, remembered in the slot. */
    public static recomposer.ScopeHolder rememberScope(kotlin.coroutines.CoroutineContext context, ComposerImpl composer) {
        recomposer.ScopeHolder holder = new recomposer.ScopeHolder(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
        composer.e0(holder);
        return holder;
    }
}
