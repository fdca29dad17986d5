// Stands in for kotlin.jvm.functions.Function4 (readable label).
package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, N3.c_2<R> {
}
