// Stands in for kotlin.jvm.functions.Function4 (readable label).
package functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, N3.c_2<Object> {
}
