// Stands in for coil's AsyncImagePainter.State.Success (readable label images.ImageLoadState): result, what the request loaded.
package images;

import android.graphics.drawable.Drawable;

public class ImageLoadState {
    public final Result result;

    public ImageLoadState(coil.request.SuccessResult real) {
        this.result = new Result(real);
    }

    /** coil's SuccessResult: drawable. */
    public static final class Result {
        public final coil.request.SuccessResult real;
        public final Drawable drawable;

        Result(coil.request.SuccessResult real) {
            this.real = real;
            this.drawable = real.getDrawable();
        }
    }
}
