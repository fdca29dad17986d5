// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (minified): the launcher that
// rememberLauncherForActivityResult (ActivityResultRegistryKt) keeps, registered with the activity's real
// androidx.activity ActivityResultRegistry while it is remembered; a launch hands on to the registry's launcher,
// and the result goes to the latest onResult (an ActivityResult as the app's files name it, f.a_2).
package d;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class i_2 extends ActivityResultLauncher<Object> implements androidx.compose.runtime.RememberObserver {
    private final ActivityResultRegistry registry;
    private final String key = java.util.UUID.randomUUID().toString();
    private final ActivityResultContract contract;
    private ActivityResultLauncher<Object> launcher;
    /** The onResult of the latest composition. */
    public kotlin.jvm.functions.Function1 onResult;

    public i_2(ActivityResultRegistry registry, ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult) {
        this.registry = registry;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public void onRemembered() {
        launcher = registry.register(key, (ActivityResultContract<Object, Object>) contract, result -> onResult.invoke(result instanceof ActivityResult
                ? new f.a_2(((ActivityResult) result).getResultCode(), ((ActivityResult) result).getData()) : result));
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (launcher == null) throw new IllegalStateException("Launcher has not been initialized");
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        if (launcher != null) launcher.unregister();
        launcher = null;
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
