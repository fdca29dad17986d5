// Stands in for kotlin.coroutines.Continuation (readable label).
package S3;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
