// Stands in for kotlin.collections.IndexedValue (minified; index a, value b).
package O3;

import java.util.Objects;

public final class A_2 extends IndexedValue {
    public final int a;
    public final Object b;

    public A_2(int index, Object value) {
        super(index, value);
        this.a = index;
        this.b = value;
    }

    public boolean equals(Object other) {
        return other instanceof A_2 && a == ((A_2) other).a && Objects.equals(b, ((A_2) other).b);
    }

    public int hashCode() {
        return a * 31 + Objects.hashCode(b);
    }

    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
