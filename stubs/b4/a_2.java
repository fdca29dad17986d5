// Stands in for kotlin.jvm.functions.Function0 (minified; invoke() is a()).
package b4;

public interface a_2 extends Action {
    Object a();

    default Object invoke() {
        return a();
    }

    /** f itself when it already is this label, else f under this label. */
    static a_2 of(kotlin.jvm.functions.Function0 f) {
        return f == null || f instanceof a_2 ? (a_2) f : f::invoke;
    }
}
