// Stands in for coil's ExifUtils (minified g3.k_2): a is the bitmap paint.
package g3;

import android.graphics.Paint;

public final class k_2 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
}
