// Stands in for kotlinx.coroutines.CoroutineScope (renamed).
package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
