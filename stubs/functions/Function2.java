// Stands in for kotlin.jvm.functions.Function2 (readable label).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, N3.c_2<Object>, callbacks.Callback2 {
}
