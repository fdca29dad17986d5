// Stands in for Guava's ImmutableList (minified u3.G_2): an unmodifiable list over a real ImmutableList;
// k (field) the empty iterator marker, k(list) copyOf, p(x) of(x).
package u3;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;

public class G_2 extends AbstractList {
    public static final E_2 k = new E_2();
    public final ImmutableList real;

    public G_2(Collection items) {
        real = ImmutableList.copyOf(items);
    }

    public static G_2 k(Collection items) {
        return new Z_2(items);
    }

    public static Z_2 p(Object element) {
        return new Z_2(ImmutableList.of(element));
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
