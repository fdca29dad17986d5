// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (readable label).
package lambdas;

public abstract class SuspendLambda extends U3.i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
