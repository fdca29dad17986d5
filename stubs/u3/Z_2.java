// Stands in for Guava's RegularImmutableList (minified u3.Z_2): n is the empty list.
package u3;

import java.util.Collection;
import java.util.Collections;

public class Z_2 extends G_2 {
    public static final Z_2 n = new Z_2(Collections.emptyList());

    public Z_2(Collection items) {
        super(items);
    }
}
