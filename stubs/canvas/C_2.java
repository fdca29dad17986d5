// Stands in for androidx.compose.ui.graphics.Matrix (a value class over 16 floats, row * 4 + column) under the name canvas.C_2.
package canvas;

public final class C_2 {
    private C_2() {
    }

    /** Matrix(): the identity. */
    public static float[] a() {
        float[] values = new float[16];
        d(values);
        return values;
    }

    /** reset(): back to the identity. */
    public static void d(float[] values) {
        for (int i = 0; i < 16; i++) values[i] = i % 5 == 0 ? 1f : 0f;
    }

    /** translate(x, y, z). */
    public static void h(float[] v, float x, float y, float z) {
        for (int column = 0; column < 4; column++) {
            v[12 + column] = v[column] * x + v[4 + column] * y + v[8 + column] * z + v[12 + column];
        }
    }
}
