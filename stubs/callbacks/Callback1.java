// Stands in for kotlin.jvm.functions.Function1 (readable label; every b4.c_2, b4.Function1 and functions.Function1 is one).
package callbacks;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
