// Stands in for kotlin.jvm.functions.Function1 (readable label; invoke and b are the same call).
package b4;

public interface Function1 extends functions.Function1 {
    default Object invoke(Object p1) {
        return b(p1);
    }

    default Object b(Object p1) {
        return invoke(p1);
    }

    /** f itself when it already is this label, else f under this label. */
    static Function1 of(kotlin.jvm.functions.Function1 f) {
        return f == null || f instanceof Function1 ? (Function1) f : new Function1() {
            public Object invoke(Object p1) {
                return f.invoke(p1);
            }
        };
    }
}
