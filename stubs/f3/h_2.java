// Stands in for coil-compose's AsyncImagePainter.State (minified f3.h_2).
package f3;

public abstract class h_2 {
}
