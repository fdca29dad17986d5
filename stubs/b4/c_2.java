// Stands in for kotlin.jvm.functions.Function1 (minified; invoke(p) is b(p); passes as every Function1 label).
package b4;

public interface c_2 extends Function1 {
    Object b(Object p1);

    default Object invoke(Object p1) {
        return b(p1);
    }

    /** f itself when it already is this label, else f under this label. */
    static c_2 of(kotlin.jvm.functions.Function1 f) {
        return f == null || f instanceof c_2 ? (c_2) f : f::invoke;
    }
}
