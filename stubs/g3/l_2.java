// Stands in for coil's ExifUtils (minified g3.l_2): a is the MIME types whose EXIF data may be read.
package g3;

import java.util.Set;

public final class l_2 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");
}
