// SKELETON
package glyphs;

public class LoaderCallback {
}
