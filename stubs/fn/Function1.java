// Stands in for kotlin.jvm.functions.Function1 (readable label fn.Function1).
package fn;

public interface Function1 extends functions.Function1 {
}
