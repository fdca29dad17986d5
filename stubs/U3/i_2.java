// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (minified). It is the library's own class
// underneath: the library's create(value, completion) reaches the subclass's create, whichever
// Continuation label the subclass takes, and every instance passes as each of those labels.
package U3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements S3.d_2, S3.Continuation, continuation.Continuation, continuations.Continuation, coroutines.Continuation {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return (Continuation) create(value, (S3.d_2) link(completion));
    }

    public S3.d_2 create(Object value, S3.d_2 completion) {
        return (S3.d_2) create(value, (S3.Continuation) completion);
    }

    public S3.Continuation create(Object value, S3.Continuation completion) {
        return (S3.Continuation) create(value, (continuation.Continuation) completion);
    }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) create(value, (continuations.Continuation) completion);
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        return (continuations.Continuation) create(value, (coroutines.Continuation) completion);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?, Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion) {
        return (Continuation) create((S3.d_2) link(completion));
    }

    public S3.d_2 create(S3.d_2 completion) {
        return (S3.d_2) create((continuation.Continuation) completion);
    }

    public continuation.Continuation create(continuation.Continuation completion) {
        return (continuation.Continuation) create((continuations.Continuation) completion);
    }

    public continuations.Continuation create(continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** The completion as every Continuation label the files use: itself when it is one of ours. */
    public static Continuation link(Continuation completion) {
        return completion instanceof S3.d_2 && completion instanceof coroutines.Continuation ? completion : new Link(completion);
    }

    /**
     * A suspend block for the library to start: the library may call invoke(receiver, completion)
     * directly with a completion of its own, which a block written here casts to a label; this
     * hands it the completion under the labels.
     */
    public static Function2 forLibrary(Function2 block) {
        return (Function2<Object, Object, Object>) (receiver, completion) -> block.invoke(receiver, link((Continuation) completion));
    }

    static final class Link
            implements S3.d_2, S3.Continuation, continuation.Continuation, continuations.Continuation, coroutines.Continuation {
        private final Continuation delegate;

        Link(Continuation delegate) {
            this.delegate = delegate;
        }

        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
