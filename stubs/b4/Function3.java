// Stands in for kotlin.jvm.functions.Function3 (readable label).
package b4;

public interface Function3<P1, P2, P3, R> extends functions.Function3<P1, P2, P3, R> {
}
