// Stands in for media3's holder of a media source's uid and what it plays (readable label media.pipeline.Recording): token, format.
package media.pipeline;

public interface Recording {
    Object getToken();

    media.common.MediaFormat getMediaFormat();
}
