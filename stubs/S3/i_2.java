// Stands in for kotlin.coroutines.CoroutineContext (minified; z is plus, H is get).
package S3;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
    default CoroutineContext z(CoroutineContext context) {
        return plus(context);
    }

    default g H(kotlin.coroutines.CoroutineContext.Key key) {
        return (g) get(key);
    }
}
