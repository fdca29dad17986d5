// Stands in for kotlin.jvm.functions.Function5 (readable label).
package functions;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, N3.c_2<R> {
}
