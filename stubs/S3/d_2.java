// Stands in for kotlin.coroutines.Continuation (minified; the readable Continuation labels sit beside it).
package S3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
