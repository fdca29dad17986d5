// Stands in for kotlin.jvm.functions.Function3 (minified; invoke is g; passes as every Function3 label).
package b4;

public interface f_2 extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
