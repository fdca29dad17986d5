// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (readable name).
package composables;

import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdas {
    public static lambdas.ComposableBlock create(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static lambdas.ComposableBlock remember(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static lambdas.ComposableBlock rememberLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static lambdas.ComposableBlock composableLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static lambdas.ComposableBlock rememberComposableLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }
}
