// Stands in for kotlin.jvm.functions.Function2 (readable label).
package b4;

public interface Function2 extends functions.Function2 {
    /** f itself when it already is this label, else f under this label. */
    static Function2 of(kotlin.jvm.functions.Function2 f) {
        return f == null || f instanceof Function2 ? (Function2) f : f::invoke;
    }
}
