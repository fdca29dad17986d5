// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (alias name).
package lambdas;

public class ComposableBlock extends lambdas.ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
