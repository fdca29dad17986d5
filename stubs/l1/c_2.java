// Stands in for androidx.exifinterface's ExifAttribute (minified l1.c_2): e(order) reads it as an int.
package l1;

import java.nio.ByteOrder;

public class c_2 {
    private final String value;

    c_2(String value) {
        this.value = value;
    }

    public final int e(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
