// Stands in for kotlin.jvm.functions.Function1 (readable label; invoke and b are the same call).
package b4;

public interface Function1<P1, R> extends functions.Function1<P1, R> {
    default R invoke(P1 p1) {
        return b(p1);
    }

    default R b(P1 p1) {
        return invoke(p1);
    }
}
