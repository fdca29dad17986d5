// Stands in for kotlin.jvm.functions.Function2 (readable label; every b4.e and functions.Function2 is one).
package callbacks;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
