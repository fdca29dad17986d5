// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (minified; k the bound receiver): a function reference as a
// kotlin Lambda, so that it passes as the Function labels (the library's reference class is a raw kotlin.Function).
package c4;

public class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object k;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity);
        k = receiver;
    }
}
