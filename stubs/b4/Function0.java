// Stands in for kotlin.jvm.functions.Function0 (readable label; passes as b4.a_2 and functions.Function0).
package b4;

public interface Function0<R> extends functions.Function0<R> {
    default R invoke() {
        return a();
    }

    default R a() {
        return invoke();
    }

    /** f itself when it already is this label, else f under this label. */
    static Function0 of(kotlin.jvm.functions.Function0 f) {
        return f == null || f instanceof Function0 ? (Function0) f : new Function0() {
            public Object invoke() {
                return f.invoke();
            }
        };
    }
}
