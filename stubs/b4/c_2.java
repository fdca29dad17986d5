// Stands in for kotlin.jvm.functions.Function1 (minified; invoke(p) is b(p); passes as every Function1 label).
package b4;

public interface c_2 extends Function1 {
    Object b(Object p1);

    default Object invoke(Object p1) {
        return b(p1);
    }
}
