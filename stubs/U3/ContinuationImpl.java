// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (readable label).
package U3;

public abstract class ContinuationImpl extends U3.c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
