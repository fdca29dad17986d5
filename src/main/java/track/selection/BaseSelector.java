/*
 * Holds the player that TrackSelector invalidates, plus a bandwidth meter.
 */
package track.selection;

import media.pipeline.PipelineHost;

import bandwidth.BandwidthMeter;

public abstract class BaseSelector {
    public PipelineHost player;
    public BandwidthMeter bandwidthMeter;
}
