// Stands in for kotlin.jvm.functions.Function1 (readable label).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, N3.c_2<Object> {
}
