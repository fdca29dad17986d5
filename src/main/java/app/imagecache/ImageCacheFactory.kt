/*
 * Builds one of two image caches depending on kind. Kind 0 makes a memory cache sized as a share
 * of memory, and every other kind makes a disk cache in the "logos" folder under the app cache
 * directory.
 */
package app.imagecache

import A1.j_2
import android.app.ActivityManager
import app.epg.DeviceInfo
import com.alsavia.tytv.OrbitApp

/**
 * Builds the in-memory cache (kind 0) or the on-disk "logos" cache.
 */
internal class ImageCacheFactory(val app: OrbitApp, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val builder = m3.a_2(app)
            val memoryMb = DeviceInfo.memoryMb(app)
            // 1536 MB gives 0.08, while 0 or 4096 MB falls through to the low-RAM check. A failed
            // service lookup or cast there counts as not low-RAM.
            val percent = if (memoryMb in 1..2048) {
                0.08
            } else if (runCatching {
                    (app.getSystemService("activity") as ActivityManager).isLowRamDevice
                }.getOrDefault(false)
            ) {
                0.08
            } else {
                0.15
            }
            // All three constants lie in range, so this passes for every branch.
            require(percent in 0.0..1.0) { "size must be in the range [0.0, 1.0]." }
            builder.b = percent
            builder.a()
        }
        else -> {
            val builder = h3.a_2()
            builder.a = j_2.H(V3.i_2.Q(app.cacheDir, "logos"))
            builder.c = 0.0
            // 160 MiB, or 167,772,160 bytes.
            builder.f = 160L * 1024 * 1024
            builder.a()
        }
    }
}
