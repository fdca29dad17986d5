// Stands in for kotlin.jvm.functions.Function2 (minified; passes as every Function2 label).
package b4;

public interface e extends Function2 {
    /** f itself when it already is this label, else f under this label. */
    static e of(kotlin.jvm.functions.Function2 f) {
        return f == null || f instanceof e ? (e) f : f::invoke;
    }
}
