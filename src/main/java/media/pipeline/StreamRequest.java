/*
 * Immutable value holding a format, a track index and a position, given together as one stream
 * request.
 */
package media.pipeline;

import media.common.MediaFormat;

public final class StreamRequest {
    public final MediaFormat format;
    public final int trackIndex;
    public final long positionUs;

    public StreamRequest(MediaFormat format, int trackIndex, long positionUs) {
        this.format = format;
        this.trackIndex = trackIndex;
        this.positionUs = positionUs;
    }
}
