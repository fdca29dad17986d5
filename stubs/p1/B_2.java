// Stands in for media3's MimeTypes (minified p1.B_2): o normalizes a MIME type.
package p1;

public final class B_2 {
    public static String o(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
