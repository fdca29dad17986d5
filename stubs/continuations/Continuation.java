// Stands in for kotlin.coroutines.Continuation (readable label).
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
