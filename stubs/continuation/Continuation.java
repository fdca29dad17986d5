// Stands in for kotlin.coroutines.Continuation (readable label).
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
