// Stands in for androidx.compose.ui.text.TextLayoutResult (minified C0.E_2): a laid-out text as its maker gives it (each character's box, the direction, the size); nothing is measured here.
package C0;

public final class E_2 {
    /** The character boxes (MultiParagraph). */
    public final Boxes b;
    /** The size (IntSize: width in the high 32 bits, height in the low). */
    public final long c;
    private final N0.h_2 direction;

    public E_2(float[] boxes, N0.h_2 direction, long size) {
        this.b = new Boxes(boxes);
        this.direction = direction;
        this.c = size;
    }

    /** getBidiRunDirection(offset). */
    public N0.h_2 a(int offset) {
        return direction;
    }

    /** getCursorRect(offset): a zero-width rect at the leading edge of the character at offset (the trailing edge of the last one at the end). */
    public a0.d_2 c(int offset) {
        float[] v = b.values;
        int count = v.length / 4;
        if (count == 0) return new a0.d_2(0f, 0f, 0f, (int) c);
        int i = Math.min(Math.max(offset, 0), count - 1);
        boolean trailing = offset >= count;
        float x = trailing == (direction == N0.h_2.Rtl) ? v[i * 4] : v[i * 4 + 2];
        return new a0.d_2(x, v[i * 4 + 1], x, v[i * 4 + 3]);
    }

    /** MultiParagraph: four floats (left, top, right, bottom) a character. */
    public static final class Boxes {
        public final float[] values;

        Boxes(float[] values) {
            this.values = values;
        }

        /** fillBoundingBoxes(range, array): the boxes of the characters in the packed range. */
        public void a(long range, float[] array) {
            int start = G_2.e(range);
            System.arraycopy(values, start * 4, array, 0, (G_2.d(range) - start) * 4);
        }
    }
}
