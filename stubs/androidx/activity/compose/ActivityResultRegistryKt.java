// Stands in for androidx.activity.compose's rememberLauncherForActivityResult (the activity-compose artifact needs
// the real Compose): a launcher for another activity's result, registered with the
// registry of the composition's activity (androidx.activity's ActivityResultRegistryOwner) while it is remembered.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.ComposerImpl;

public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static d.i_2 rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, ComposerImpl composer, int changed) {
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof ActivityResultRegistryOwner) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) context;
        d.i_2 launcher = (d.i_2) U.Ui.remember(composer, -1672765924, () -> new d.i_2(owner.getActivityResultRegistry(), contract, onResult));
        launcher.onResult = onResult;
        return launcher;
    }
}
