// SKELETON
package playback;

public class PlayerCleanupHelper {
}
