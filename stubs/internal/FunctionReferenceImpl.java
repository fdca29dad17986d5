// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (readable label).
package internal;

public class FunctionReferenceImpl extends c4.i_2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
