// Stand-in for androidx.compose.ui.geometry.Size (packed width and height floats).
package a0;

public final class f_2 {
    private f_2() {
    }

    /** height. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** width. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
