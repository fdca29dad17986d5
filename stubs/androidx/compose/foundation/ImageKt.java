// Stand-in for androidx.compose.foundation.ImageKt: an Image is a node showing its description.
package androidx.compose.foundation;

public final class ImageKt {
    private ImageKt() {
    }

    /** Image(bitmap, contentDescription, modifier). */
    public static void b(graphics.ImageData bitmap, String contentDescription, U.o_2 modifier,
            androidx.compose.runtime.ComposerImpl composer) {
        U.Ui.leaf(composer, "Image", modifier, contentDescription);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void a(g0.b_2 painter, String contentDescription, U.o_2 modifier, U.g alignment, Object contentScale,
            float alpha, Object colorFilter, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        U.Ui.leaf(composer, "Image", modifier, contentDescription);
    }
}
