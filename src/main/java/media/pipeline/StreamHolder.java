/*
 * Pairs an opaque token with a media format and exposes both through Recording.
 */
package media.pipeline;

import media.common.MediaFormat;
import media.source.MediaTrack;

public final class StreamHolder implements Recording {
    public final Object token;
    public MediaFormat mediaFormat;

    public StreamHolder(Object token, MediaTrack track) {
        this.token = token;
        // The track's format is read once here; because the field is public and mutable, it can
        // later diverge from the track.
        this.mediaFormat = track.format;
    }

    @Override
    public Object getToken() {
        return token;
    }

    @Override
    public MediaFormat getMediaFormat() {
        return mediaFormat;
    }
}
