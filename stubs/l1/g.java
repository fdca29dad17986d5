// Stands in for androidx.exifinterface's ExifInterface (minified l1.g): c(tag) an attribute, f the byte order.
package l1;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class g {
    public static final boolean l = true;
    public final ExifInterface real;
    public final ByteOrder f = ByteOrder.BIG_ENDIAN;

    public g(InputStream in) throws IOException {
        real = new ExifInterface(in);
    }

    public final c_2 c(String tag) {
        String value = real.getAttribute(tag);
        return value != null ? new c_2(value) : null;
    }
}
