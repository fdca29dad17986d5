/*
 * Checks a loaded image's intrinsic size against fixed thresholds. When the image fails them, it
 * records the normalized URL in PosterUtils.invalidUrls and sets loadingState to false. With
 * checkSize false the state is not inspected at all.
 */
package app.screens;

import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

public final class SmallImageFilter implements functions.Function1 {
    public final boolean $checkSize;
    public final String $imageUrl;
    public final runtime.MutableValue $loadingState;

    public SmallImageFilter(boolean checkSize, String imageUrl, runtime.MutableValue loadingState) {
        this.$checkSize = checkSize;
        this.$imageUrl = imageUrl;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object value) {
        images.ImageLoadState state = (images.ImageLoadState) value;
        internal.Intrinsics.checkParameter(state, "state");
        if (this.$checkSize) {
            Drawable drawable = state.result.drawable;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            ConcurrentHashMap.KeySetView invalidUrls = app.playlist.PosterUtils.invalidUrls;
            // Images that are too small or too wide are remembered and hidden
            if (width > 0 && height > 0 && (Math.min(width, height) < 80 || (long) width * height < 8000L || (float) width / height > 1.35F)) {
                String imageUrl = this.$imageUrl;
                String url = util.PrefsWriter.normalize(imageUrl, "url", imageUrl);
                // An empty normalized URL is not stored, but loadingState is still set to false.
                if (url.length() > 0) {
                    app.playlist.PosterUtils.invalidUrls.add(url);
                }

                this.$loadingState.setValue(Boolean.FALSE);
            }
        }

        return base.Unit.INSTANCE;
    }
}
