// Stands in for kotlin.jvm.functions.Function0 (readable label; passes as b4.a_2).
package functions;

public interface Function0<R> extends b4.a_2 {
    R invoke();

    default R a() {
        return invoke();
    }
}
