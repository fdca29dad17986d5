// SKELETON
package glyphs;

public class MetadataLoader {
}
