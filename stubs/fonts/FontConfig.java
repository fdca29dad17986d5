// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig (readable label fonts.FontConfig): loader loads the emoji font.
package fonts;

public class FontConfig {
    public final glyphs.MetadataLoader loader;

    public FontConfig(glyphs.MetadataLoader loader) {
        this.loader = loader;
    }
}
