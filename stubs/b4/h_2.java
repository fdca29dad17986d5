// Stands in for kotlin.jvm.functions.Function5 (minified; invoke is e, typed by the implementer as Kotlin's lambdas are).
package b4;

public interface h_2<P1, P2, P3, P4, P5> extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, N3.c_2<Object> {
    Object e(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @SuppressWarnings("unchecked")
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return e((P1) p1, (P2) p2, (P3) p3, (P4) p4, (P5) p5);
    }
}
