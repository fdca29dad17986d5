// Stands in for kotlin.jvm.functions.Function2 (readable label).
package b4;

public interface Function2<P1, P2, R> extends functions.Function2<P1, P2, R> {
}
