// Stands in for kotlin.coroutines.CoroutineContext (minified; z is plus).
package S3;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    default CoroutineContext z(CoroutineContext context) {
        return plus(context);
    }
}
