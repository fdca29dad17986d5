// Stands in for media3's Util (readable label util.Constants): SDK_INT (also read as sdkInt), isTv.
package util;

public final class Constants {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Constants() {
    }

    public static boolean isTv(android.content.Context context) {
        return androidx.media3.common.util.Util.isTv(context);
    }
}
