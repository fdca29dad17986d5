// Stands in for kotlin.jvm.functions.Function0 (readable label fn.Function0).
package fn;

public interface Function0 extends functions.Function0<Object> {
}
