// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified); it is the library's own class
// underneath, and passes as every Continuation label the files use.
package U3;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements S3.d_2, S3.Continuation, continuation.Continuation, continuations.Continuation, coroutines.Continuation {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
