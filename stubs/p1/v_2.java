// Stands in for media3's MediaItem (minified p1.v_2): built into a real MediaItem from its parts.
package p1;

import androidx.media3.common.MediaItem;

public class v_2 {
    public final MediaItem real;

    public v_2(String mediaId, q_2 clipping, s local, r_2 live, y_2 metadata, t_2 requestMetadata) {
        MediaItem.Builder b = new MediaItem.Builder().setMediaId(mediaId)
                .setClippingConfiguration(clipping.real).setLiveConfiguration(live.real)
                .setMediaMetadata(metadata.real).setRequestMetadata(requestMetadata.real);
        if (local != null) {
            // This stub drops DRM settings, which media3's MediaItem keeps.
            b.setUri(local.uri).setMimeType(local.mimeType).setStreamKeys(local.streamKeys)
                    .setSubtitleConfigurations(local.subtitles).setImageDurationMs(local.imageDurationMs);
        }
        real = b.build();
    }
}
