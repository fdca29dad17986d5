// Stands in for coil-compose's AsyncImagePainter.State.Loading (minified f3.f_2).
package f3;

public final class f_2 extends h_2 {
}
