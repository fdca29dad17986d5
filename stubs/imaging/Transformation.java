// Stands in for coil.intercept.Interceptor (readable label): transform(context, continuation) intercepts;
// Coil's intercept hands on to it.
package imaging;

import coil.intercept.Interceptor;
import coil.request.ImageResult;

public interface Transformation extends Interceptor {
    Object transform(TransformContext context, continuation.Continuation continuation);

    @Override
    default Object intercept(Interceptor.Chain chain, kotlin.coroutines.Continuation<? super ImageResult> completion) {
        return transform(new TransformContext(chain), new TransformContext.Frame(completion));
    }
}
