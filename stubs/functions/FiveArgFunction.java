// Stands in for kotlin.jvm.functions.Function5 (readable label).
package functions;

public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, N3.c_2<Object> {
}
