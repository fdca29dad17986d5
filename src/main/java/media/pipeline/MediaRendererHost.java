/*
 * Host contract that streams and chunks call into. It covers stream start, disable and release
 * notices, chunk readiness and validity checks, and sample reads into a buffer at a time offset.
 * It also covers starting chunks with a track selection, track group lookup and buffered position
 * per stream.
 */
package media.pipeline;

import media.common.MediaFormat;
import media.source.SampleBuffer;
import media.source.SampleStream;
import media.stream.MediaStream;
import media.tracks.TrackGroups;
import track.selection.TrackSelection;

public interface MediaRendererHost {
    void onStreamStarted(MediaStream stream);

    void onStreamDisabled(MediaStream stream);

    void releaseStream(MediaStream stream);

    boolean tryRead(MediaFormat format, SampleBuffer buffer, long offsetUs);

    boolean isReadyForChunk(Chunk chunk);

    boolean isLoading(MediaStream stream);

    boolean isChunkValid(Chunk chunk);

    TrackGroups getTrackGroups();

    void startChunk(Chunk chunk, SampleStream sampleStream, TrackSelection[] trackSelection);

    long getBufferedPositionUs(MediaStream stream);
}
