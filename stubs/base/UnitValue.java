// Stands in for kotlin.Unit (readable label).
package base;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
