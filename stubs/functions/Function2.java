// Stands in for kotlin.jvm.functions.Function2 (readable label).
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, N3.c_2<R> {
}
