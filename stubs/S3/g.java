// Stands in for kotlin.coroutines.CoroutineContext.Element (minified).
package S3;

public interface g extends kotlin.coroutines.CoroutineContext.Element {
    h_2 getKey();
}
