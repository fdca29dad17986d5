// Stands in for kotlin.Pair (readable label; passes as N3.h_2).
package lang;

public class Pair extends values.ValuePair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
