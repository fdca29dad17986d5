// Stands in for kotlin.coroutines.Continuation (readable label).
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
