// Stand-in for androidx.compose.ui.BiasAlignment: a two-axis alignment by bias (-1 start/top .. 1 end/bottom).
package U;

public final class c_2 implements g, ui.BoxAlignment {
    public final float a;
    public final float b;
    final String name;

    public c_2(float horizontalBias, float verticalBias, String name) {
        this.a = horizontalBias;
        this.b = verticalBias;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a && ((c_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    /**
     * Returns the given name; Compose's BiasAlignment prints both biases instead.
     */
    @Override
    public String toString() {
        return name;
    }
}
