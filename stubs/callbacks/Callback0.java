// Stands in for kotlin.jvm.functions.Function0 (readable label; every b4.a_2 and functions.Function0 is one).
package callbacks;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
