// SKELETON
package glyphs;

public class FontMetadataLoader {
}
