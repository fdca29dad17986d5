/*
 * Checks a JSON update feed for a newer APK, verifies the download and hands it to the installer,
 * tracking the outcome. fetchUpdateInfo walks the feed URLs, reads each body under a size cap and
 * passes it to parseFeedJson, which tries a flat feed shape and then a GitHub release payload. The
 * resulting UpdateInfo carries the APK URL and an optional SHA-256 that verifySha256 can compare
 * against a downloaded file. installApk and snoozeUpdate write the private stateHolder, which UIs
 * observe through stateStore, while version lookups and the one-time warning flag are process-wide
 * values in volatile fields.
 */
package app.playlist

import app.net.SizeLimitException
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import u4.w_2
import C0.n_2

/**
 * In-app updater.
 *
 * Fetches an update feed, parses it into an [UpdateInfo], and publishes the install outcome as a
 * [StateFlow] so any UI can react. A downloaded APK is handed to the package installer through a
 * [FileProvider].
 */
@Suppress("unused")
object UpdateChecker {
    /** Whether the "couldn't check for updates" notice was already shown in this process. */
    @Volatile private var warningShown: Boolean = false

    /** Update feed URL that replaces the built-in ones (from the update_api extra); null uses the built-in feeds. */
    @Volatile @JvmField var pendingUrl: String? = null

    /**
     * runUpdateCheck, installApk and snoozeUpdate move it between UpdateIdle, Checking, DownloadReady,
     * UpToDate, NeedsPermission and Failed; the download job and the dialog write it too, and
     * observers see it through the read-only stateStore view.
     */
    @JvmField val stateHolder: o4.P_2<ContentItem> = o4.F_2.b(UpdateIdle.INSTANCE)

    /** Current update state. */
    @JvmField val stateStore: StateFlow<ContentItem> = stateHolder.asStateFlow()

    /** The state under the name the settings screen collects, and the object under the name Java callers read. */
    @JvmField val status: StateFlow<ContentItem> = stateStore
    @JvmField val instance: UpdateChecker = this
    /** stateHolder under the name the download job writes. */
    @JvmField val state: o4.P_2<ContentItem> = stateHolder

    /** Cached installed versionName. */
    @Volatile
    private var cachedVersionName: String? = null
    /** Cached installed versionCode. */
    @Volatile
    private var cachedVersionCode: Int? = null
    /** A standalone 64-hex-digit SHA-256 value. */
    private val sha256Pattern = Regex("(?i)\\b([0-9a-f]{64})\\b")
    /** The same pattern as the download job matches a checksum file with. */
    @JvmField val checksumPattern = k4.h_2(sha256Pattern.pattern)

    /** Installed versionName, cached after the first lookup; "0" when it can't be read. */
    /** getVersionName under the name the update row calls. */
    @JvmStatic
    fun installedVersion(ctx: Context): String = getVersionName(ctx)

    @JvmStatic
    fun getVersionName(ctx: Context): String {
        // A cached value returns at once; a failed or null lookup is not cached, so the next call
        // asks the package manager again.
        cachedVersionName?.let { return it }
        return runCatching {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        }.getOrNull()?.also { cachedVersionName = it } ?: "0"
    }

    /** Installed versionCode, cached after the first lookup; 0 when it can't be read. */
    @JvmStatic
    fun getVersionCode(ctx: Context): Int {
        // Only successful lookups are cached, so a failure yields 0 now and is retried on the next
        // call.
        cachedVersionCode?.let { return it }
        return runCatching {
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            // From API 28 the long code is read and toInt keeps only its low 32 bits; older
            // releases read the deprecated int field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                info.longVersionCode.toInt()
            else @Suppress("DEPRECATION") info.versionCode
        }.getOrNull()?.also { cachedVersionCode = it } ?: 0
    }

    /** Shared HTTP client, created on first use. */
    private val httpClient = lazy { w_2() }

    /** Upper bound on the size of a feed response body. */
    private const val MAX_FEED_BYTES = 8L * 1024 * 1024

    /**
     * Tries each feed URL in order and returns the first usable update. Failures are reported as
     * [AllFailed] carrying the last error; only cancellation propagates.
     */
    @JvmStatic
    fun fetchUpdateInfo(userAgent: String, urls: List<String>): UpdateResult {
        // The client is built on the first fetch and reused across calls and URLs.
        val client = httpClient.value
        var lastError: Throwable? = null
        // URLs are tried in list order and the first parseable feed returns immediately; an empty
        // list returns an Error with a null cause.
        for (url in urls) {
            try {
                client.a(
                    n_2().apply {
                        E(url)
                        x("Accept", "application/json")
                        x("User-Agent", userAgent)
                    }.m(),
                ).f().use { resp ->
                    if (!resp.b()) throw java.io.IOException("Update check HTTP ${resp.m}")
                    // A missing body becomes an empty string, which neither parser accepts, so
                    // that URL ends with the no-usable-APK error and the loop moves on.
                    val body = resp.p?.a()?.let(::readLimited).orEmpty()
                    val info = parseFeedJson(body)
                    if (info != null) return OkResult(info)
                    lastError = java.io.IOException("Update feed had no usable APK")
                }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so a cancelled caller stops instead of trying the
                // remaining URLs.
                throw t
            } catch (t: Throwable) {
                // Any other failure, including a false b() check or an oversize body, is recorded
                // and the next URL is tried; only the last one is reported.
                lastError = t
            }
        }
        return AllFailed(lastError)
    }

    /** The built-in update feeds, tried in order when no feed URL was given. */
    private val FEED_URLS = listOf("https://updates.example/update.json", "https://mirror.example/update.json")

    /**
     * One update check: fetches the feeds, records the check time under lastUpdateCheck and
     * publishes the outcome. A forced check shows Checking and reports every result; an unforced
     * one only offers a newer version that wasn't snoozed in the last 24 hours, warns once per
     * process when the feeds can't be reached, and otherwise returns the state to Idle.
     */
    @JvmStatic
    fun runUpdateCheck(force: Boolean, context: Context) {
        if (force) stateHolder.value = Checking.INSTANCE
        val prefs = AppState.settings()
        val result = fetchUpdateInfo(prefs.getUserAgent(), pendingUrl?.let { listOf(it) } ?: FEED_URLS)
        prefs.prefs.edit().putLong("lastUpdateCheck", System.currentTimeMillis()).apply()
        val installed = getVersionName(context)
        stateHolder.value = when {
            result is OkResult && isNewer(result.info.version, installed) &&
                (force || result.info.version != prefs.prefs.getString("updateSnoozed", "") ||
                    System.currentTimeMillis() - prefs.prefs.getLong("updateSnoozedAt", 0L) >= 86_400_000L) ->
                DownloadReady(result.info)
            result is AllFailed && force -> Failed("Couldn't check for updates (${result.lastError?.message ?: "offline"})")
            force -> UpToDate(installed)
            else -> {
                if (result is AllFailed) tryShowWarningOnce()
                UpdateIdle.INSTANCE
            }
        }
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    private fun isNewer(offered: String, installed: String): Boolean {
        val a = offered.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = installed.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    /**
     * Reads the whole stream into memory; a body of exactly 8,388,608 bytes is accepted, while one
     * more byte throws SizeLimitException.
     */
    private fun readLimited(stream: java.io.InputStream): String {
        val out = java.io.ByteArrayOutputStream(32768)
        val buf = ByteArray(32768)
        var total = 0L
        while (true) {
            val n = stream.read(buf)
            if (n < 0) break
            total += n
            // The limit is checked before writing, so the buffer never holds more than
            // MAX_FEED_BYTES.
            if (total > MAX_FEED_BYTES) throw SizeLimitException(MAX_FEED_BYTES)
            out.write(buf, 0, n)
        }
        // Bytes are decoded as UTF-8 only after the full body is read, so a multibyte character
        // split across reads stays intact.
        return out.toString("UTF-8")
    }

    /**
     * Hand an already-downloaded APK to the package installer.
     * Sets state → [NeedsPermission] while the install permission is missing, and
     * → [Failed] when no installer can be opened.
     */
    @JvmStatic
    fun installApk(ctx: Context, info: UpdateInfo, file: File) {
        // "Install unknown apps" is a per-app switch from API 26 on. Without it the installer
        // can't be launched, so the download is parked until the user grants it.
        val canInstall = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ctx.packageManager.canRequestPackageInstalls()

        // The file is kept in InstallPending so the install can be retried with the same file once
        // the permission is granted.
        if (!canInstall) {
            stateHolder.value = NeedsPermission(info, file)
            return
        }

        // The authority must match a FileProvider declared for the app that covers the file's
        // directory, otherwise getUriForFile throws before any state change.
        val fileUri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.updates", file)
        // NEW_TASK allows launching from a non-Activity context, and the read grant lets the
        // installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileUri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Idle is set only after the installer activity starts; any launch failure is reported as
        // InstallError instead of propagating.
        try { ctx.startActivity(intent); stateHolder.value = UpdateIdle.INSTANCE } // Let the system installer take over.
            catch (t: Exception) { stateHolder.value = Failed("This device has no package installer we can open.") }
    }

    /**
     * Remembers the offered version (and when) as snoozed, then clears the update state.
     */
    @JvmStatic
    fun snoozeUpdate() {
        // Only DownloadReady and NeedsPermission carry an offered version; in any other state
        // nothing is stored.
        val info = when (val current = stateHolder.value) {
            is DownloadReady -> current.info
            is NeedsPermission -> current.info
            else -> null
        }
        if (info != null) {
            // The version string and the snooze time in epoch milliseconds are written as two
            // separate edits, and any failure reaching the settings is swallowed.
            runCatching {
                AppState.settings().prefs.edit().putString("updateSnoozed", info.version).apply()
                AppState.settings().prefs.edit().putLong("updateSnoozedAt", System.currentTimeMillis()).apply()
            }
        }
        // The state returns to Idle in every case, even when nothing was recorded.
        stateHolder.value = UpdateIdle.INSTANCE
    }

    /**
     * Show the user-facing "couldn't check for updates" notice AT MOST ONCE per process.
     * Returns true iff this call delivered the message.
     */
    fun tryShowWarningOnce(): Boolean {
        // The flag is set before the message goes out, so every later call in the process returns
        // false.
        if (warningShown) return false
        warningShown = true
        AppState.setSearchQuery("Couldn't check for updates. You can always get the newest version in the Downloader app with updates.example/apk.")
        return true
    }

    /**
     * Never throws: both attempts run inside runCatching, so malformed JSON or an unsupported
     * shape simply yields null.
     */
    fun parseFeedJson(json: String): UpdateInfo? {
        // Path 1: the curated update-feed shape { versionName, [versionCode], apkUrl, [notes], [size], [sha256] }.
        // Accepts `version` as an alias for `versionName` and `url` for `apkUrl`.
        runCatching {
            val obj = JSONObject(json)
            val ver = obj.optString("versionName").ifEmpty { obj.optString("version") }
            // A missing version or APK URL makes this path give null, which falls through to the
            // release parser.
            if (ver.isEmpty()) return@runCatching null
            val apkUrl = obj.optString("apkUrl").ifEmpty { obj.optString("url") }
            if (apkUrl.isEmpty()) return@runCatching null
            // Only https, or plain http to a local/emulator host, is accepted.
            if (!apkUrl.startsWith("https://") && !apkUrl.matches(Regex("^http://(127\\.0\\.0\\.1|localhost|10\\.0\\.2\\.2)(:\\d+)?/.*"))) {
                return@runCatching null
            }
            // Example: version v2.1 with an https url and versionCode 0 yields version 2.1, size 0
            // and a null remoteVersionCode, since only positive codes are kept; the hash comes
            // from the notes when the sha256 field lacks a 64-hex run.
            UpdateInfo(
                ver.removePrefix("v").removePrefix("V"),
                obj.optString("notes"),
                apkUrl,
                obj.optLong("size", 0L),
                sha256Pattern.find(obj.optString("sha256"))?.groupValues?.get(1)?.lowercase()
                    ?: notesSha(obj.optString("notes")),
                null,
                obj.optInt("versionCode", 0).takeIf { it > 0 },
                0,
            )
        }.getOrNull()?.let { return it }

        // Path 2: GitHub Releases API payload, tried whenever the feed shape yields nothing.
        return runCatching { parseReleaseJson(json) }.getOrNull()
    }

    // Pulls a hash labelled "sha256"/"sha-256" out of free-form notes; a fallback when no
    // dedicated hash field is available.
    private fun notesSha(notes: String): String? = Regex("(?i)sha-?256[^0-9a-f\\n]{0,20}([0-9a-f]{64})")
        .find(notes)?.groupValues?.get(1)?.lowercase()

    /** Parse the GitHub Releases API shape directly. Used as a fallback. */
    fun parseReleaseJson(json: String): UpdateInfo? {
        // Throws on invalid JSON; parseFeedJson wraps this call, so other callers must handle the
        // exception themselves.
        val root = JSONObject(json)
        // A missing tag, a draft or a prerelease means no update.
        val tagName = root.optString("tag_name").ifEmpty { return null }
        if (root.optBoolean("draft") || root.optBoolean("prerelease")) return null
        val assets = root.optJSONArray("assets") ?: return null
        // The fixed-name asset is preferred, then the first asset ending in .apk compared
        // case-insensitively; with neither, the result is null.
        val apkAsset = (0 until assets.length()).map { assets.getJSONObject(it) }
            .firstOrNull { it.optString("name") == "TYTV.apk" }
            ?: (0 until assets.length()).map { assets.getJSONObject(it) }
                .firstOrNull { it.optString("name").endsWith(".apk", ignoreCase = true) }
            ?: return null
        val notes = root.optString("body")
        // assets[].digest ("sha256:<hex>") is the primary hash source; the prefix is required.
        // The notes scrape below is the fallback.
        val digest = apkAsset.optString("digest")
        // A digest of sha256: followed by 64 hex digits becomes that hex in lowercase; a digest
        // without the prefix is ignored and the notes are scanned instead.
        val apiSha = digest.takeIf { it.startsWith("sha256:", ignoreCase = true) }
            ?.substringAfter(':')?.lowercase()?.takeIf { sha256Pattern.containsMatchIn(it) }
        // Optional checksum sidecar asset: "<apk name>.sha256" or the fixed-name one.
        val sidecar = (0 until assets.length()).map { assets.getJSONObject(it) }
            .firstOrNull { n -> val name = n.optString("name"); name == apkAsset.optString("name") + ".sha256" || name == "TYTV.sha256" }
        // apkUrl and size come from the chosen asset, with size 0 when absent; sha256AssetUrl is
        // set only when a sidecar asset exists, and this function does not fetch it.
        return UpdateInfo(
            tagName.removePrefix("v").removePrefix("V"),
            notes,
            apkAsset.optString("browser_download_url"),
            apkAsset.optLong("size"),
            apiSha ?: notesSha(notes),
            sidecar?.optString("browser_download_url"),
            null,
            0,
        )
    }

    @JvmStatic fun matchesChecksum(file: File, expected: String): Boolean = verifySha256(file, expected)

    @JvmStatic fun install(ctx: Context, info: UpdateInfo, file: File) = installApk(ctx, info, file)

    /**
     * Returns true only when the SHA-256 of [file] equals [expected] (case-insensitive); a blank
     * [expected] never matches. Streams in 64 KiB chunks so a large APK never spikes memory.
     */
    fun verifySha256(file: File, expected: String): Boolean {
        // A blank expectation counts as a failed check, so a missing hash can never pass
        // verification.
        if (expected.isBlank()) return false
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        // Each byte is formatted as two lowercase hex digits, giving 64 characters to compare with
        // the expected value.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        return actual.equals(expected, ignoreCase = true)
    }

    /**
     * Run [check]; unless it reports an available update, wait once for a jittered 8–15 s via
     * [delay] and return the result of a second [check].
     */
    suspend fun checkWithJitter(
        check: () -> UpdateResult,
        delay: suspend (Long) -> Unit,
    ): UpdateResult {
        // A result offering an update is returned unchanged; any other result triggers exactly one
        // retry after the pause.
        val first = check()
        if (first is OkResult) return first
        // Uniform 8–15 s.
        delay(8_000L + (Random.nextDouble().coerceIn(0.0, 1.0) * 7_000L).toLong())
        // The second result is returned whatever it is, with no further retry.
        return check()
    }
}
