// Stands in for media3's Player (readable label under media).
package media;

public interface PlayerApi extends androidx.media3.common.Player {
}
