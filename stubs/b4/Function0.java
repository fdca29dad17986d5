// Stands in for kotlin.jvm.functions.Function0 (readable label).
package b4;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R invoke() {
        return a();
    }

    default R a() {
        return invoke();
    }
}
