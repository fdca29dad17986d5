// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (alias name).
package androidx.compose.runtime.internal;

public class ComposableLambdaImpl extends Q.a_2 {
    /**
     * Compose declares only the key, tracked, block order, which the second constructor has.
     */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
