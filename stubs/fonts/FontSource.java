// Compose stand-in: androidx.compose.ui.text.font.FontFamily (readable label fonts.FontSource); typeface is the family's base.
package fonts;

public class FontSource {
    public final android.graphics.Typeface typeface;

    public FontSource(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
