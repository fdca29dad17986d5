// Stands in for kotlin.jvm.internal.Lambda (readable label).
package internal;

public abstract class FunctionImpl extends c4.l_2 {
    public FunctionImpl(int arity) {
        super(arity);
    }
}
