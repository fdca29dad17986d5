/*
 * Keeps the app's licence state. The unlock, DVR and expiry values live in SharedPreferences and
 * are mirrored into StateFlows that screens observe. saveUnlock and clearLocalAccess move the app
 * between unlocked and locked, and saveUnlock also starts a keep-alive loop and an immediate
 * server check. Checks run through checkNow and validate, which POST to the licence server via
 * postLicenseRequest; when the network fails, they fall back to the local expiry in checkExpiry.
 * refreshIfStale and validateIfDue gate those checks with freshness windows and a shared 30-second
 * throttle on lastRefreshAt, while the parse methods only turn server replies into result objects
 * and messages.
 */
package app.license

import app.net.PostResult
import app.playlist.AppState
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A singleton, so every field below is process-wide state shared by all callers and coroutines.
 */
internal object LicenseManager {
    /** The licence server; the launcher and the tests point it at the refusing stand-in. */
    @JvmField @Volatile var baseUrl = "https://license.streamapp.example"

    /** User-Agent sent with license requests. */
    private const val APP_VERSION = "StreamApp/1.3.45"

    /**
     * Thirty days past the stored end time before access counts as expired, so isExpired stays
     * false for an expiry that passed 29 days ago.
     */
    private const val EXPIRED_GRACE_MS = 30L * 24 * 60 * 60 * 1000
    /** How long a successful check stays fresh for DVR unlocks. */
    private const val DVR_CHECK_TTL_MS = 7L * 24 * 60 * 60 * 1000
    /** How long a successful check stays fresh for other unlocks. */
    private const val CHECK_TTL_MS = 60L * 60 * 1000
    /** At most one refresh attempt per this window. */
    private const val REFRESH_THROTTLE_MS = 30_000L
    /** A DVR checkout started within this window forces a refresh. */
    private const val CHECKOUT_WINDOW_MS = 30L * 60 * 1000
    /**
     * Five minutes between keep-alive rounds; with a one-hour or seven-day freshness window, most
     * rounds return early inside refreshIfStale.
     */
    private const val KEEPALIVE_INTERVAL_MS = 5L * 60 * 1000

    /**
     * Stamped by startDvrUpgrade when the server hands back a checkout URL; 0 means no checkout
     * was started.
     */
    @Volatile
    var lastCheckoutAt = 0L
    /**
     * One throttle timestamp shared by refreshIfStale and validateIfDue, so an attempt by either
     * one holds off the other for 30 seconds.
     */
    @Volatile
    var lastRefreshAt = 0L
    /**
     * Must be assigned before any method that reads sp runs, or the access throws; of the methods
     * here, only refreshIfStale checks isInitialized first.
     */
    lateinit var prefs: SharedPreferences
    private val sp: SharedPreferences get() = prefs
    /**
     * Set to "expired" by checkExpiry when it clears access, and reset to null by saveUnlock.
     */
    @JvmField @Volatile
    var lockReason: String? = null
    /**
     * Without a context, addDeviceHint adds nothing to the payload.
     */
    @JvmField @Volatile
    var appContext: Context? = null
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    /** Reasons passed to [checkNow], in call order. */
    val checkReasons = CopyOnWriteArrayList<String>()

    /**
     * True after saveUnlock and false after clearLocalAccess; keepAliveLoop and refreshIfStale
     * stop working once it turns false.
     */
    private val _unlocked = MutableStateFlow(false)
    val isUnlockedFlow: StateFlow<Boolean> = _unlocked.asStateFlow()
    private val _dvrEnabled = MutableStateFlow(false)
    @JvmField val dvrEnabledFlow: StateFlow<Boolean> = _dvrEnabled.asStateFlow()
    /**
     * Set true by validateIfDue when too long has passed since the last successful check;
     * saveUnlock and clearLocalAccess reset it to false.
     */
    private val _expired = MutableStateFlow(false)
    val isExpiredFlow: StateFlow<Boolean> = _expired.asStateFlow()
    /**
     * Holds the display text built by formatExpiry, not the raw timestamp.
     */
    private val _expiresAt = MutableStateFlow<String?>(null)
    @JvmField val expiresAtFlow: StateFlow<String?> = _expiresAt.asStateFlow()
    /** The same flows as written by MainActivity.onCreate and read by the root screen. */
    @JvmField val unlocked: MutableStateFlow<Boolean> = _unlocked
    @JvmField val dvr: MutableStateFlow<Boolean> = _dvrEnabled
    @JvmField val expiry: MutableStateFlow<String?> = _expiresAt
    /**
     * verifyOverdue and expired are the same flow object, so a write through either one is seen
     * through both and through isExpiredFlow.
     */
    @JvmField val verifyOverdue: MutableStateFlow<Boolean> = _expired
    @JvmField val expired: MutableStateFlow<Boolean> = _expired

    /** Date-time with optional fraction and offset: year, month, day, hour, minute, second, fraction, sign, offset hours, offset minutes. */
    private val expiryRegex by lazy {
        // Needs YYYY-MM-DD, a T or space, and HH:MM:SS, then an optional fraction of any length,
        // then either Z or a signed offset with an optional colon; text without a zone does not
        // match, so parseExpiry returns null for it.
        Regex("""^(\d{4})-(\d{2})-(\d{2})[T ](\d{2}):(\d{2}):(\d{2})(?:\.(\d+))?(?:Z|([+-])(\d{2}):?(\d{2}))$""")
    }

    /** Access end timestamp (ms), or null. */
    @JvmStatic fun getExpiresAt(): Long? {
        // A blank stored value counts as absent, and a value that does not parse also gives null,
        // so callers treat it like having no expiry.
        val raw = sp.getString("expires_at", null)?.takeUnless { it.isBlank() }
        return raw?.let { parseExpiry(it) }
    }

    /** Re-runs the throttled refresh every few minutes while unlocked. */
    suspend fun keepAliveLoop() {
        // The unlocked flag is read only before each round, so after a lock the loop ends when the
        // current delay finishes.
        while (currentCoroutineContext().isActive && _unlocked.value) {
            // Any failure inside a round is swallowed so that one bad check does not end the loop.
            runCatching {
                withContext(Dispatchers.IO) { refreshIfStale() }
            }
            delay(KEEPALIVE_INTERVAL_MS)
        }
    }

    /** Local fallback: clears access that is past the grace period. */
    fun checkExpiry(): LicenseCheckResult {
        // With no stored expiry, isExpired is false, so the result is OfflineState and access is
        // kept.
        return if (isExpired(getExpiresAt())) {
            lockReason = "expired"
            clearLocalAccess()
            LockedState("expired")
        } else {
            OfflineState
        }
    }

    /**
     * Adds device_hint, built from the secure Android ID followed by the device model, when a
     * context is set; any exception along the way is swallowed, leaving the JSON without the key.
     */
    @JvmStatic fun addDeviceHint(json: JSONObject) {
        runCatching {
            val ctx = appContext
            var hint: String? = null
            if (ctx != null) {
                hint = runCatching {
                    val resolver: ContentResolver = ctx.contentResolver ?: return@runCatching null
                    Settings.Secure.getString(resolver, "android_id") + Build.MODEL
                }.getOrNull()
            }
            if (hint != null) {
                json.put("device_hint", hint)
            }
        }
    }

    /**
     * Removes every unlock-related key but leaves device_id and last_check_at in place, then
     * resets all four flows so observers see the locked state at once.
     */
    @JvmStatic fun clearLocalAccess() {
        sp.edit()
            .putBoolean("unlocked", false)
            .remove("email")
            .remove("unlocked_at")
            .remove("expires_at")
            .remove("dvr")
            .remove("pending_lock_kind")
            .remove("pending_lock_first_at")
            .apply()
        _unlocked.value = false
        _dvrEnabled.value = false
        _expiresAt.value = null
        _expired.value = false
    }

    /**
     * Returns the empty string when no device ID has been stored.
     */
    @JvmStatic fun getDeviceId(): String = sp.getString("device_id", "") ?: ""

    @JvmStatic fun digitsOnly(s: String): String = s.filter { it.isDigit() }

    @JvmStatic fun formatExpiry(expiresAt: Long?): String? {
        val ends = expiresAt ?: return null
        val diff = ends - System.currentTimeMillis()
        // Rounds the time left up to whole days: 1 ms left gives 1, exactly two days gives 2, 1 ms
        // past the end gives 0, and anything further past the end is clamped to 0.
        val days = ((diff + 86_399_999L) / 86_400_000L).toInt().let { if (it < 0) 0 else it }
        // Month names are always English, but SimpleDateFormat uses the device's default time
        // zone, so the shown day can differ from the UTC day.
        val date = SimpleDateFormat("MMM d, yyyy", Locale.US).format(Date(ends))
        return "Access ends $date ($days days left)"
    }

    /**
     * A null expiry never counts as expired, and an end time only counts once the 30-day grace has
     * also passed.
     */
    internal fun isExpired(expiresAt: Long?): Boolean {
        val ends = expiresAt ?: return false
        return System.currentTimeMillis() > ends + EXPIRED_GRACE_MS
    }

    @JvmStatic fun getLastCheckAt(): Long = sp.getLong("last_check_at", 0L)

    /**
     * Maps server error codes to user-facing text; null and the empty string get the same text as
     * "invalid", and any other unknown code is shown inside parentheses.
     */
    @JvmStatic fun errorMessage(error: String?): String = when (error) {
        "code_exhausted" -> "This promo code has been used too many times."
        "not_purchased" -> "No purchase found for this email. Buy at https://streamapp.example first, then use the same email you used at checkout."
        "rate_limited" -> "Too many tries. Wait a minute and try again."
        "expired" -> "This promo access has ended. Buy at https://streamapp.example first, or tap Have a promo?"
        "code_expired" -> "This promo code has expired."
        "device_limit" -> "This email is already used on 5 devices. Remove an old one at streamapp.example/move-tv, then try again."
        "otp_locked" -> "Too many wrong tries. Request a new code."
        "payment_pending" -> "Your payment is still being confirmed. Try again in a minute."
        "revoked" -> "Access for this email was revoked. Contact support."
        "otp_expired" -> "That code expired. Request a new one."
        "not_bound" -> "This TV isn't linked to that email."
        "invalid" -> "That code isn't right. Check your email and try again."
        null, "" -> "That code isn't right. Check your email and try again."
        else -> "Couldn't activate ($error)."
    }

    /** Trims and lowercases [raw]; null unless it looks like an email address. */
    @JvmStatic fun normalizeEmail(raw: String): String? {
        val email = raw.trim().lowercase(Locale.ROOT)
        if (email.length == 0 || email.length > 254) {
            return null
        }
        // Needs exactly one @ with non-space text on both sides and at least one dot in the part
        // after it.
        val pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
        if (!pattern.matcher(email).matches()) {
            return null
        }
        return email
    }

    /** Fire-and-forget background check, skipped while the last check is fresh. */
    fun refreshIfStale() {
        val now = System.currentTimeMillis()
        // Does nothing before prefs is assigned or while locked, so it is safe to call from any
        // screen.
        if (!::prefs.isInitialized || !_unlocked.value) return
        val checkoutAt = lastCheckoutAt
        // A DVR checkout that was just started must be picked up right away.
        val checkoutPending = !_dvrEnabled.value && checkoutAt > 0L && (now - checkoutAt) in 0L..CHECKOUT_WINDOW_MS
        // A pending checkout bypasses both the freshness window and the throttle below, and does
        // not stamp lastRefreshAt.
        if (!checkoutPending) {
            val hasDvrFlag = sp.contains("dvr")
            val dvr = sp.getBoolean("dvr", false)
            val lastCheck = getLastCheckAt()
            // With no stored "dvr" key, the last check never counts as fresh; a non-DVR check 59
            // minutes old returns here, while one 61 minutes old goes on to the throttle.
            if (hasDvrFlag && lastCheck > 0L) {
                val age = now - lastCheck
                if (age >= 0L && age < (if (dvr) DVR_CHECK_TTL_MS else CHECK_TTL_MS)) {
                    return
                }
            }
            val sinceAttempt = now - lastRefreshAt
            // A negative gap, as after the clock moves back, does not throttle.
            if (sinceAttempt in 0L until REFRESH_THROTTLE_MS) {
                return
            }
            lastRefreshAt = now
        }
        // Runs on the app scope so the check outlives the caller; any failure is swallowed.
        AppState.appScope.launch(Dispatchers.IO) {
            runCatching { checkNow(if (checkoutPending) "checkout" else "stale") }
        }
    }

    /**
     * The order matters: the named errors win before the 429 test, and payment_pending prefers the
     * server's own message.
     */
    internal fun errorForSendCode(code: Int, error: String?, message: String?): String = when {
        error == "not_purchased" -> errorMessage(error)
        error == "expired" -> errorMessage(error)
        error == "revoked" -> errorMessage(error)
        error == "payment_pending" -> message ?: errorMessage(error)
        error == "rate_limited" || code == 429 -> errorMessage("rate_limited")
        error == "invalid_email" -> "Enter a valid email address."
        // A blank message, or one saying a code was or was sent, is replaced with a generic
        // failure so a failed reply never tells the user a code went out.
        message.isNullOrBlank() || Pattern.compile(
            "code (was )?sent",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        ).matcher(message).find() -> "Couldn't send a code. Try again."
        else -> message
    }

    fun parseSendCodeResponse(code: Int, body: String): PromoResult {
        val json = runCatching { JSONObject(body) }.getOrNull()
        // Blank values and the literal text "null" count as no error.
        val error = json?.optString("error")?.takeIf { it.isNotBlank() && it != "null" }
        val message = json?.optString("message")?.takeIf { it.isNotBlank() && it != "null" }
        // Success needs a 2xx status, ok true, no explicit sent false and no error; anything else,
        // including a 2xx without ok, goes through errorForSendCode.
        if (code in 200..299) {
            val ok = json?.optBoolean("ok", false) ?: false
            val notSent = json != null && json.has("sent") && !json.optBoolean("sent", true)
            if (ok && !notSent && error == null) {
                return PromoOk(message ?: "Code sent! Check your email and spam folder. It expires in 7 days.")
            }
            return PromoError(errorForSendCode(code, error, message))
        }
        return PromoError(errorForSendCode(code, error, message))
    }

    fun parseDvrUpgradeResponse(httpCode: Int, body: String): UpgradeResult {
        val json = runCatching { JSONObject(body) }.getOrNull()
        val err = json?.optString("error")?.takeIf { it.isNotBlank() && it != "null" }
        // A 2xx reply with ok false is not treated as success; it falls through to the error
        // mapping below, keyed on its error code.
        if (httpCode in 200..299 && json != null && json.optBoolean("ok", false)) {
            val url = json.optString("url").trim()
            // Price strings are server-controlled: trimmed and capped at 24 chars.
            val label = json.optString("price_label").trim().take(24)
            // Only an https URL shorter than 2000 characters with a non-empty label is passed on
            // for checkout.
            if (url.startsWith("https://") && url.length < 2000 && label.isNotEmpty()) {
                return OkPriceInfo(url, label)
            }
            return ErrorMessage("Couldn't start the DVR upgrade. Try again.")
        }
        return when {
            // A 404 counts as not available whatever the body says, and a 429 counts as rate
            // limited.
            httpCode == 404 || err == "not_available" -> NotAvailableState()
            httpCode == 429 || err == "rate_limited" -> ErrorMessage(errorMessage("rate_limited"))
            // already_dvr gives NoUpgrade, which startDvrUpgrade answers with a fresh check.
            err == "already_dvr" -> NoUpgrade
            err == "not_owner" -> ErrorMessage(errorMessage(err))
            err == "not_eligible" -> ErrorMessage(errorMessage(err))
            else -> ErrorMessage("Couldn't start the DVR upgrade. Try again.")
        }
    }

    /** Parses an ISO-like date-time with offset into epoch milliseconds. */
    @JvmStatic fun parseExpiry(s: String): Long? {
        // Text that does not match the regex gives null.
        val m = expiryRegex.matchEntire(s) ?: return null
        val groups = m.groupValues
        val y = groupInt(1, groups)
        val mo = groupInt(2, groups)
        val d = groupInt(3, groups)
        val h = groupInt(4, groups)
        val mi = groupInt(5, groups)
        val se = groupInt(6, groups)
        // The ranges are checked after parsing, so a value such as month 13 or second 60 is
        // rejected rather than rolled over.
        if (mo !in 1..12 || h > 23 || mi > 59 || se > 59) return null
        val leap = (y % 4 == 0) && (y % 100 != 0 || y % 400 == 0)
        val dim = when (mo) {
            2 -> if (leap) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
        // The day is checked against the real month length, so February 29 is accepted only in
        // leap years, and every 100th year is not a leap year unless it is also a 400th.
        if (d !in 1..dim) return null
        // For Z, both offset groups are empty and read as 0; an offset beyond 18 hours or with
        // more than 59 minutes is rejected.
        val offMin = groupInt(9, groups) * 60 + groupInt(10, groups)
        if (groupInt(10, groups) > 59 || offMin > 18 * 60) return null
        // Days from civil date, counted from 1970-01-01.
        val yy = if (mo <= 2) y - 1 else y
        val era = (if (yy >= 0) yy else yy - 399) / 400
        val yoe = yy - era * 400
        val doy = (153 * ((mo + 9) % 12) + 2) / 5 + d - 1
        // Worked through for 1970-01-01: yy is 1969, era 4, yoe 369 and doy 306, and the day sum
        // comes to 719468 minus 719468, which is 0.
        val epochSec = (era * 146097L + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468) * 86400L +
            h * 3600 + mi * 60 + se
        // Subtracting a positive offset moves local time back to UTC: +02:00 removes 7,200
        // seconds, while -05:00 adds 18,000.
        val sign = if (groups[8] == "-") -1 else 1
        // The fraction becomes milliseconds: ".5" pads to 500, ".123456" is cut to 123, and no
        // fraction gives 0.
        return (epochSec - offMin * 60 * sign) * 1000L + groups[7].padEnd(3, '0').take(3).toInt()
    }

    /**
     * An empty optional group, such as a missing offset, reads as 0.
     */
    fun groupInt(index: Int, groups: List<String>): Int = groups[index].toIntOrNull() ?: 0

    fun parsePhoneUnlockResponse(code: Int, body: String): TvUnlockResult {
        val json = runCatching { JSONObject(body) }.getOrNull()
        // A reply that is not JSON leaves the token empty, so it cannot pass the pattern.
        val token = json?.optString("token") ?: ""
        if (code in 200..299 && json != null && json.optBoolean("ok", false)) {
            // Tokens must be 12 to 32 lowercase letters or digits; anything else is refused even
            // on a 2xx reply.
            val pattern = Pattern.compile("^[a-z0-9]{12,32}$")
            if (pattern.matcher(token).matches()) {
                // The lifetime defaults to 600 seconds and is clamped, so a reply of 5 becomes 30
                // and 7200 becomes 3600.
                return OkToken(json.optInt("expires_in", 600).coerceIn(30, 3600), token)
            }
        }
        return ErrorReply(
            if (code == 429) "Too many tries. Wait a minute and try again."
            else "Couldn't start phone unlock. Use email and code instead."
        )
    }

    fun parseVerifyResponse(code: Int, body: String): LicenseResult {
        val json = runCatching { JSONObject(body) }.getOrNull()
        val message = json?.optString("message")?.takeIf { it.isNotBlank() && it != "null" }
        val error = json?.optString("error")?.takeIf { it.isNotBlank() && it != "null" }
        val status = json?.optString("status") ?: ""
        // PendingUnlock is the default, so an approved reply whose expires_at is present but does
        // not parse also stays pending.
        var result: LicenseResult = PendingUnlock
        if (code in 200..299 && json != null && json.optBoolean("ok", false)) {
            // Only "approved" and "expired" are final on a successful reply; any other status
            // keeps polling as pending.
            when (status) {
                "approved" -> {
                    val email = json.optString("email")
                    val expiresAt = readExpiresAt(json)
                    // An approved reply without an @ in the email is turned into an error, not
                    // saved.
                    if (!email.contains("@")) {
                        result = LicenseError("Couldn't unlock. Use email and code instead.")
                    } else if (expiresAt == null || parseExpiry(expiresAt) != null) {
                        result = Approved(email, expiresAt)
                    }
                }
                "expired" -> result = LicenseError(errorMessage("otp_expired"))
                else -> result = PendingUnlock
            }
            return result
        }
        // device_limit is checked first; a 404, a gone or expired status, or already_used all read
        // as an expired code, and unknown failures such as a 500 stay pending.
        return when {
            error == "device_limit" -> LicenseError(errorMessage(error))
            code == 404 || status == "gone" || status == "expired" || error == "already_used" -> LicenseError(errorMessage("otp_expired"))
            error == "revoked" || error == "expired" || error == "not_purchased" -> LicenseError(errorMessage(error))
            error == "payment_pending" -> LicenseError(message ?: "Your payment is still being confirmed. Try again in a minute.")
            else -> result
        }
    }

    /** POSTs [json] to [path] on the license server; [timeoutMs] > 0 caps the whole call. */
    @JvmStatic fun postLicenseRequest(timeoutMs: Long, path: String, json: String): PostResult {
        // baseUrl's trailing slashes are trimmed, so path should begin with "/".
        val url = baseUrl.trimEnd('/') + path
        return try {
            // Derives a client from the shared one with its own timeouts, leaving the shared
            // client's settings unchanged.
            val builder = AppState.httpClient().real.newBuilder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
            if (timeoutMs > 0L) {
                builder.callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            }
            val client = builder.build()
            val request = Request.Builder()
                .url(url)
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .header("User-Agent", APP_VERSION)
                .build()
            // The call runs synchronously, so callers keep it off the main thread by using
            // Dispatchers.IO; reading the body inside use closes the response afterwards.
            client.newCall(request).execute().use { response ->
                val body = response.body?.string() ?: ""
                // A non-2xx status is HttpFailure with its code and body, and any exception,
                // including an I/O failure, is NetFailure.
                if (response.isSuccessful) OkBody(body) else HttpFailure(response.code, body)
            }
        } catch (e: Exception) {
            NetFailure(e)
        }
    }

    @JvmStatic fun readExpiresAt(json: JSONObject): String? {
        // Gives null when the key is missing or holds JSON null, and also for blank text or the
        // text "null".
        if (json.isNull("expires_at")) return null
        val value = json.optString("expires_at")
        return value.takeIf { !it.isBlank() && it != "null" }
    }

    /**
     * Returns the empty string when no email has been stored.
     */
    @JvmStatic fun getEmail(): String = sp.getString("email", "") ?: ""

    suspend fun checkNow(reason: String): LicenseCheckResult {
        checkReasons.add(reason)
        // A timeout of 0 sets no overall call limit, so only the connect and read timeouts apply.
        return withContext(Dispatchers.IO) { validate(0L) }
    }

    /** Validates the stored unlock with the license server; offline falls back to the local expiry. */
    private fun validate(timeoutMs: Long): LicenseCheckResult {
        val payload = JSONObject().put("email", getEmail()).put("device_id", getDeviceId())
        addDeviceHint(payload)
        // Only a 2xx reply stamps last_check_at; an HTTP error returns CheckUnchanged with nothing
        // written, and only a network failure reaches the local expiry fallback, which may clear
        // access.
        return when (postLicenseRequest(timeoutMs, "/validate", payload.toString())) {
            is OkBody -> {
                sp.edit().putLong("last_check_at", System.currentTimeMillis()).apply()
                CheckPassed
            }
            is NetFailure -> checkExpiry()
            else -> CheckUnchanged
        }
    }

    fun saveUnlock(email: String, expiresAt: String?) {
        val editor = sp.edit()
            .putBoolean("unlocked", true)
            .putString("email", normalizeEmail(email) ?: email.lowercase(Locale.ROOT))
            .putLong("unlocked_at", System.currentTimeMillis())
            .putLong("last_check_at", System.currentTimeMillis())
        if (!expiresAt.isNullOrBlank()) {
            editor.putString("expires_at", expiresAt)
        } else {
            editor.remove("expires_at")
        }
        // Clears any pending lock left over from before this unlock.
        editor.remove("pending_lock_kind").remove("pending_lock_first_at")
        editor.apply()
        lockReason = null
        _unlocked.value = true
        _expired.value = false
        // apply updates the in-memory preferences at once, so getExpiresAt already reads the value
        // written above.
        _expiresAt.value = formatExpiry(getExpiresAt())
        _dvrEnabled.value = sp.getBoolean("dvr", false)
        // Starts the keep-alive loop, then an immediate check tagged "unlock".
        AppState.appScope.launch(Dispatchers.IO) { keepAliveLoop() }
        AppState.appScope.launch(Dispatchers.IO) { runCatching { checkNow("unlock") } }
    }

    /** Asks the licence server to email a sign-in code to [email] (RequestOtp). */
    suspend fun requestOtp(email: String): PromoResult = runRequest(RequestOtp(email, null)) as PromoResult

    /** Redeems a promo [code] for [email] (RedeemPromo). */
    suspend fun redeemPromo(email: String, code: String): PromoResult = runRequest(RedeemPromo(email, code, null)) as PromoResult

    /** Starts a phone unlock of this TV (CreateTvUnlock): OkToken with the code, or ErrorReply. */
    suspend fun CreateTvUnlock(): TvUnlockResult = runRequest(app.license.CreateTvUnlock(2, null)) as TvUnlockResult

    /** One poll of the phone unlock [token] (PollTvUnlock), which saves the unlock once approved. */
    suspend fun PollTvUnlock(token: String): LicenseResult = runRequest(app.license.PollTvUnlock(token, null)) as LicenseResult

    /** The QR code of the phone's unlock page for [token]'s session (app.screens.TvUnlockUrlTask). */
    suspend fun TvUnlockUrlTask(token: OkToken): Any? = runRequest(app.screens.TvUnlockUrlTask(account.UnlockSession(token.token), null))

    /** Runs one of this package's request lambdas in the caller's coroutine. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun runRequest(request: Any): Any? = coroutineScope { (request as suspend CoroutineScope.() -> Any?).invoke(this) }

    /** Validates unless the last check at [now] is still fresh or a refresh was just attempted. */
    suspend fun validateIfDue(now: Long) {
        // Uses the same freshness rule as refreshIfStale, with the caller's now instead of the
        // system clock.
        val lastCheck = getLastCheckAt()
        val hasDvrFlag = sp.contains("dvr")
        val dvr = sp.getBoolean("dvr", false)
        if (hasDvrFlag && lastCheck > 0L) {
            val age = now - lastCheck
            if (age >= 0L && age < (if (dvr) DVR_CHECK_TTL_MS else CHECK_TTL_MS)) {
                if (now - lastCheck > EXPIRED_GRACE_MS) {
                    _expired.value = true
                }
                return
            }
        }
        val sinceAttempt = now - lastRefreshAt
        if (sinceAttempt in 0L until REFRESH_THROTTLE_MS) {
            return
        }
        // The throttle is stamped before the check runs, so a second call within 30 seconds
        // returns even if this check is still in flight.
        lastRefreshAt = now
        // A LockedState result needs no handling here because checkExpiry has already cleared
        // access.
        when (checkNow("start")) {
            CheckPassed -> Unit
            OfflineState -> {
                // Offline for too long since the last successful check.
                if (lastCheck > 0L && System.currentTimeMillis() - lastCheck > EXPIRED_GRACE_MS) {
                    _expired.value = true
                }
            }
            else -> Unit
        }
    }

    /**
     * Waits up to [timeoutMs] for a fresh check, then asks the server for a DVR checkout.
     * Returns null when DVR is already enabled or access is not unlocked.
     */
    suspend fun startDvrUpgrade(timeoutMs: Long): UpgradeResult? {
        // Runs on the app scope, so the validation keeps going after the wait below times out; its
        // result is ignored, and only the flags read afterwards decide what happens next.
        val pending = AppState.appScope.async(Dispatchers.IO) { validate(timeoutMs) }
        withTimeoutOrNull(timeoutMs) { pending.await() }
        if (_dvrEnabled.value || !_unlocked.value) {
            return null
        }
        val outcome = withContext(Dispatchers.IO) {
            val payload = JSONObject().put("email", getEmail()).put("device_id", getDeviceId())
            addDeviceHint(payload)
            // This request is sent with no overall call timeout; an OkBody is parsed as status 200
            // and an HttpFailure with its real code.
            when (val result = postLicenseRequest(0L, "/upgrade-dvr", payload.toString())) {
                is OkBody -> parseDvrUpgradeResponse(200, result.body)
                is HttpFailure -> parseDvrUpgradeResponse(result.code, result.body)
                else -> ErrorMessage("Couldn't reach the DVR server. Check your connection.")
            }
        }
        // When the server reports DVR already active, re-checks (or, if locked, does nothing),
        // then returns null if the DVR flag is now on, and otherwise passes NoUpgrade back.
        if (outcome is NoUpgrade) {
            runCatching {
                if (!_unlocked.value) LockedState("missing") else checkNow("purchase-return")
            }
            if (_dvrEnabled.value) {
                return null
            }
        }
        if (outcome is OkPriceInfo) {
            // Marks the checkout so that refreshIfStale treats the next 30 minutes as a pending
            // DVR purchase.
            lastCheckoutAt = System.currentTimeMillis()
        }
        return outcome
    }
}
