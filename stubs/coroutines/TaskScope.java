// Stands in for kotlinx.coroutines.CoroutineScope (renamed).
package coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {}
