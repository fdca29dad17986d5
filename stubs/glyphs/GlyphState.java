// SKELETON
package glyphs;

public class GlyphState {
}
