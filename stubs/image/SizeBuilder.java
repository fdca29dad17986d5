// SKELETON
package image;

public class SizeBuilder {
}
