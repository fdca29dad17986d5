// Stands in for kotlin.jvm.functions.Function1 (readable label; invoke and b are the same call).
package b4;

public interface Function1 extends functions.Function1 {
    default Object invoke(Object p1) {
        return b(p1);
    }

    default Object b(Object p1) {
        return invoke(p1);
    }
}
