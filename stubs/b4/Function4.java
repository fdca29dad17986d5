// Stands in for kotlin.jvm.functions.Function4 (readable label).
package b4;

public interface Function4<P1, P2, P3, P4, R> extends functions.Function4<P1, P2, P3, P4, R> {
}
