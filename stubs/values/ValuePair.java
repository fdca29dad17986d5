// Stands in for kotlin.Pair (readable label; every lang.Pair is one; first and second come from N3.h_2).
package values;

public class ValuePair extends N3.h_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
