// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable label).
package suspending;

public abstract class BaseContinuation extends U3.c_2 {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
