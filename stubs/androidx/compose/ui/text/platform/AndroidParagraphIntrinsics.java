// Compose stand-in: androidx.compose.ui.text.platform.AndroidParagraphIntrinsics; n is its font family resolver, s the last typeface tracker.
package androidx.compose.ui.text.platform;

public class AndroidParagraphIntrinsics {
    public final Object n;
    public Object s;

    public AndroidParagraphIntrinsics(Object fontFamilyResolver) {
        this.n = fontFamilyResolver;
    }
}
