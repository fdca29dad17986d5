// Stands in for an R8-merged outline class (minified C4.l_2): collectAsState, packed float pairs, Coil bitmap helpers.
package C4;

import android.graphics.Bitmap;
import android.os.Build;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Effects;

public final class l_2 {
    private l_2() {
    }

    /** collectAsState of a StateFlow (a plain Flow starts at null). */
    public static I.g0_2 p(Object flow, ComposerImpl composer) {
        Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null;
        return Effects.collectAsState(composer, (kotlinx.coroutines.flow.Flow) flow, initial);
    }

    /** Two floats packed into a long (Size or Offset). */
    public static long e(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    /** Bitmap.Config.isHardware. */
    public static boolean M(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /** The bytes a bitmap takes. */
    public static int D(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception ignored) {
            }
        }
        Bitmap.Config c = bitmap.getConfig();
        int bytes = c == Bitmap.Config.ALPHA_8 ? 1 : c == Bitmap.Config.RGB_565 || c == Bitmap.Config.ARGB_4444 ? 2
                : c == Bitmap.Config.RGBA_F16 ? 8 : 4;
        return bitmap.getWidth() * bitmap.getHeight() * bytes;
    }

    /** checkIndex: index within the list. */
    public static void h(int index, java.util.List list) {
        if (index < 0 || index >= list.size()) throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + list.size() + " elements.");
    }

    /** checkSubIndex: fromIndex..toIndex within the list. */
    public static void i(int fromIndex, int toIndex, java.util.List list) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex)
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + ", toIndex " + toIndex + ", size " + list.size());
    }
}
