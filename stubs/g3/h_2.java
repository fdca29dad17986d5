// Stands in for coil's ExifData (minified g3.h_2): a flipped, b rotation degrees; c is no transformation.
package g3;

public class h_2 {
    public static final h_2 c = new h_2(0, false);
    public final boolean a;
    public final int b;

    public h_2(int rotationDegrees, boolean isFlipped) {
        a = isFlipped;
        b = rotationDegrees;
    }
}
