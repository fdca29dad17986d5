/*
 * Callback run with an image load state: when validate is set, it reads the loaded drawable's
 * intrinsic size and judges whether the image fits. An unsuitable image has its trimmed URL added
 * to ImagePicker.rejectedUrls, and showImage is set to false so the image is hidden.
 */
package app.guide;

import android.graphics.drawable.Drawable;

import app.epg.ImagePicker;

import java.util.concurrent.ConcurrentHashMap;

public final class ImageSizeCheck implements X3.c_2 {
    public final boolean validate;
    public final String url;
    public final I.Z_2 showImage;

    public ImageSizeCheck(boolean z, String str, I.Z_2 mutableState) {
        this.validate = z;
        this.url = str;
        this.showImage = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        f3.g state = (f3.g) obj;
        Y3.l_2.e(state, "state");
        if (this.validate) {
            Drawable drawableA = state.b.a;
            // A size of zero or less in either direction skips the check. For example, a 200×100
            // image has a ratio of 2.0, above 1.35, and is rejected; a 100×120 image passes.
            int intrinsicWidth = drawableA.getIntrinsicWidth();
            int intrinsicHeight = drawableA.getIntrinsicHeight();
            ConcurrentHashMap.KeySetView rejectedUrls = ImagePicker.rejectedUrls;
            // Reject images that are too small or too wide, remember their URL and hide them
            if (intrinsicWidth > 0 && intrinsicHeight > 0 && (Math.min(intrinsicWidth, intrinsicHeight) < 80
                    || (long) intrinsicWidth * intrinsicHeight < 8000L
                    || (float) intrinsicWidth / intrinsicHeight > 1.35f)) {
                String url = this.url;
                Y3.l_2.e(url, "url");
                String trimmed = g4.l_2.P0(url).toString();
                // A URL that is empty after trimming isn't recorded, but the image is still
                // hidden.
                if (trimmed.length() > 0) {
                    ImagePicker.rejectedUrls.add(trimmed);
                }
                this.showImage.setValue(Boolean.FALSE);
            }
        }
        return K3.o_2.a;
    }
}
