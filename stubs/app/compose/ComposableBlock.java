// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (alias name).
package app.compose;

public class ComposableBlock extends lambdas.ComposableBlock {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
