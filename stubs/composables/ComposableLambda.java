// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (alias name).
package composables;

public class ComposableLambda extends Q.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
