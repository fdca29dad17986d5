// SKELETON
package source;

public class TrackGroupArray {
}
