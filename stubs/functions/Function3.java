// Stands in for kotlin.jvm.functions.Function3 (readable label).
package functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, N3.c_2<R> {
}
