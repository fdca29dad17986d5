// Stands in for media3's ExoTrackSelection.Factory (readable label under collect).
package collect;

public interface ComponentFactory {
}
