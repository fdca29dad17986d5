// Stands in for androidx.compose.ui.graphics ColorKt under the name canvas.I_2: Color(red, green, blue).
package canvas;

public final class I_2 {
    private I_2() {
    }

    /** Color(red, green, blue), opaque. */
    public static long e(int red, int green, int blue) {
        return b0.J_2.c(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    /** android.graphics.Matrix.setFrom(matrix) (AndroidMatrixConversions): the 4x4 Compose matrix's 2D part. */
    public static void v(android.graphics.Matrix target, float[] m) {
        target.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
