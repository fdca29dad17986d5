/*
 * Works out how many multiview tiles the device may show. applySetting sets lowRamLimit from the
 * setting and a RAM check, and the total RAM is cached. probeDecoders runs once and lowers
 * decoderTileLimit from codec instance limits. allowedTiles takes the smallest of the low-RAM cap,
 * decoderTileLimit and tileCap. Until a probe has run, decoderTileLimit keeps whatever value it
 * was created with.
 */
package app.playlist

import I.d0_2
import I.d_2
import android.app.ActivityManager
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.util.Log

/** Multiview tile limits, taken from device RAM and from the AVC/HEVC decoders' instance limits. */
object DecoderLimits {
    /** Total RAM in MB, cached once read. */
    @Volatile @JvmField
    var cachedMemoryMb = 0

    /** Low-RAM mode, which caps multiview at 2 tiles. */
    @Volatile @JvmField
    var lowRamLimit = false

    /** Set to keep quiet the notice that multi-view shows fewer channels than it was given. */
    @Volatile @JvmField
    var suppressNotice = false

    /** Keeps low-RAM mode on whatever the setting says. */
    @Volatile
    var forceLowRam = false

    /** Whether the decoders have been probed. */
    @Volatile
    var decodersProbed = false

    /** Tile limit derived from the decoders' instance limits. */
    val decoderTileLimit: d0_2 = d_2.N(4)

    /** Further tile limit, also applied by [allowedTiles]. */
    val tileCap: d0_2 = d_2.N(4)

    /** The decoder slots multiview may use: tileCap, which a tile that cannot start lowers. */
    @JvmField
    val hevcSlots: d0_2 = tileCap

    /** Applies the user's setting: "on"/"off" force low-RAM mode, anything else follows the device. */
    fun applySetting(ctx: Context, setting: String) {
        // Starts true, so forceLowRam keeps low-RAM mode on. Otherwise the device check is
        // overridden only by exactly "on" or "off".
        var lowRam = true
        if (!forceLowRam) {
            lowRam = isLowRamDevice(ctx)
            if (setting == "on") {
                lowRam = true
            } else if (setting == "off") {
                lowRam = false
            }
        }
        lowRamLimit = lowRam
    }

    /** True for devices with at most 2 GB of RAM or flagged low-RAM by the system. */
    fun isLowRamDevice(ctx: Context): Boolean {
        val ramMb = totalRamMb(ctx)
        // A reading of 0 means unknown RAM and falls through to the system flag. For example, 2048
        // MB counts as low and 2049 does not.
        if (ramMb in 1..2048) return true
        // A failure getting the service counts as not low-RAM.
        return runCatching {
            (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
        }.getOrDefault(false)
    }

    /** Number of tiles multiview may show, at least 1. */
    fun allowedTiles(): Int {
        // Example: low-RAM mode with decoder limit 3 and cap 4 gives min(2, 3, 4) = 2. Results
        // below 1 are raised to 1.
        val min = minOf(if (lowRamLimit) 2 else 4, minOf(decoderTileLimit.j(), tileCap.j()))
        return if (min < 1) 1 else min
    }

    /** Display label of a setting value. */
    fun settingLabel(setting: String): String =
        if (setting == "on") "On" else if (setting == "off") "Off" else "Auto"

    /** Probes the AVC/HEVC decoders once and lowers [decoderTileLimit] to their instance limits. */
    fun probeDecoders() {
        // Returns once a probe has finished, so the codec list is read at most once after success.
        if (decodersProbed) return
        val limits: List<Int> = runCatching {
            val codecInfos = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            val result = ArrayList<Int>()
            // Each MIME type adds at most one limit, so limits holds up to two values.
            for (mime in listOf("video/avc", "video/hevc")) {
                val decoders = ArrayList<MediaCodecInfo>()
                for (info in codecInfos) {
                    if (!info.isEncoder) {
                        for (type in info.supportedTypes) {
                            if (type.equals(mime, ignoreCase = true)) {
                                decoders.add(info)
                                break
                            }
                        }
                    }
                }
                val candidates = ArrayList<DecoderCandidate>()
                for (info in decoders) {
                    // A decoder whose capabilities throw is skipped instead of failing the whole
                    // probe.
                    val candidate = runCatching {
                        val caps = info.getCapabilitiesForType(mime)
                        // isSoftwareOnly exists from API 29. Older versions recognise the
                        // platform's software codecs by their OMX.google. or c2.android. name
                        // prefix.
                        val hardware = if (Build.VERSION.SDK_INT >= 29) {
                            !info.isSoftwareOnly
                        } else {
                            !info.name.startsWith("OMX.google.") && !info.name.startsWith("c2.android.")
                        }
                        val secure = info.name.endsWith(".secure") || caps.isFeatureRequired("secure-playback")
                        DecoderCandidate(caps.maxSupportedInstances, info.name, secure, hardware)
                    }.getOrNull()
                    if (candidate != null) candidates.add(candidate)
                }
                val limit = maxDecoderInstances(candidates)
                if (limit != null) result.add(limit)
            }
            result
        }.getOrDefault(emptyList())
        // The limit only goes down, and non-positive values are ignored. For example, [16, 3]
        // gives 3, and an empty list gives 4.
        var limit = 4
        for (number in limits) {
            if (number > 0) limit = minOf(limit, number)
        }
        decoderTileLimit.k(if (limit < 1) 1 else limit)
        decodersProbed = true
        Log.i(
            "TYTV",
            "multiview: decoder instance limits avc/hevc=$limits -> ${decoderTileLimit.j()} tiles from decoders, " +
                "${allowedTiles()} allowed"
        )
    }

    /** Total RAM in MB, 0 when it can't be read; cached once known. */
    fun totalRamMb(ctx: Context): Int {
        // Only a positive value is cached, so a failed read (0) is tried again on the next call.
        if (cachedMemoryMb > 0) return cachedMemoryMb
        cachedMemoryMb = runCatching {
            val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            // totalMem is in bytes. Shifting right by 20 gives MiB, e.g. 4294967296 becomes 4096.
            manager.getMemoryInfo(info)
            (info.totalMem shr 20).toInt()
        }.getOrDefault(0)
        return cachedMemoryMb
    }
}
