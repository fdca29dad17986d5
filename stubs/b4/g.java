// Stands in for kotlin.jvm.functions.Function4 (minified; invoke is f; passes as every Function4 label).
package b4;

public interface g extends Function4 {
    Object f(Object p1, Object p2, Object p3, Object p4);

    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
