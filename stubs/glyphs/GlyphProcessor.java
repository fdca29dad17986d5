// Stands in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback (readable label): handleMatch per match.
package glyphs;

public interface GlyphProcessor {
    boolean handleMatch(CharSequence text, int start, int end, GlyphState state);

    Object getResult();
}
