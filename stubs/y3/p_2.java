// Stands in for Guava's ListenableFuture (minified, as WorkManager hands it on): a Future that can be cancelled.
package y3;

public interface p_2<V> extends java.util.concurrent.Future<V> {
}
