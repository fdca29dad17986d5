// Compose stand-in: androidx.compose.ui.text.font.FontStyle (readable label fonts.FontStyleSpec): value 0 normal, 1 italic.
package fonts;

public class FontStyleSpec {
    public final int value;

    public FontStyleSpec(int value) {
        this.value = value;
    }
}
