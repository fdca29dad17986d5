// Stands in for coil's MemoryCache.Key (minified m3.b_2).
package m3;

public class b_2 {
    public final coil.memory.MemoryCache.Key real;

    public b_2(coil.memory.MemoryCache.Key real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
