// Stands in for androidx.compose.foundation.gestures.BringIntoViewSpec under the renamer's readable name scrolling.ScrollSpec.
package scrolling;

public interface ScrollSpec {
    /** How far to scroll so that an item at offset with size shows in the container. */
    float calculateDistance(float offset, float size, float containerSize);

    animation.AnimationSpec animationSpec();
}
