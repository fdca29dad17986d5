// Stands in for kotlin.jvm.functions.Function2 (readable label).
package b4;

public interface Function2 extends functions.Function2 {
}
