// Compose stand-in: androidx.compose.ui.text.font.TypefaceResult.Immutable (readable label fonts.ResolvedTypeface).
package fonts;

public class ResolvedTypeface {
    public final Object typeface;

    public ResolvedTypeface(Object typeface) {
        this.typeface = typeface;
    }
}
