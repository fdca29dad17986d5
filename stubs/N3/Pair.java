// Stands in for kotlin.Pair (readable label; passes as N3.h_2).
package N3;

public class Pair extends N3.h_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
