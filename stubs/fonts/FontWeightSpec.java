// Compose stand-in: androidx.compose.ui.text.font.FontWeight (readable label fonts.FontWeightSpec).
package fonts;

public class FontWeightSpec {
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
