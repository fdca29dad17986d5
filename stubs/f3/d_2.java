// Stands in for coil-compose's AsyncImagePainter.State.Empty (minified f3.d_2).
package f3;

public final class d_2 extends h_2 {
}
