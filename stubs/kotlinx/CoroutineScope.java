// Stands in for kotlinx.coroutines.CoroutineScope (renamed).
package kotlinx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
