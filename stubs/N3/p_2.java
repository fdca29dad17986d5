// Stands in for kotlin.Unit (minified; the instance is a).
package N3;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
