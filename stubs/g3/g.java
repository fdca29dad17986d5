// Stands in for coil's DecodeResult (minified g3.g): the drawable and whether it was sampled.
package g3;

import android.graphics.drawable.Drawable;

public class g {
    public final coil.decode.DecodeResult real;

    public g(Drawable drawable, boolean isSampled) {
        real = new coil.decode.DecodeResult(drawable, isSampled);
    }
}
