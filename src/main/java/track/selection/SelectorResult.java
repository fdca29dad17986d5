/*
 * The outcome of one selection pass: a renderer entry and a selection per index, the track info,
 * and the mapping SampleBuffer. The constructor requires the two arrays to have equal length. It
 * clones the selection array but not the renderer array. Per-renderer comparisons let a caller
 * tell which renderers changed between passes.
 */
package track.selection;

import java.util.Objects;

import media.pipeline.Renderer;

import androidx.media3.common.Tracks;

import util.Assertions;
import util.Constants;

public final class SelectorResult {
    public final Renderer[] renderers;
    public final int rendererCount;
    public final Tracks trackGroups;
    public final TrackSelection[] rendererConfigurations;
    public final SampleBuffer trackSelectionInfo;

    public SelectorResult(Renderer[] rendererArr, TrackSelection[] selectionArr, Tracks tracks, SampleBuffer object) {
        Assertions.checkArgument(rendererArr.length == selectionArr.length);
        this.renderers = rendererArr;
        this.rendererConfigurations = (TrackSelection[])selectionArr.clone();
        this.trackGroups = tracks;
        this.trackSelectionInfo = object;
        this.rendererCount = rendererArr.length;
    }

    public final boolean isEquivalentForRenderer(SelectorResult result, int index) {
        // A missing previous result counts as a change for every renderer.
        if (result == null) {
            return false;
        }
        int sdkInt = Constants.SDK_INT;
        // Objects.equals treats two nulls as equal, so a renderer that is disabled in both results
        // counts as unchanged.
        return Objects.equals(this.renderers[index], result.renderers[index]) && Objects.equals(this.rendererConfigurations[index], result.rendererConfigurations[index]);
    }

    public final boolean isRendererEnabled(int index) {
        return this.renderers[index] != null;
    }
}
