// Stands in for kotlin.jvm.functions.Function0 run for its effect (readable label; every b4.a_2 is one).
package b4;

public interface Action extends kotlin.jvm.functions.Function0<Object>, N3.c_2<Object>, callbacks.Callback0 {
    default void run() {
        invoke();
    }
}
