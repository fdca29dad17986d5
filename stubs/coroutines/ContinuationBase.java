// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable label).
package coroutines;

public abstract class ContinuationBase extends U3.c_2 {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
