// Stands in for kotlin.jvm.functions.Function1 (readable label).
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, N3.c_2<R> {
}
