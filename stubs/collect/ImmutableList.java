// Stands in for Guava's ImmutableList (readable label).
package collect;

import java.util.Collection;

public class ImmutableList extends u3.G_2 {
    public ImmutableList(Collection items) {
        super(items);
    }
}
