// Stands in for kotlin.Unit used as an effect key (readable label).
package values;

public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    private UnitKey() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
