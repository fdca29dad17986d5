// Stands in for kotlin.jvm.internal.Lambda (readable label).
package lang;

public abstract class FunctionImpl extends c4.l_2 {
    public FunctionImpl(int arity) {
        super(arity);
    }
}
