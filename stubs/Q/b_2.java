// Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (minified): rememberComposableLambda.
package Q;

import androidx.compose.runtime.ComposerImpl;

public class b_2 {
    /** rememberComposableLambda(key, tracked, block): one lambda kept for the slot, its block updated. */
    public static lambdas.ComposableBlock c(int key, Object block, ComposerImpl composer) {
        Object slot = composer.L();
        if (slot == ComposerImpl.EMPTY) {
            slot = new lambdas.ComposableBlock(key, block, true);
            composer.e0(slot);
        }
        lambdas.ComposableBlock lambda = (lambdas.ComposableBlock) slot;
        lambda.update(block);
        return lambda;
    }
}
