// Stands in for kotlin.jvm.functions.Function0 (readable label; passes as b4.a_2).
package b4;

public interface Function0<R> extends a_2 {
    default R invoke() {
        return a();
    }

    default R a() {
        return invoke();
    }
}
