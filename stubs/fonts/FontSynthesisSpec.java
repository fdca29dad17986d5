// Compose stand-in: androidx.compose.ui.text.font.FontSynthesis (readable label fonts.FontSynthesisSpec).
package fonts;

public class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
