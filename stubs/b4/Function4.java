// Stands in for kotlin.jvm.functions.Function4 (readable label).
package b4;

public interface Function4 extends functions.Function4 {
}
