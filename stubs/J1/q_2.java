// Stands in for media3's DefaultMediaSourceFactory (minified J1.q_2): hands on to a real one; f sets the load error policy.
package J1;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

public class q_2 implements MediaSource.Factory {
    private final DefaultMediaSourceFactory real;

    public q_2(DataSource.Factory dataSourceFactory, ExtractorsFactory extractors) {
        real = new DefaultMediaSourceFactory(dataSourceFactory, extractors);
    }

    public final q_2 f(N1.j_2 policy) {
        real.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        real.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        real.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return real.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem item) {
        return real.createMediaSource(item);
    }
}
