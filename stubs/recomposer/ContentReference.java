// Stands in for androidx.compose.runtime.MovableContentStateReference (readable name); movable content is not used.
package recomposer;

public final class ContentReference {
}
