// Stands in for coil.ImageLoader.Builder (readable label): the builder's settings as fields; build() makes a
// real Coil image loader from them.
package graph;

import android.content.Context;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import kotlin.Lazy;

public class ConfigBuilder {
    private final Context context;
    public Lazy memoryCache;
    public Lazy diskCache;
    public Lazy callFactory;
    public options.Options defaults = new options.Options();
    public ConfigLimits components;
    public tuning.ConfigTuner options = new tuning.ConfigTuner();

    public ConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public AppGraph build() {
        ImageLoader.Builder b = new ImageLoader.Builder(context);
        if (memoryCache != null) b.memoryCache(() -> (MemoryCache) memoryCache.getValue());
        if (diskCache != null) b.diskCache(() -> (DiskCache) diskCache.getValue());
        if (callFactory != null) b.callFactory(() -> (okhttp3.Call.Factory) callFactory.getValue());
        if (components != null) b.components(components.real);
        DefaultRequestOptions d = defaults.real;
        b.interceptorDispatcher(d.getInterceptorDispatcher()).fetcherDispatcher(d.getFetcherDispatcher())
                .decoderDispatcher(d.getDecoderDispatcher()).transformationDispatcher(d.getTransformationDispatcher())
                .transitionFactory(d.getTransitionFactory()).precision(d.getPrecision()).bitmapConfig(d.getBitmapConfig())
                .allowHardware(d.getAllowHardware()).allowRgb565(d.getAllowRgb565())
                .memoryCachePolicy(d.getMemoryCachePolicy()).diskCachePolicy(d.getDiskCachePolicy())
                .networkCachePolicy(d.getNetworkCachePolicy());
        if (d.getPlaceholder() != null) b.placeholder(d.getPlaceholder());
        if (d.getError() != null) b.error(d.getError());
        if (d.getFallback() != null) b.fallback(d.getFallback());
        tuning.ConfigTuner o = options;
        b.addLastModifiedToFileCacheKey(o.addLastModifiedToFileCacheKey).networkObserverEnabled(o.networkObserverEnabled)
                .respectCacheHeaders(o.respectCacheHeaders).bitmapFactoryMaxParallelism(o.bitmapFactoryMaxParallelism)
                .bitmapFactoryExifOrientationPolicy(o.bitmapFactoryExifOrientationPolicy);
        // Each build also replaces AppGraph.current with the new graph, which Coil's own
        // Builder.build does not do; that returns a RealImageLoader and records no loader
        // anywhere.
        return new AppGraph(b.build());
    }
}
