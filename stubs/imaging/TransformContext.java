// Stands in for coil's RealInterceptorChain (readable label): size, request, copy with another size, proceed.
package imaging;

import coil.intercept.Interceptor;
import coil.request.ImageRequest;

public final class TransformContext {
    public final Interceptor.Chain chain;
    public final sizing.SizeBounds size;
    public final ImageRequest request;

    TransformContext(Interceptor.Chain chain) {
        this.chain = chain;
        this.size = new sizing.SizeBounds(chain.getSize());
        this.request = chain.getRequest();
    }

    /** The chain with the size replaced (mask bit 2 clear); index and request (bits 0, 1) stay. */
    public static TransformContext copy(TransformContext c, int index, Object request, dimensions.Size size, int mask) {
        return (mask & 4) != 0 ? c : new TransformContext(c.chain.withSize(size.real));
    }

    public Object proceed(ImageRequest request, kotlin.coroutines.Continuation continuation) {
        return chain.proceed(request, continuation);
    }

    /** A continuation frame that passes the interceptor's result on to Coil's continuation. */
    static final class Frame extends suspending.BaseContinuation {
        Frame(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
