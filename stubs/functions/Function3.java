// Stands in for kotlin.jvm.functions.Function3 (readable label).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, N3.c_2<Object> {
}
