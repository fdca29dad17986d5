// Stands in for media3's Util constants (readable label util.Constants): sdkInt is Util.SDK_INT.
package util;

public final class Constants {
    public static final int sdkInt = androidx.media3.common.util.Util.SDK_INT;

    private Constants() {
    }
}
