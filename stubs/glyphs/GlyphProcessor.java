// SKELETON
package glyphs;

public interface GlyphProcessor {
}
