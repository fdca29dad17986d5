// Stands in for androidx.compose.foundation.gestures.ScrollableState (minified r.f0_2).
package r;

public interface f0_2 {
    /** dispatchRawDelta(delta): the part of the delta consumed. */
    float b(float delta);

    /** isScrollInProgress. */
    boolean d();
}
