// Stands in for kotlin.coroutines.CoroutineContext.Key (minified).
package S3;

public interface h_2 extends kotlin.coroutines.CoroutineContext.Key {
}
