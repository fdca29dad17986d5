// Stands in for kotlin.jvm.functions.Function1 (readable label).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, N3.c_2<Object>, callbacks.Callback1 {
    /** f itself when it already is this label, else f under this label. */
    static Function1 of(kotlin.jvm.functions.Function1 f) {
        return f == null || f instanceof Function1 ? (Function1) f : f::invoke;
    }
}
