// Stands in for androidx.emoji2's TypefaceEmojiRasterizer state (readable label): flags.
package glyphs;

public class GlyphState {
    public int flags;
}
