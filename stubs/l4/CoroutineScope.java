// Stands in for kotlinx.coroutines.CoroutineScope (renamed).
package l4;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
