// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (readable name).
package lambdas;

import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdas {
    public static ComposableBlock create(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static ComposableBlock remember(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, ComposerImpl composer) {
        return Q.b_2.c(key, block, composer);
    }
}
