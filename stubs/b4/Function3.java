// Stands in for kotlin.jvm.functions.Function3 (readable label).
package b4;

public interface Function3 extends functions.Function3 {
}
