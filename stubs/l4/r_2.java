// Stands in for kotlinx.coroutines.CompletableDeferredImpl (minified).
package l4;

public interface r_2 extends l0_2, kotlinx.coroutines.CompletableDeferred {}
