// Stands in for kotlin.jvm.functions.Function0 (minified; invoke() is a()).
package b4;

public interface a_2 extends Action {
    Object a();

    default Object invoke() {
        return a();
    }
}
