// Stands in for kotlinx.coroutines.CoroutineDispatcher (minified).
package l4;

public abstract class v_2 extends kotlinx.coroutines.CoroutineDispatcher {}
