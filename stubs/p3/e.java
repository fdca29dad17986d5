// Stands in for coil's RealSizeResolver (minified p3.e): always resolves to the given size.
package p3;

public class e {
    public final coil.size.SizeResolver real;

    public e(g size) {
        real = coil.size.SizeResolvers.create(size.real);
    }
}
