// Stands in for kotlinx.coroutines.CoroutineScope (minified).
package l4;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {}
