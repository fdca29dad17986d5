// Stands in for coil's ImageLoaderOptions (readable label); copy(options, mask) turns off each boolean option
// whose bit is clear (bit 0 last-modified cache key, bit 1 network observer, bit 2 cache headers).
package tuning;

import coil.decode.ExifOrientationPolicy;

public class ConfigTuner {
    public boolean addLastModifiedToFileCacheKey = true;
    public boolean networkObserverEnabled = true;
    public boolean respectCacheHeaders = true;
    public int bitmapFactoryMaxParallelism = 4;
    public ExifOrientationPolicy bitmapFactoryExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;

    public static ConfigTuner copy(ConfigTuner o, int mask) {
        ConfigTuner c = new ConfigTuner();
        c.addLastModifiedToFileCacheKey = (mask & 1) != 0 && o.addLastModifiedToFileCacheKey;
        c.networkObserverEnabled = (mask & 2) != 0 && o.networkObserverEnabled;
        c.respectCacheHeaders = (mask & 4) != 0 && o.respectCacheHeaders;
        c.bitmapFactoryMaxParallelism = o.bitmapFactoryMaxParallelism;
        c.bitmapFactoryExifOrientationPolicy = o.bitmapFactoryExifOrientationPolicy;
        return c;
    }
}
