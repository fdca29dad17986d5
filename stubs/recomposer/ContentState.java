// Stands in for androidx.compose.runtime.MovableContentState (readable name); movable content is not used.
package recomposer;

public final class ContentState {
}
