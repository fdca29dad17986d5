/*
 * Exposes a settable playback format and a position; sources are non-dynamic unless they override
 * isDynamic.
 */
package media.pipeline;

import media.common.PlaybackFormat;

public interface MediaSourceInfo {
    default boolean isDynamic() {
        return false;
    }

    void setFormat(PlaybackFormat format);

    PlaybackFormat getFormat();

    long getPositionUs();
}
