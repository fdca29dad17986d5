// Stands in for kotlinx.coroutines.CoroutineScope (renamed).
package coroutines;

public interface TaskScope extends l4.CoroutineScope {}
