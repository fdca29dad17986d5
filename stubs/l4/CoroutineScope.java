// Stands in for kotlinx.coroutines.CoroutineScope (renamed label of l4.z_2).
package l4;

public interface CoroutineScope extends z_2 {}
