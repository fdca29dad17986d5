/*
 * Shared helpers for stream URLs: a concurrent set of URLs being prefetched, and a check for
 * manifest-style addresses.
 */
package app.player;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import k4.StringsJvm;
import k4.StringsKt;

public abstract class ManifestUtils {
    /** URLs whose prefetch is currently running. */
    public static final ConcurrentHashMap.KeySetView inFlightUrls = ConcurrentHashMap.newKeySet();

    static {
        new CopyOnWriteArrayList<>();
    }

    /**
     * True for an HLS `.m3u8` or DASH `.mpd` URL, judged on the part before
     * the query string so a query can't hide the extension.
     */
    public static boolean isManifestUrl(String url) {
        String path = StringsKt.substringBefore(url, '?').toLowerCase(Locale.ROOT);
        return StringsJvm.endsWith(path, ".m3u8", false) || StringsJvm.endsWith(path, ".mpd", false);
    }
}
