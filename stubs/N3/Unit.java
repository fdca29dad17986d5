// Stands in for kotlin.Unit (readable label).
package N3;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
