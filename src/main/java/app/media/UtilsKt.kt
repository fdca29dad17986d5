/*
 * Collects top-level helpers used across the app, with no shared state apart from three nullable
 * globals. Plain helpers cover character comparison, joining, time and float formatting, index and
 * argument checks, immutable copies and per-key counting. Networking and platform helpers cover
 * TLS session parsing, status-line parsing, connectivity observers, data specs, channel creation
 * and work cancellation. The composable functions build the guide info and picker dialogs and a
 * full-screen VOD player. The player helpers (saveHistory, relaunchJob, playEpisode,
 * togglePlayPause, seekRelative) act only on the state holders that playerControls creates and
 * passes to its effects and actions, so they must be called with those same holders.
 */
package app.media

import A.p_2
import C0.H_2
import C0.r_2
import H0.j_2
import I.T_2
import I.Z_2
import I.d0_2
import I.e0_2
import N0.e
import N0.o_2
import O0.k_2
import android.content.Context
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.os.LocaleList
import android.os.Process
import android.text.Layout
import android.text.TextUtils
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.media3.exoplayer.ExoPlayer
import canvas.I_2
import canvas.M_2
import canvas.f_2
import com.alsavia.tytv.ui.DialogFrame
import com.alsavia.tytv.ui.Orbit
import com.alsavia.tytv.ui.ThemedButton
import com.alsavia.tytv.ui.ThemedProgress
import com.alsavia.tytv.ui.ThemedText
import com.alsavia.tytv.ui.formatClock
import com.alsavia.tytv.ui.rememberTicker
import d0.b_2
import data.Channel
import data.ChannelKeys
import data.GuideRepository
import data.HistoryStore
import data.MatchKind
import guide.GuideDialogsRestart
import guide.GuideInfoContent
import guide.GuidePickerContent
import guide.GuideSearch
import h4.c0_2
import java.io.Closeable
import java.io.IOException
import java.net.ProtocolException
import java.security.cert.Certificate
import java.util.Collections
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.abs
import l0.c_2
import p.F_2
import player.AutoHideTask
import player.BackAction
import player.ControllerAction
import player.DeferredSeekTask
import player.LoadingDelayEffect
import player.MenuFocusEffect
import player.NextEpisodeAction
import player.Overlay
import player.OverlayAction
import player.OverlayFocusEffect
import player.PlayerAction
import player.PlayerController
import player.PlayerKeyHandler
import player.PlayerListenerEffect
import player.PlayerOverlayAction
import player.PlayerScreenRestart
import player.Playlist
import player.ProgressPollEffect
import player.StartPlaybackEffect
import q4.h_2
import q4.l_2
import q4.t_2
import t0.s
import x.y_2

@JvmField
var textTheme: f_2? = null

/**
 * Shared mutable canvas reference, null until assigned; no synchronization guards it.
 */
@JvmField
var canvas: AndroidCanvas? = null

/**
 * Shared mutable draw scope reference, null until assigned.
 */
@JvmField
var drawScope: b_2? = null

/**
 * Compares two characters with optional case folding, returning as soon as an exact match or a
 * case-sensitive mismatch decides the result.
 */
fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    // Folding first to upper case and then comparing the lower-case forms of those results also
    // matches letters whose upper mapping collapses, e.g. dotless 'ı' and 'i' both upper-case to
    // 'I'.
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

fun intsEqual(first: Int, second: Int) = first == second

/**
 * Joins items with separator and no prefix or postfix; e.g. separator ", " and ["a", 1, 'c'] gives
 * "a, 1, c", and an empty list gives "".
 */
fun joinToString(separator: String, items: List<Any?>): String {
    val sb = StringBuilder().append("")
    var i = 0
    for (item in items) {
        // i counts the items already written, so the separator goes before every item except the
        // first.
        if (i + 1 > 1) sb.append(separator)
        // A null item counts as a CharSequence? and is appended through StringBuilder.append,
        // which writes "null"; Char is appended directly and any other value through toString().
        if (item !is CharSequence?) {
            if (item is Char) sb.append(item) else sb.append(item.toString())
        } else {
            sb.append(item)
        }
        i++
    }
    return sb.append("").toString()
}

/**
 * Formats milliseconds as H:MM:SS when an hour or more, otherwise M:SS; e.g. 3725000 gives 1:02:05
 * and 65000 gives 1:05.
 */
fun formatDuration(ms: Long): String {
    // Integer division drops the sub-second part, and negative input is clamped so it prints as
    // 0:00.
    val total = (ms / 1000).coerceAtLeast(0)
    val h = total / 3600
    val m = (total % 3600) / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

@Throws(IOException::class)
fun handshakeOf(session: SSLSession): l_2 {
    val cipherSuiteString = session.cipherSuite
    checkNotNull(cipherSuiteString) { "cipherSuite == null" }
    // The NULL_WITH_NULL_NULL suites and the protocol "NONE" mark a session without a completed
    // handshake, so they are rejected before any lookup.
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    val cipherSuite = h_2.b.c(cipherSuiteString)
    val tlsVersionString = session.protocol
    checkNotNull(tlsVersionString) { "tlsVersion == null" }
    if ("NONE" == tlsVersionString) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = c_2.p(tlsVersionString)
    // A peer that was never verified makes peerCertificates throw SSLPeerUnverifiedException; that
    // case, like a null array, yields an empty list instead of failing.
    val peerCertificatesCopy: List<Certificate> = try {
        val peerCertificates = session.peerCertificates
        if (peerCertificates != null) r4.b_2.l(*peerCertificates) else emptyList()
    } catch (_: SSLPeerUnverifiedException) {
        emptyList()
    }
    val localCertificates = session.localCertificates
    // Local certificates are copied the same way as the peer list, and the peer copy is passed
    // wrapped in F_2 with the argument 1.
    return l_2(
        tlsVersion, cipherSuite,
        if (localCertificates != null) r4.b_2.l(*localCertificates) else emptyList(),
        F_2(1, peerCertificatesCopy)
    )
}

/** Maps a font weight and style to a typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic. */
fun resolveAlignment(fontWeight: j_2, fontStyle: Int): Int {
    // Bold means the weight value is at least that of j_2.k, and italic means the style equals 1;
    // both together select 3.
    val isBold = fontWeight.j >= j_2.k.j
    val isItalic = H0.h_2.a(fontStyle, 1)
    return if (isItalic && isBold) {
        3
    } else if (isBold) {
        1
    } else if (isItalic) {
        2
    } else {
        0
    }
}

/**
 * Returns how far an ellipsized left-to-right line must be shifted when its layout puts it at a
 * negative left edge, or 0 in every other case.
 */
fun ellipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    // All three conditions are required: the line has ellipsized characters, its paragraph
    // direction is 1, and getLineLeft is below zero.
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        // Ellipsis start is measured from the line's left edge; the end adds the painted width of
        // the ellipsis character.
        val startOfEllipsis = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val endOfEllipsis = paint.measureText("\u2026") + startOfEllipsis
        // Example: width 100, lineLeft -20, ellipsis starting at x 70 gives start 90 and, with a
        // 10-wide ellipsis, end 100; both branches then return 0 plus 20, i.e. 20.
        return when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> (layout.width - endOfEllipsis) / 2.0f + abs(lineLeft)
            else -> (layout.width - endOfEllipsis) + abs(lineLeft)
        }
    }
    return 0.0f
}

/**
 * Mirror of ellipsisLeftOffset for right-to-left lines whose right edge lies beyond the layout
 * width; the result is usually negative.
 */
fun ellipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val startOfEllipsis = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // Ellipsis start is measured back from the line's right edge, because the text runs
            // right to left.
            val lineOffsetForStart = layout.getLineRight(line) - startOfEllipsis
            val endOfEllipsis = paint.measureText("\u2026") + lineOffsetForStart
            // Example: width 100, lineRight 120, ellipsis at x 30 gives offset 90, end 100 with a
            // 10-wide ellipsis, and the default branch returns (100 - 120) - (100 - 100) = -20.
            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER ->
                    (layout.width - layout.getLineRight(line)) - (layout.width - endOfEllipsis) / 2.0f
                else -> (layout.width - layout.getLineRight(line)) - (layout.width - endOfEllipsis)
            }
        }
    }
    return 0.0f
}

/** Describes which guide channel a channel is matched to and how the match was made. */
fun guideStatusText(channel: Channel): String {
    // A channel without a guide id, or whose id is not in guideChannels, is treated the same as an
    // unmatched one.
    val guideId = GuideRepository.guideIdFor(channel)
    var guideName: String? = null
    if (guideId != null) {
        val guideChannel = GuideRepository.guideChannels[guideId]
        if (guideChannel != null) {
            // Only the first name of the guide channel is shown; an empty names list also leaves
            // guideName null.
            guideName = guideChannel.names.firstOrNull() as String?
        }
    }
    if (guideName == null) {
        // The fallback text tells apart "nothing downloaded" (guideEntries empty) from "downloaded
        // but no match for this channel".
        return if (GuideRepository.guideEntries.isEmpty()) "No guide downloaded yet" else "No guide matched for this channel"
    }
    val kind = GuideRepository.matchKinds.value[channel.id]
    // A missing match kind falls back to MatchKind.NONE, and ordinal 0 produces no reason suffix;
    // ordinals 1 to 5 map to the fixed phrases below, any other throws.
    val reason = when ((kind ?: MatchKind.NONE).ordinal) {
        0 -> ""
        1 -> "matched by close name"
        2 -> "matched by call sign"
        3 -> "matched by name"
        4 -> "matched by guide ID"
        5 -> "picked by you"
        else -> throw G3.f_2()
    }
    // The reason, when present, is joined with a middle dot, e.g. "Guide: " + name + " · matched
    // by name"; the three parts go to p_2.k.
    return p_2.k("Guide: ", guideName, if (reason.length > 0) " \u00b7 ".plus(reason) else "")
}

fun stopPlayback(playerHolder: s) {
    android.support.v4.media.session.b_2.Y(playerHolder).A()
}

/**
 * Accepts both Java whitespace and Unicode space characters, so a no-break space, which is a space
 * char but not whitespace, counts too.
 */
fun isSpace(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)

/** Parses a status line like "HTTP/1.1 200" or "HTTP/1.1 200 OK" or "ICY 200 OK". */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): A1.n_2 {
    val codeStart: Int
    val protocol: t_2
    if (statusLine.startsWith("HTTP/1.")) {
        // Index 8 must be the space after "HTTP/1.x", so strings shorter than 9 characters are
        // rejected before indexing.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // The minor version digit sits at index 7; any digit other than 0 or 1 is rejected below.
        val httpMinorVersion = statusLine[7].code - '0'.code
        codeStart = 9
        protocol = when (httpMinorVersion) {
            0    -> t_2.HTTP_1_0
            1    -> t_2.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else if (statusLine.startsWith("ICY ")) {
        // ICY responses are mapped to the HTTP/1.0 protocol value, and their code starts right
        // after "ICY ".
        protocol = t_2.HTTP_1_0
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // At least three characters must follow codeStart so the substring below cannot run past the
    // end.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Example: "HTTP/1.1 200 OK" takes "200" from indices 9 to 11; a non-numeric code such as
    // "2x0" becomes a ProtocolException instead of NumberFormatException.
    val code = try {
        statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Text after the code must begin with a space; "HTTP/1.1 200 OK" yields "OK", "HTTP/1.1 200"
    // yields "", and "HTTP/1.1 200X" throws.
    val message = when {
        statusLine.length > codeStart + 3 -> when {
            statusLine[codeStart + 3] == ' ' -> statusLine.substring(codeStart + 4)
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        else -> ""
    }
    return A1.n_2(code, 9, protocol, message)
}

/** Fills every unspecified attribute of [style] with its default, resolving text direction for [layoutDirection]. */
fun mergeTextStyle(style: H_2, layoutDirection: k_2): H_2 {
    // Span attributes are resolved first, then paragraph attributes, and both are rebuilt into a
    // new H_2 that keeps style.c unchanged.
    val spanStyle = style.a
    val foreground = spanStyle.a
    val textForeground = if (foreground == N0.l_2.a) C0.B_2.d else foreground
    // b_2.P decides whether the size is unspecified; font size, letter spacing and line height
    // below all use this same check.
    val fontSize = if (android.support.v4.media.session.b_2.P(spanStyle.b)) C0.B_2.a else spanStyle.b
    val fontWeight = spanStyle.c ?: j_2.l
    // Missing style and synthesis fall back to raw values 0 and 1 before being wrapped.
    val fontStyle = H0.h_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = H0.i_2(spanStyle.e?.a ?: 1)
    val fontFamily = spanStyle.f ?: H0.p_2.a
    val fontFeatureSettings = spanStyle.g ?: ""
    var letterSpacing = spanStyle.h
    if (android.support.v4.media.session.b_2.P(letterSpacing)) {
        letterSpacing = C0.B_2.b
    }
    val baselineShift = N0.a_2(spanStyle.i?.a ?: 0.0f)
    val textGeometricTransform = spanStyle.j ?: N0.n_2.c
    // Only when the span has no locale list is the platform default consulted.
    val localeList = spanStyle.k ?: run {
        // The current locale list is cached until the platform default changes.
        val cache = J0.c_2.a
        val platformLocales = LocaleList.getDefault()
        // The lock object stored in cache.m_3 serializes rebuilding and reading of the cached list
        // across threads.
        synchronized(cache.m_3 as A1.j_2) {
            var cached = cache.l_3 as J0.b_2?
            if (cached == null || platformLocales !== cache.k as LocaleList?) {
                val size = platformLocales.size()
                val locales = ArrayList<J0.a_2>(size)
                // Each platform locale is wrapped in order, so the first preferred locale stays
                // first.
                for (i in 0 until size) {
                    val locale = platformLocales.get(i)
                    locales.add(J0.a_2(locale))
                }
                cached = J0.b_2(locales)
                cache.k = platformLocales
                cache.l_3 = cached
            }
            cached
        }
    }
    // A background value of 16L is replaced by the default C0.B_2.c, like the other unspecified
    // attributes.
    val background = if (spanStyle.l == 16L) C0.B_2.c else spanStyle.l
    val textDecoration = spanStyle.m ?: N0.j_2.b
    val shadow = spanStyle.n ?: M_2.d
    val drawStyle = spanStyle.p ?: d0.h_2.a
    val resolvedSpanStyle = C0.A_2(
        textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
        spanStyle.o, drawStyle
    )
    val paragraphStyle = style.b
    // A text align of Int.MIN_VALUE is replaced by 5.
    val textAlign = if (N0.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
    var textDirection = paragraphStyle.b
    // Direction 3 becomes 4 or 5, and Int.MIN_VALUE becomes 1 or 2, depending on whether
    // layoutDirection's ordinal is 0 or 1; any other ordinal throws.
    if (N0.k_2.a(textDirection, 3)) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw G3.f_2()
        }
    } else if (N0.k_2.a(textDirection, Int.MIN_VALUE)) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw G3.f_2()
        }
    }
    val lineHeight = if (android.support.v4.media.session.b_2.P(paragraphStyle.c)) C0.s.a else paragraphStyle.c
    val textIndent = paragraphStyle.d ?: o_2.c
    // A line break of 0 and hyphens of Int.MIN_VALUE are replaced by their defaults; fields e_2
    // and f pass through unchanged.
    val lineBreak = if (paragraphStyle.g == 0) e.b else paragraphStyle.g
    val hyphens = if (N0.d_2.a(paragraphStyle.h, Int.MIN_VALUE)) 1 else paragraphStyle.h
    val textMotion = paragraphStyle.i ?: N0.p_2.c
    val resolvedParagraphStyle = r_2(
        textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e_2, paragraphStyle.f,
        lineBreak, hyphens, textMotion
    )
    return H_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}

/**
 * Always throws, so it never returns normally even though its return type is Unit.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

/**
 * Returns the locale-aware title-case form of one character as a string, which can be longer than
 * one character.
 */
fun capitalize(c: Char, locale: Locale): String {
    var uppercaseChar = c.toString().uppercase(locale)
    if (uppercaseChar.length > 1) {
        if (c != '\u0149') {
            val first = uppercaseChar[0]
            val rest = uppercaseChar.substring(1).lowercase(Locale.ROOT)
            uppercaseChar = first + rest
        }
        return uppercaseChar
    }
    val upperCase = c.toString().uppercase(Locale.ROOT)
    // When the locale gives a different upper case than Locale.ROOT, e.g. Turkish 'i' giving "İ",
    // the locale result wins.
    if (uppercaseChar != upperCase) {
        return uppercaseChar
    }
    // Otherwise Character.toTitleCase is used, which differs from upper case for digraphs such as
    // 'ǆ' giving 'ǅ'.
    return Character.toTitleCase(c).toString()
}

/**
 * Size 0 and 1 get the small library lists; larger lists are copied into a new ArrayList and
 * wrapped, so later changes to the argument do not show through.
 */
fun <T> toImmutableList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.single())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Larger maps are copied into a LinkedHashMap before wrapping, which keeps the argument's
 * iteration order and detaches the result from it.
 */
fun <K, V> toImmutableMap(m: Map<K, V>): Map<K, V> {
    return when (m.size) {
        0 -> emptyMap()
        1 -> {
            val onlyEntry = m.entries.first()
            Collections.singletonMap(onlyEntry.key, onlyEntry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(m))
    }
}

/** Formats a float rounded half up to one decimal place. */
fun formatFloat(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"
    // Precision is fixed at one decimal, so the multiplier is 10.
    val decimals = Math.max(1, 0)
    val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * multiplier
    val truncated = scaled.toInt()
    // Rounding adds one when the fraction of the scaled value is at least 0.5; e.g. 1.25 scales to
    // 12.5, truncates to 12, rounds to 13 and divides back to 1.3.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/** Creates a channel; bit 1 of [defaults] resets the capacity, bit 2 the overflow strategy. */
fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: j4.a_2?): j4.g {
    // Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND, whatever capacity and
    // onBufferOverflow were passed; e.g. capacity 5 with defaults 2 gives j4.g(5, null).
    var requestedCapacity = capacity
    var overflow = onBufferOverflow
    if ((defaults and 1) != 0) {
        requestedCapacity = 0
    }
    val suspend = j4.a_2.SUSPEND
    if ((defaults and 2) != 0) {
        overflow = suspend
    }
    // Capacity -2 with SUSPEND uses j4.j_2.b as its size; with any other strategy it becomes a
    // size-1 j4.r_2 with that strategy.
    return when (requestedCapacity) {
        -2 -> if (overflow == suspend) j4.g(j4.j_2.b, null) else j4.r_2(1, overflow, null)
        -1 -> {
            // CONFLATED (-1) allows only the default strategy and always becomes capacity 1 with
            // DROP_OLDEST.
            if (overflow != suspend) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            j4.r_2(1, j4.a_2.DROP_OLDEST, null)
        }
        // Capacity 0 keeps the j4.g form only with SUSPEND; other strategies are given a one-slot
        // buffer instead.
        0 -> if (overflow == suspend) j4.g(0, null) else j4.r_2(1, overflow, null)
        // Int.MAX_VALUE ignores the overflow strategy entirely.
        Int.MAX_VALUE -> j4.g(Int.MAX_VALUE, null)
        else -> if (overflow == suspend) j4.g(requestedCapacity, null) else j4.r_2(requestedCapacity, overflow, null)
    }
}

/**
 * Shows guide status for a channel in a dialog, or the guide picker dialog in its place once
 * showPicker turns true.
 */
fun guideInfoDialog(channel: Channel, onDismiss: X3.a_2, composer: ComposerImpl, changed: Int) {
    composer.W(-291930753)
    // The low bits of dirty record each parameter: 4 when composer.h reports a change for channel,
    // 2 when not; onDismiss uses 32 and 16 in the next bit group.
    var dirty = if ((changed and 6) == 0) (if (composer.h(channel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    // When both groups hold the unchanged pattern (18 under mask 0x13) and composer.B() agrees,
    // composer.P() is called and no content is built.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        val guideStatus = y4.d_2.q(GuideRepository.status, composer)
        composer.U(-2008598849)
        var pickerSlot = composer.K()
        val empty = I.l_2.a
        // The picker flag is created false only when the slot read holds the sentinel I.l_2.a;
        // later passes reuse the stored holder.
        if (pickerSlot == empty) {
            pickerSlot = I.d_2.P(false, T_2.o)
            composer.e0(pickerSlot)
        }
        val showPicker = pickerSlot as Z_2<Boolean>
        composer.p(false)
        composer.U(-2008597583)
        // The picker path hands both parameter bit groups (mask 0x7e) on, closes its group and
        // registers a restart tagged 1 before returning, so the info frame is not built.
        if (showPicker.value) {
            guidePickerDialog(channel, onDismiss, composer, dirty and 0x7e)
            composer.p(false)
            val scope = composer.t()
            if (scope != null) {
                scope.d = GuideDialogsRestart(channel, onDismiss, changed, 1)
            }
            return
        }
        val focusSlot = p_2.f(-2008595494, composer, false)
        val focusRequester = (if (focusSlot == empty) p_2.e(composer) else focusSlot) as Z.p_2
        composer.p(false)
        // Shifting dirty right by 3 moves onDismiss's bit group into the first slot DialogFrame
        // reads, with 0x30 added for its second parameter.
        DialogFrame(
            onDismiss,
            Q.b_2.c(835483177, GuideInfoContent(channel, onDismiss, focusRequester, guideStatus, showPicker, 1), composer),
            composer,
            ((dirty shr 3) and 0xe) or 0x30
        )
    }
    // Restart callbacks carry tag 2 from this dialog, 1 from its picker branch and 0 from
    // guidePickerDialog, all through GuideDialogsRestart.
    val scope = composer.t()
    if (scope != null) {
        scope.d = GuideDialogsRestart(channel, onDismiss, changed, 2)
    }
}

/**
 * Lets the user search guide entries and choose a guide channel for the given channel inside a
 * DialogFrame.
 */
fun guidePickerDialog(channel: Channel, onDismiss: X3.a_2, composer: ComposerImpl, changed: Int) {
    composer.W(-948156469)
    var dirty = if ((changed and 6) == 0) (if (composer.h(channel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        composer.U(1479113256)
        var querySlot = composer.K()
        val empty = I.l_2.a
        if (querySlot == empty) {
            // The query starts as the empty string and lives in a holder shared with GuideSearch
            // and GuidePickerContent.
            querySlot = I.d_2.P("", T_2.o)
            composer.e0(querySlot)
        }
        val query = querySlot as Z_2<String>
        var entriesSlot = p_2.f(1479114726, composer, false)
        if (entriesSlot == empty) {
            // The guide entries list is read from GuideRepository once, when its slot is empty,
            // and that same list is reused on later passes.
            entriesSlot = GuideRepository.guideEntries
            composer.e0(entriesSlot)
        }
        val guideEntries = entriesSlot as List<*>
        composer.p(false)
        val initialResults = emptyList<Any?>()
        val currentQuery = query.value
        composer.U(1479118088)
        val inputsChanged = composer.h(channel) or composer.h(guideEntries)
        var searchSlot = composer.K()
        // The search object is rebuilt when channel or the entries list changes, or when its slot
        // is still empty; otherwise the stored one is reused.
        if (inputsChanged || searchSlot == empty) {
            searchSlot = GuideSearch(channel, query, null, guideEntries)
            composer.e0(searchSlot)
        }
        val search = searchSlot as X3.e
        composer.p(false)
        // Results start as an empty list and are produced from the current query and search object
        // by I.d_2.R.
        val results = I.d_2.R(initialResults, currentQuery, search, composer)
        composer.U(1479124646)
        var currentGuideSlot = composer.K()
        if (currentGuideSlot == empty) {
            // The channel's current guide id is read once and kept, so later repository changes do
            // not alter it while the dialog stays composed.
            currentGuideSlot = GuideRepository.guideIdFor(channel)
            composer.e0(currentGuideSlot)
        }
        val currentGuideId = currentGuideSlot as String?
        var manualSlot = p_2.f(1479126118, composer, false)
        if (manualSlot == empty) {
            // The manual match is looked up by ChannelKeys.keyFor(channel), not by channel id, and
            // is also captured only once.
            val manualMatches = GuideRepository.manualMatches().asMap()
            manualSlot = manualMatches[ChannelKeys.keyFor(channel)] as String?
            composer.e0(manualSlot)
        }
        val manualGuideId = manualSlot as String?
        val searchFocusSlot = p_2.f(1479127494, composer, false)
        val searchFocus = (if (searchFocusSlot == empty) p_2.e(composer) else searchFocusSlot) as Z.p_2
        val listFocusSlot = p_2.f(1479129062, composer, false)
        val listFocus = (if (listFocusSlot == empty) p_2.e(composer) else listFocusSlot) as Z.p_2
        composer.p(false)
        // The list state passed on starts at index 0.
        val listState = v.v_2.a(0, composer, 0, 3)
        DialogFrame(
            onDismiss,
            Q.b_2.c(
                1205438453,
                GuidePickerContent(
                    channel, guideEntries, onDismiss, searchFocus, listState, results, query,
                    currentGuideId, manualGuideId, listFocus
                ),
                composer
            ),
            composer,
            ((dirty shr 3) and 0xe) or 0x30
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = GuideDialogsRestart(channel, onDismiss, changed, 0)
    }
}

/**
 * Returns an n3.e observer; it falls back to R1.f_2(20) when ConnectivityManager is unavailable,
 * the permission is not granted, or creating a3.t_2 throws.
 */
fun createConnectivityObserver(context: Context, logger: r3.j_2): n3.e {
    val cm = context.getSystemService(ConnectivityManager::class.java)
    if (cm != null) {
        val permission = "android.permission.ACCESS_NETWORK_STATE"
        val permissionResult =
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (V0.b_2(context).a.areNotificationsEnabled()) 0 else -1
            } else {
                context.checkPermission(permission, Process.myPid(), Process.myUid())
            }
        // Result 0 is PackageManager.PERMISSION_GRANTED; any other value skips straight to the
        // fallback below.
        if (permissionResult == 0) {
            val observer: n3.e = try {
                a3.t_2(cm, logger)
            } catch (_: Exception) {
                R1.f_2(20)
            }
            return observer
        }
    }
    return R1.f_2(20)
}

/** Full-screen VOD player with transport overlay, options menu and track panels. */
fun playerControls(controller: PlayerController, play: Playlist, onExit: X3.a_2, composer: ComposerImpl, changed: Int) {
    // Builds the whole player screen in one pass: remembered state holders, side effects, a root
    // Box that takes key input, then optional badge, pause glyph, message, transport panel and
    // track panel.
    composer.W(559794533)
    // Three parameter bit groups are tracked: controller 4/2, play 32/16 and onExit 256/128; the
    // skip check compares them with 146 under mask 0x93.
    var dirty = if ((changed and 6) == 0) (if (composer.h(controller)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(play)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onExit)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.P()
    } else {
        val player = controller.player
        var scopeSlot = composer.K()
        val empty = I.l_2.a
        // The coroutine scope is created once and stored wrapped in I.w_2; its field j is the
        // scope shared by every action and effect below.
        if (scopeSlot == empty) {
            val compositionScope = I.d_2.B(composer)
            val canceller = I.w_2(compositionScope)
            composer.e0(canceller)
            scopeSlot = canceller
        }
        val scope = (scopeSlot as I.w_2).j
        val message = y4.d_2.q(controller.message, composer)
        val buffering = y4.d_2.q(controller.buffering, composer)
        val trackRevision = y4.d_2.q(controller.trackRevision, composer)
        composer.U(-1512355112)
        var indexSlot = composer.K()
        val items = play.items
        if (indexSlot == empty) {
            val lastIndex = items.size - 1
            // The starting index is clamped to the playlist bounds; an empty items list gives the
            // range 0..-1, which coerceIn rejects with an exception.
            indexSlot = I.d_2.N(play.startIndex.coerceIn(0, lastIndex))
            composer.e0(indexSlot)
        }
        val currentIndex = indexSlot as d0_2
        var overlaySlot = p_2.f(-1512352041, composer, false)
        val noOverlay = Overlay.NONE
        val policy = T_2.o
        if (overlaySlot == empty) {
            // The overlay starts at NONE and controls start visible, so the panel shows before the
            // first auto-hide.
            overlaySlot = I.d_2.P(noOverlay, policy)
            composer.e0(overlaySlot)
        }
        val overlay = overlaySlot as Z_2<Overlay>
        var visibleSlot = p_2.f(-1512350132, composer, false)
        if (visibleSlot == empty) {
            visibleSlot = I.d_2.P(true, policy)
            composer.e0(visibleSlot)
        }
        val controlsVisible = visibleSlot as Z_2<Boolean>
        var hideJobSlot = p_2.f(-1512348462, composer, false)
        if (hideJobSlot == empty) {
            // Both job holders start null; relaunchJob and seekRelative replace their contents,
            // and earlier jobs get c(null) first.
            hideJobSlot = I.d_2.P(null, policy)
            composer.e0(hideJobSlot)
        }
        val hideJob = hideJobSlot as Z_2<c0_2?>
        var positionSlot = p_2.f(-1512346706, composer, false)
        if (positionSlot == empty) {
            // Position and duration hold milliseconds and start at 0, which the progress bar and
            // remaining-time text treat as unknown.
            positionSlot = I.d_2.O(0L)
            composer.e0(positionSlot)
        }
        val position = positionSlot as e0_2
        var durationSlot = p_2.f(-1512345074, composer, false)
        if (durationSlot == empty) {
            durationSlot = I.d_2.O(0L)
            composer.e0(durationSlot)
        }
        val duration = durationSlot as e0_2
        var pausedSlot = p_2.f(-1512343347, composer, false)
        if (pausedSlot == empty) {
            pausedSlot = I.d_2.P(false, policy)
            composer.e0(pausedSlot)
        }
        val paused = pausedSlot as Z_2<Boolean>
        var seekTargetSlot = p_2.f(-1512341489, composer, false)
        if (seekTargetSlot == empty) {
            // -1 marks that no seek is pending; seekRelative treats any negative target as "start
            // from the player position".
            seekTargetSlot = I.d_2.O(-1L)
            composer.e0(seekTargetSlot)
        }
        val seekTarget = seekTargetSlot as e0_2
        var seekJobSlot = p_2.f(-1512339694, composer, false)
        if (seekJobSlot == empty) {
            seekJobSlot = I.d_2.P(null, policy)
            composer.e0(seekJobSlot)
        }
        val seekJob = seekJobSlot as Z_2<c0_2?>
        val focusSlot = p_2.f(-1512337784, composer, false)
        val focusRequester = (if (focusSlot == empty) p_2.e(composer) else focusSlot) as Z.p_2
        composer.p(false)
        // The current item is read from the stored index on every pass, so changing that index
        // through playEpisode recomposes with the new item.
        val currentItem = items[currentIndex.j()]
        val unitKey = K3.o_2.a
        composer.U(-1512291734)
        val playerInputsChanged = composer.h(controller) or composer.h(play) or composer.h(player) or composer.h(scope)
        // onExitBits equal to 256 means onExit was marked changed, which forces the listener and
        // back action to be rebuilt with the new callback.
        val onExitBits = dirty and 0x380
        val listenerChanged = playerInputsChanged or (onExitBits == 256)
        var listenerSlot = composer.K()
        if (listenerChanged || listenerSlot == empty) {
            listenerSlot = PlayerListenerEffect(
                paused, controlsVisible, hideJob, currentIndex, duration, position, controller, play, onExit,
                player, scope
            )
            composer.e0(listenerSlot)
        }
        val listenerEffect = listenerSlot as X3.c_2
        composer.p(false)
        // The listener effect is passed with the constant key K3.o_2.a, as are the start and
        // polling effects below.
        I.d_2.c(unitKey, listenerEffect, composer)
        composer.U(-1512283913)
        // composer.f(currentItem) adds the current item to the start effect's inputs, so moving to
        // another episode builds a new StartPlaybackEffect object.
        val startChanged = composer.h(play) or composer.h(scope) or composer.h(controller) or composer.f(currentItem)
        var startSlot = composer.K()
        if (startChanged || startSlot == empty) {
            startSlot = StartPlaybackEffect(
                currentItem, currentIndex, play, controller, position, duration, paused, scope, controlsVisible,
                hideJob, focusRequester, null
            )
            composer.e0(startSlot)
        }
        val startEffect = startSlot as X3.e
        composer.p(false)
        I.d_2.e(startEffect, composer, unitKey)
        composer.U(-1512280407)
        val pollChanged = composer.h(player) or composer.h(play)
        var pollSlot = composer.K()
        if (pollChanged || pollSlot == empty) {
            pollSlot = ProgressPollEffect(player, seekTarget, position, duration, play, currentIndex, null)
            composer.e0(pollSlot)
        }
        val pollEffect = pollSlot as X3.e
        composer.p(false)
        I.d_2.e(pollEffect, composer, unitKey)
        val stopEvent = androidx.lifecycle.m_2.ON_STOP
        composer.U(-1512263783)
        val stopChanged = composer.h(player) or composer.h(play) or composer.h(scope)
        var stopSlot = composer.K()
        if (stopChanged || stopSlot == empty) {
            // Tag 0 of PlayerAction is the action given for the ON_STOP lifecycle event; tag 1 is
            // used further down for the menu's play/pause button.
            stopSlot = PlayerAction(player, paused, controlsVisible, hideJob, play, currentIndex, duration, scope, 0)
            composer.e0(stopSlot)
        }
        val onStop = stopSlot as X3.a_2
        composer.p(false)
        y4.l_2.i(stopEvent, null, onStop, composer, 6)
        // The ticker value with a 30000 ms argument feeds formatClock in the header clock.
        val now = rememberTicker(30000L, composer, 6, 0)
        val resizeMode = y4.d_2.q(controller.resizeMode, composer)
        composer.U(-1512257651)
        var loadingSlot = composer.K()
        if (loadingSlot == empty) {
            // showLoading starts false; LoadingDelayEffect sets it from the buffering flow, keyed
            // by the current buffering value.
            loadingSlot = I.d_2.P(false, policy)
            composer.e0(loadingSlot)
        }
        val showLoading = loadingSlot as Z_2<Boolean>
        composer.p(false)
        val isBuffering = buffering.value as Boolean
        composer.U(-1512255523)
        val bufferingChanged = composer.f(buffering)
        var loadingEffectSlot = composer.K()
        if (bufferingChanged || loadingEffectSlot == empty) {
            loadingEffectSlot = LoadingDelayEffect(buffering, showLoading, null)
            composer.e0(loadingEffectSlot)
        }
        val loadingEffect = loadingEffectSlot as X3.e
        composer.p(false)
        I.d_2.e(loadingEffect, composer, isBuffering)
        val shownOverlay = overlay.value
        composer.U(-1512251962)
        var overlayEffectSlot = composer.K()
        if (overlayEffectSlot == empty) {
            overlayEffectSlot = OverlayFocusEffect(overlay, focusRequester, null)
            composer.e0(overlayEffectSlot)
        }
        val overlayEffect = overlayEffectSlot as X3.e
        composer.p(false)
        // The overlay focus effect is keyed by the overlay shown right now, so each overlay change
        // hands it a new key.
        I.d_2.e(overlayEffect, composer, shownOverlay)
        composer.U(-1512248436)
        val onExitChanged = onExitBits == 256
        var backSlot = composer.K()
        if (onExitChanged || backSlot == empty) {
            backSlot = BackAction(onExit, overlay, 0)
            composer.e0(backSlot)
        }
        val onBack = backSlot as X3.a_2
        composer.p(false)
        // The back action is registered with false as its first argument; it receives both onExit
        // and the overlay holder.
        y4.d_2.a(false, onBack, composer, 0)
        val baseModifier = U.l_2.a
        val fillMaxSize = androidx.compose.foundation.layout.g.c
        val backgroundColor = b0.t_2.b
        val rectangleShape = I_2.a
        // The root fills the screen with a background, carries focusRequester and gets the key
        // handler below, so key events reach PlayerKeyHandler.
        val rootModifier = androidx.compose.foundation.e.b(
            androidx.compose.ui.focus.a_2.b(
                androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape),
                focusRequester
            ),
            null, 3
        )
        composer.U(-1512238331)
        // The key handler depends on more inputs than the other actions, including the message
        // flow via composer.f, and is rebuilt when any of them changes.
        val keysChanged = composer.h(player) or composer.h(scope) or composer.f(message) or composer.h(controller) or
            composer.h(play)
        var keySlot = composer.K()
        if (keysChanged || keySlot == empty) {
            keySlot = PlayerKeyHandler(
                controller, play, overlay, player, scope, seekTarget, position, controlsVisible, hideJob, paused,
                seekJob, message, currentIndex, duration
            )
            composer.e0(keySlot)
        }
        val onKey = keySlot as X3.c_2
        composer.p(false)
        val boxModifier = androidx.compose.ui.input.key.a_2.b(rootModifier, onKey)
        val topStart = U.b_2.j
        val rootPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false)
        val rootKeyHash = composer.P
        val rootLocals = composer.m()
        val rootMaterialized = U.a_2.d(boxModifier, composer)
        val nodeConstructor = t0.f_2.b
        // Every layout node here follows the same order: policy, key hash, locals and modifier are
        // read, then composer.l with a constructor or composer.h0 is chosen, then the four setters
        // run.
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = t0.f_2.e_2
        I.d_2.b0(setMeasurePolicy, composer, rootPolicy)
        val setLocals = t0.f_2.d
        I.d_2.b0(setLocals, composer, rootLocals)
        val setKeyHash = t0.f_2.f
        // The key hash setter runs only for a new node or when the stored value differs from the
        // current hash.
        if (composer.O || composer.K() != rootKeyHash) {
            Y3.j_2.o(rootKeyHash, composer, rootKeyHash, setKeyHash)
        }
        val setModifier = t0.f_2.c
        I.d_2.b0(setModifier, composer, rootMaterialized)
        val boxScope = androidx.compose.foundation.layout.e.a
        val controllerBits = dirty and 0xe
        // The controller is drawn first inside the root box, so the badges and panels that follow
        // are placed over it.
        S2.t_2.x(controller, null, composer, controllerBits, 2)

        // Loading badge, shown while buffering and not paused.
        composer.U(961199148)
        // The loading badge needs all three: the delayed flag, live buffering, and not paused, so
        // a paused buffering state shows the pause glyph instead.
        if (showLoading.value && (buffering.value as Boolean) && !paused.value) {
            val loadingModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.b(
                    y4.d_2.o(
                        androidx.compose.foundation.layout.a_2.l(boxScope.a(U.b_2.l), 0.0f, 24f, 32f, 0.0f, 9),
                        z.e.a()
                    ),
                    I_2.d(2566914048L), rectangleShape
                ),
                14f, 7f
            )
            val loadingPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false)
            val loadingKeyHash = composer.P
            val loadingLocals = composer.m()
            val loadingMaterialized = U.a_2.d(loadingModifier, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(setMeasurePolicy, composer, loadingPolicy)
            I.d_2.b0(setLocals, composer, loadingLocals)
            if (composer.O || composer.K() != loadingKeyHash) {
                Y3.j_2.o(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
            }
            I.d_2.b0(setModifier, composer, loadingMaterialized)
            ThemedText("Loading\u2026", 13, Orbit.textSecond, false, null, 0, composer, 54, 56)
            composer.p(true)
        }
        composer.p(false)

        // Pause glyph in the centre while paused with no overlay open.
        composer.U(961208645)
        // The pause glyph shows only when no overlay is open; with the menu or a track panel up it
        // is hidden.
        if (paused.value && overlay.value == noOverlay) {
            val pauseModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.a_2.b(
                    y4.d_2.o(boxScope.a(U.b_2.n), z.e.a()),
                    I_2.d(2566914048L), rectangleShape
                ),
                22f
            )
            val pausePolicy = androidx.compose.foundation.layout.b_2.e(topStart, false)
            val pauseKeyHash = composer.P
            val pauseLocals = composer.m()
            val pauseMaterialized = U.a_2.d(pauseModifier, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(setMeasurePolicy, composer, pausePolicy)
            I.d_2.b0(setLocals, composer, pauseLocals)
            if (composer.O || composer.K() != pauseKeyHash) {
                Y3.j_2.o(pauseKeyHash, composer, pauseKeyHash, setKeyHash)
            }
            I.d_2.b0(setModifier, composer, pauseMaterialized)
            ThemedText("\u275a\u275a", 30, Orbit.textSecond, true, null, 0, composer, 3126, 48)
            composer.p(true)
        }
        composer.p(false)

        // Controller message banner.
        composer.U(961215932)
        // The banner shows whenever the controller's message is non-empty; clearing the message
        // removes it on the next pass.
        if ((message.value as String).length > 0) {
            val messageModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.a_2.b(
                    y4.d_2.o(androidx.compose.foundation.layout.a_2.h(boxScope.a(U.b_2.k), 24f), z.e.b(10f)),
                    I_2.d(3422552064L), rectangleShape
                ),
                14f
            )
            val messagePolicy = androidx.compose.foundation.layout.b_2.e(topStart, false)
            val messageKeyHash = composer.P
            val messageLocals = composer.m()
            val messageMaterialized = U.a_2.d(messageModifier, composer)
            composer.Y()
            if (composer.A()) {
                composer.l(nodeConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(t0.f_2.c(), composer, messagePolicy)
            I.d_2.b0(t0.f_2.e(), composer, messageLocals)
            val messageSetKeyHash = t0.f_2.b()
            if (composer.A() || composer.K() != messageKeyHash) {
                Y3.j_2.o(messageKeyHash, composer, messageKeyHash, messageSetKeyHash)
            }
            I.d_2.b0(t0.f_2.d(), composer, messageMaterialized)
            val messageText = message.value as String
            ThemedText(messageText, 15, Orbit.textPrimary, false, null, 0, composer, 432, 56)
            composer.r()
        }
        composer.s()

        // Bottom transport panel with title, clock, progress, hints and the options menu.
        composer.U(961225243)
        val visible = controlsVisible.value
        val menu = Overlay.MENU
        // The transport panel stays up while paused or with the menu open, even after the controls
        // are hidden.
        if (visible || paused.value || currentOverlay(overlay) == menu) {
            val gradientModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.g.c(boxScope.a(U.b_2.q), 1.0f),
                R1.f_2.x(
                    listOf(
                        b0.t_2.a(b0.t_2.f),
                        b0.t_2.a(I_2.d(3858759680L)),
                        b0.t_2.a(I_2.d(4060086272L))
                    )
                )
            )
            val sidePadding = 48f
            val panelModifier = androidx.compose.foundation.layout.a_2.k(gradientModifier, sidePadding, 56f, sidePadding, 28f)
            val columnArrangement = u.h_2.b
            val startAlignment = U.b_2.v
            val panelPolicy = u.p_2.a(columnArrangement, startAlignment, composer, 0)
            val panelKeyHash = I.d_2.I(composer)
            val panelLocals = composer.x()
            val panelMaterialized = U.a_2.d(panelModifier, composer)
            val panelConstructor = t0.f_2.a()
            composer.Y()
            if (composer.A()) {
                composer.l(panelConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(t0.f_2.c(), composer, panelPolicy)
            I.d_2.b0(t0.f_2.e(), composer, panelLocals)
            val panelSetKeyHash = t0.f_2.b()
            if (composer.A() || composer.K() != panelKeyHash) {
                Y3.j_2.o(panelKeyHash, composer, panelKeyHash, panelSetKeyHash)
            }
            I.d_2.b0(t0.f_2.d(), composer, panelMaterialized)
            val centerVertically = U.b_2.s
            val rowArrangement = u.h_2.a
            val headerPolicy = u.z_2.a(rowArrangement, centerVertically, composer, 48)
            val headerKeyHash = I.d_2.I(composer)
            val headerLocals = composer.x()
            val headerMaterialized = U.a_2.d(baseModifier, composer)
            val headerConstructor = t0.f_2.a()
            composer.Y()
            if (composer.A()) {
                composer.l(headerConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(t0.f_2.c(), composer, headerPolicy)
            I.d_2.b0(t0.f_2.e(), composer, headerLocals)
            val headerSetKeyHash = t0.f_2.b()
            if (composer.A() || composer.K() != headerKeyHash) {
                Y3.j_2.o(headerKeyHash, composer, headerKeyHash, headerSetKeyHash)
            }
            I.d_2.b0(t0.f_2.d(), composer, headerMaterialized)
            val titleModifier = u.A_2.d()
            val titlePolicy = u.p_2.a(columnArrangement, startAlignment, composer, 0)
            val titleKeyHash = I.d_2.I(composer)
            val titleLocals = composer.x()
            val titleMaterialized = U.a_2.d(titleModifier, composer)
            val titleConstructor = t0.f_2.a()
            composer.Y()
            if (composer.A()) {
                composer.l(titleConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(t0.f_2.c(), composer, titlePolicy)
            I.d_2.b0(t0.f_2.e(), composer, titleLocals)
            val titleSetKeyHash = t0.f_2.b()
            if (composer.A() || composer.K() != titleKeyHash) {
                Y3.j_2.o(titleKeyHash, composer, titleKeyHash, titleSetKeyHash)
            }
            I.d_2.b0(t0.f_2.d(), composer, titleMaterialized)
            val title = currentItem.title
            // Titles longer than 46 characters drop from size 26 to 22; both sizes are limited to
            // 2 lines.
            ThemedText(title, if (title.length > 46) 22 else 26, 0L, true, null, 2, composer, 199680, 20)
            composer.U(-1603726084)
            if (!currentItem.subtitle.isBlank()) {
                val subtitleColor = Orbit.textSecond
                ThemedText(currentItem.subtitle, 15, subtitleColor, false, null, 2, composer, 196656, 24)
            }
            composer.s()
            composer.r()
            u.a_2.b(androidx.compose.foundation.layout.g.k(baseModifier, 16f), composer)
            ThemedText(formatClock(now), 24, 0L, true, null, 0, composer, 3120, 52)
            composer.r()
            val gap = 12f
            u.a_2.b(androidx.compose.foundation.layout.g.d(baseModifier, gap), composer)
            val progressPolicy = u.z_2.a(rowArrangement, U.b_2.t, composer, 48)
            val progressKeyHash = I.d_2.I(composer)
            val progressLocals = composer.x()
            val progressMaterialized = U.a_2.d(baseModifier, composer)
            val progressConstructor = t0.f_2.a()
            composer.Y()
            if (composer.A()) {
                composer.l(progressConstructor)
            } else {
                composer.h0()
            }
            I.d_2.b0(t0.f_2.c(), composer, progressPolicy)
            I.d_2.b0(t0.f_2.e(), composer, progressLocals)
            val progressSetKeyHash = t0.f_2.b()
            if (composer.A() || composer.K() != progressKeyHash) {
                Y3.j_2.o(progressKeyHash, composer, progressKeyHash, progressSetKeyHash)
            }
            I.d_2.b0(t0.f_2.d(), composer, progressMaterialized)
            val elapsed = formatDuration(position.j())
            val elapsedColor = Orbit.textBright
            val timeWidth = 80f
            ThemedText(
                elapsed, 14, elapsedColor, false, androidx.compose.foundation.layout.g.k(baseModifier, timeWidth), 0,
                composer, 25008, 40
            )
            // The bar fraction is position over duration, with 0 while the duration is not above
            // zero; e.g. 30000 of 120000 gives 0.25.
            ThemedProgress(
                if (duration.j() > 0L) position.j().toFloat() / duration.j() else 0.0f,
                androidx.compose.foundation.layout.g.d(u.A_2.d(), 6f), 0L, composer, 0, 4
            )
            // Remaining time is duration minus position, e.g. "-1:30" for 90000 ms left, and
            // "--:--" while the duration is unknown.
            ThemedText(
                if (duration.j() > 0L) "-" + formatDuration(duration.j() - position.j()) else "--:--",
                14, Orbit.textDim, false,
                androidx.compose.foundation.layout.g.k(
                    androidx.compose.foundation.layout.a_2.l(baseModifier, gap, 0.0f, 0.0f, 0.0f, 14),
                    timeWidth
                ),
                0, composer, 24624, 40
            )
            composer.r()
            // The next-episode hint appears only when another item follows the current index.
            ThemedText(
                "\u25c0 10s   \u25b6 30s   OK pause   \u25bc options" +
                    (if (currentIndex.j() + 1 < items.size) "   \u23ed next episode" else ""),
                12, Orbit.textDim, false,
                androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                0, composer, 24624, 40
            )
            composer.U(1037262129)
            // The menu row is composed only while the MENU overlay is open, and its first button
            // receives menuFocus.
            if (currentOverlay(overlay) == menu) {
                composer.U(1037263206)
                val menuFocusSlot = composer.K()
                val menuFocus = (if (menuFocusSlot == empty) p_2.e(composer) else menuFocusSlot) as Z.p_2
                composer.s()
                val menuModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, 14f, 0.0f, 0.0f, 13)
                val menuPolicy = u.z_2.a(u.h_2.g(gap), centerVertically, composer, 6)
                val menuKeyHash = I.d_2.I(composer)
                val menuLocals = composer.x()
                val menuMaterialized = U.a_2.d(menuModifier, composer)
                val menuConstructor = t0.f_2.a()
                composer.Y()
                if (composer.A()) {
                    composer.l(menuConstructor)
                } else {
                    composer.h0()
                }
                I.d_2.b0(t0.f_2.c(), composer, menuPolicy)
                I.d_2.b0(t0.f_2.e(), composer, menuLocals)
                val menuSetKeyHash = t0.f_2.b()
                if (composer.A() || composer.K() != menuKeyHash) {
                    Y3.j_2.o(menuKeyHash, composer, menuKeyHash, menuSetKeyHash)
                }
                I.d_2.b0(t0.f_2.d(), composer, menuMaterialized)
                // The label reflects the paused holder, not the player itself.
                val playPauseLabel = if (paused.value) "\u25b6 Play" else "\u275a\u275a Pause"
                composer.U(-844400487)
                val playPauseChanged = composer.h(player) or composer.h(play) or composer.h(scope)
                var playPauseSlot = composer.K()
                if (playPauseChanged || playPauseSlot == empty) {
                    playPauseSlot = PlayerAction(player, paused, controlsVisible, hideJob, play, currentIndex, duration, scope, 1)
                    composer.e0(playPauseSlot)
                }
                val onPlayPause = playPauseSlot as X3.a_2
                composer.s()
                ThemedButton(playPauseLabel, onPlayPause, androidx.compose.ui.focus.a_2.b(baseModifier, menuFocus), true, composer, 3072, 0)
                composer.U(-844396986)
                var audioSlot = composer.K()
                if (audioSlot == empty) {
                    // Audio and Subtitles use OverlayAction tags 5 and 6; these actions take only
                    // the overlay holder, so they are built once and never rebuilt.
                    audioSlot = OverlayAction(overlay, 5)
                    composer.e0(audioSlot)
                }
                val onAudio = audioSlot as X3.a_2
                composer.s()
                ThemedButton("Audio", onAudio, null, false, composer, 54, 12)
                composer.U(-844394395)
                var subtitlesSlot = composer.K()
                if (subtitlesSlot == empty) {
                    subtitlesSlot = OverlayAction(overlay, 6)
                    composer.e0(subtitlesSlot)
                }
                val onSubtitles = subtitlesSlot as X3.a_2
                composer.s()
                ThemedButton("Subtitles", onSubtitles, null, false, composer, 54, 12)
                val mode = (resizeMode.value as Number).toInt()
                // Resize mode 1 is labelled Fill, 2 Zoom, and any other value Fit.
                val pictureLabel = "\u25ad Picture: " + (if (mode != 1) (if (mode != 2) "Fit" else "Zoom") else "Fill")
                composer.U(-844391068)
                val controllerChanged = composer.h(controller)
                var pictureSlot = composer.K()
                if (controllerChanged || pictureSlot == empty) {
                    pictureSlot = ControllerAction(controller, 4)
                    composer.e0(pictureSlot)
                }
                val onPicture = pictureSlot as X3.a_2
                composer.s()
                ThemedButton(pictureLabel, onPicture, null, false, composer, 0, 12)
                composer.U(-844388590)
                val playerChanged = composer.h(player)
                var restartSlot = composer.K()
                if (playerChanged || restartSlot == empty) {
                    // Restart is a PlayerOverlayAction with tag 2 and is rebuilt only when the
                    // player reference changes.
                    restartSlot = PlayerOverlayAction(player, 2, overlay)
                    composer.e0(restartSlot)
                }
                val onRestart = restartSlot as X3.a_2
                composer.s()
                ThemedButton("Restart", onRestart, null, false, composer, 6, 12)
                composer.U(-844386334)
                // Next episode is offered only when currentIndex + 1 is still inside items, e.g.
                // index 3 of 5 items but not index 4.
                if (currentIndex.j() + 1 < items.size) {
                    composer.U(-844384382)
                    val nextChanged = composer.h(play) or composer.h(player) or composer.h(scope) or composer.h(controller)
                    var nextSlot = composer.K()
                    if (nextChanged || nextSlot == empty) {
                        nextSlot = NextEpisodeAction(
                            play, player, currentIndex, duration, overlay, controller, position, paused, scope,
                            controlsVisible, hideJob
                        )
                        composer.e0(nextSlot)
                    }
                    val onNext = nextSlot as X3.a_2
                    composer.s()
                    ThemedButton("Next episode", onNext, null, false, composer, 6, 12)
                }
                composer.s()
                composer.r()
                composer.U(1037290073)
                var menuFocusEffectSlot = composer.K()
                if (menuFocusEffectSlot == empty) {
                    // Menu focus is requested by MenuFocusEffect, which runs with the constant key
                    // while the menu is composed.
                    menuFocusEffectSlot = MenuFocusEffect(menuFocus, null)
                    composer.e0(menuFocusEffectSlot)
                }
                val menuFocusEffect = menuFocusEffectSlot as X3.e
                composer.s()
                I.d_2.e(menuFocusEffect, composer, unitKey)
            }
            composer.s()
            composer.r()
        }
        composer.s()

        // Audio or subtitle track panel.
        composer.U(961303654)
        val overlayNow = currentOverlay(overlay)
        val audio = Overlay.AUDIO
        val subtitles = Overlay.SUBS
        // The track panel opens for either AUDIO or SUBS; showSubtitles picks which track list it
        // shows, and trackRevision lets it refresh when tracks change.
        if (overlayNow == audio || currentOverlay(overlay) == subtitles) {
            val revision = (trackRevision.value as Number).toInt()
            val showSubtitles = currentOverlay(overlay) == subtitles
            val trackPanelModifier = boxScope.a(U.b_2.o)
            composer.U(961309255)
            var dismissSlot = composer.K()
            if (dismissSlot == empty) {
                // OverlayAction tag 4 is the panel's dismiss action.
                dismissSlot = OverlayAction(overlay, 4)
                composer.e0(dismissSlot)
            }
            val onDismissPanel = dismissSlot as X3.a_2
            composer.s()
            S2.t_2.u(controller, revision, showSubtitles, trackPanelModifier, onDismissPanel, composer, controllerBits or 0x6000)
        }
        composer.s()
        composer.r()
    }
    val endScope = composer.t()
    if (endScope != null) {
        // The end-of-function restart is registered through endScope.f, unlike the guide dialogs,
        // which assign scope.d.
        endScope.f(PlayerScreenRestart(controller, play, onExit, changed, 1))
    }
}

fun currentOverlay(overlay: Z_2<Overlay>): Overlay = overlay.value

/** Records the current item's progress in the watch history, dropping finished or very short sessions. */
fun saveHistory(play: Playlist, player: ExoPlayer, index: d0_2, duration: e0_2) {
    // Playlists with trackHistory off are never written to the history.
    if (!play.trackHistory) return
    val item = play.items[index.j()]
    val exoPlayer = player as x1.A_2
    val reportedDuration = exoPlayer.G()
    val playerDuration: Long? =
        if (reportedDuration == -9223372036854775807L || reportedDuration <= 0L) null else reportedDuration
    val totalMs = playerDuration ?: duration.j()
    // Nothing is recorded when both the duration and the player position are zero or below.
    if (totalMs > 0L || exoPlayer.B() > 0L) {
        val entry = item.copy(
            positionMs = exoPlayer.B(),
            durationMs = totalMs,
            updatedAt = System.currentTimeMillis(),
        )
        // Example: with duration 100000, position 96000 exceeds 95000 and counts as finished;
        // position 15000 is under 20000 and counts as a very short session.
        val probablyFinished = entry.durationMs > 0L && entry.positionMs > entry.durationMs * 0.95
        val veryShortSession = entry.positionMs < 20000L
        val stored = HistoryStore.entries
        // Any older entry for the same id is always removed, so finishing or barely starting an
        // item also deletes its earlier history entry.
        val others = stored.value.filter { it.id != entry.id }
        val updated = others.toMutableList()
        if (!probablyFinished && !veryShortSession) {
            updated.add(0, entry)
        }
        // History is ordered newest first by updatedAt and capped at 60 entries.
        val cleaned = updated.sortedByDescending { it.updatedAt }.take(60)
        // The store and HistoryStore.save are touched only when the cleaned list differs, so
        // repeated saves with the same data do not write.
        if (cleaned != stored.value) {
            stored.value = cleaned
            HistoryStore.save(cleaned)
        }
    }
}

/** Shows the controls and restarts the auto-hide timer. */
fun relaunchJob(scope: h4.x_2, visible: Z_2<Boolean>, hideJob: Z_2<c0_2?>, paused: Z_2<Boolean>) {
    // Controls become visible at once, before the old hide job is dealt with.
    visible.value = true
    val job = hideJob.value
    if (job != null) {
        job.c(null)
    }
    // Only the newest job is kept in hideJob; the earlier one gets c(null) above before it is
    // replaced.
    hideJob.value = h4.z_2.w(scope, null, null, AutoHideTask(paused, visible, null), 3)
}

fun playEpisode(
    play: Playlist, controller: PlayerController, index: d0_2, position: e0_2, duration: e0_2,
    paused: Z_2<Boolean>, scope: h4.x_2, visible: Z_2<Boolean>, hideJob: Z_2<c0_2?>,
    targetIndex: Int, startMs: Long
) {
    // Index, position and duration are updated before playback starts, so the UI shows the target
    // item right away; duration comes from the item until the player reports one.
    index.k(targetIndex)
    val item = play.items[targetIndex]
    position.k(startMs)
    duration.k(item.durationMs)
    paused.value = false
    relaunchJob(scope, visible, hideJob, paused)
    // Each VOD item is played as a temporary Channel with id "vod", the item title and url, and
    // category "VOD", starting at startMs.
    controller.play(Channel("vod", item.title, item.url, "VOD"), true, startMs)
}

fun togglePlayPause(
    player: ExoPlayer, paused: Z_2<Boolean>, visible: Z_2<Boolean>, hideJob: Z_2<c0_2?>,
    play: Playlist, index: d0_2, duration: e0_2, scope: h4.x_2
) {
    val basePlayer = player as X1.e
    // When basePlayer.i() is true, j() is called and the screen switches to paused; otherwise k()
    // is called and the screen resumes.
    if (basePlayer.i()) {
        basePlayer.j()
        paused.value = true
        visible.value = true
        // Pausing shows the controls but starts no new hide job; the current one gets c(null).
        val job = hideJob.value
        if (job != null) {
            job.c(null)
        }
        // History is saved on each pause, so the stored position follows the pause point.
        saveHistory(play, player, index, duration)
    } else {
        basePlayer.k()
        paused.value = false
        relaunchJob(scope, visible, hideJob, paused)
    }
}

/** Moves the pending seek target by [deltaMs] and seeks after a short debounce. */
fun seekRelative(
    player: ExoPlayer, scope: h4.x_2, seekTarget: e0_2, position: e0_2, visible: Z_2<Boolean>,
    hideJob: Z_2<c0_2?>, paused: Z_2<Boolean>, seekJob: Z_2<c0_2?>, deltaMs: Long
) {
    // Consecutive presses add up on the pending target instead of on the live position; e.g. two
    // +30000 presses from 50000 aim at 110000.
    val currentTarget = if (seekTarget.j() >= 0L) seekTarget.j() else (player as x1.A_2).B()
    val exoPlayer = player as x1.A_2
    val reportedDuration = exoPlayer.G()
    val knownDuration: Long? =
        if (reportedDuration == -9223372036854775807L || reportedDuration <= 0L) null else reportedDuration
    // The target is clamped to 0 and to one second before the known end; e.g. 90000 with duration
    // 85000 becomes 84000, an unknown duration allows up to Long.MAX_VALUE - 1000, and a duration
    // under 1000 gives 0.
    seekTarget.k((currentTarget + deltaMs).coerceIn(0L, ((knownDuration ?: Long.MAX_VALUE) - 1000).coerceAtLeast(0L)))
    // Position is set to the target at once so the progress bar moves before the real seek
    // happens.
    position.k(seekTarget.j())
    relaunchJob(scope, visible, hideJob, paused)
    val job = seekJob.value
    if (job != null) {
        job.c(null)
    }
    // The previous deferred seek job gets c(null) before a new DeferredSeekTask job is stored.
    seekJob.value = h4.z_2.w(scope, null, null, DeferredSeekTask(exoPlayer, seekTarget, null), 3)
}

fun checkListIndex(index: Int, list: List<*>) {
    val size = list.size
    // Valid indices are 0 until size; for a list of 3, index 3 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    // Order is checked first, then the lower bound, then the upper bound; toIndex may equal the
    // size, e.g. 0..3 on 3 elements passes.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException(p_2.i(fromIndex, "fromIndex (", ") is less than 0."))
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Builds the message for a rejected position index; a negative index is reported before the size
 * is checked.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return a3.f_2.B("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(Y3.j_2.e("negative size: ", size))
    }
    return a3.f_2.B("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Builds a u1.l_2 for one request: its URI is resolved from baseUrl and requestUri.c, and its
 * start and length come from requestUri.a and requestUri.b.
 */
fun buildDataSpec(representation: B1.m_2, baseUrl: String, requestUri: B1.j_2, flags: Int): u1.l_2 {
    val builder = u1.k_2()
    builder.a = 1
    builder.g = Collections.emptyMap()
    // Field d is first set to -1 and then overwritten by requestUri.b; field g likewise ends as
    // u3.e0_2.p.
    builder.d = -1L
    builder.e = s1.k_2.y(baseUrl, requestUri.c)
    builder.b = requestUri.a
    builder.d = requestUri.b
    val cacheKey = representation.a()
    // When representation.a() is null, the cache key is resolved from the first entry of
    // representation.k instead of from baseUrl.
    builder.h = cacheKey ?: s1.k_2.y((representation.k[0] as B1.b_2).a, requestUri.c).toString()
    builder.c = flags
    builder.g = u3.e0_2.p
    return builder.d()
}

/** Indices of items to keep composed: pinned items outside the beyond-bounds range, then that range. */
fun pinnedItemIndices(itemProvider: x.r_2, pinnedItems: y_2, beyondBoundsInfo: n0.h_2): List<Int> {
    // With no beyond-bounds intervals and no pinned items, the result is empty.
    if (!beyondBoundsInfo.a.l() && pinnedItems.j.isEmpty()) {
        return emptyList()
    }
    val indices = ArrayList<Int>()
    val intervals = beyondBoundsInfo.a
    val hasIntervals = intervals.l()
    val range: d4.b_2
    if (hasIntervals) {
        if (intervals.k()) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val startContent = intervals.j
        // The range runs from the smallest interval start to the largest interval end, both found
        // by linear scans.
        var minIndex = (startContent[0] as x.h_2).a
        val startCount = intervals.l
        if (startCount > 0) {
            var i = 0
            do {
                val start = (startContent[i] as x.h_2).a
                if (start < minIndex) {
                    minIndex = start
                }
            } while (++i < startCount)
        }
        if (minIndex < 0) {
            throw IllegalArgumentException("negative minIndex")
        }
        if (intervals.k()) {
            throw NoSuchElementException("MutableVector is empty.")
        }
        val endContent = intervals.j
        var maxIndex = (endContent[0] as x.h_2).b
        val endCount = intervals.l
        if (endCount > 0) {
            var i = 0
            do {
                val end = (endContent[i] as x.h_2).b
                if (end > maxIndex) {
                    maxIndex = end
                }
            } while (++i < endCount)
        }
        // The range end is capped at the last item index; e.g. intervals 3..5 and 8..10 with 9
        // items give the range 3..8.
        val lastIndex = Math.min(maxIndex, itemProvider.a() - 1)
        range = d4.d_2(minIndex, lastIndex, 1)
    } else {
        range = d4.d_2.m
    }
    val pinnedCount = pinnedItems.j.size
    for (i in 0 until pinnedCount) {
        val pinned = pinnedItems.get(i) as x.x_2
        val key = pinned.a
        // Each pinned item's current index comes from c_2.o using its key, so items that moved are
        // found at their new position.
        val index = c_2.o(pinned.c.j(), key, itemProvider)
        val first = range.j
        // Pinned indices inside the range are skipped, since the range adds them next;
        // out-of-bounds indices are dropped. E.g. range 3..8 with pins 1 and 4 gives [1, 3, 4, 5,
        // 6, 7, 8].
        if ((index > range.k || first > index) && index >= 0 && index < itemProvider.a()) {
            indices.add(index)
        }
    }
    var next = range.j
    val last = range.k
    if (next <= last) {
        while (true) {
            indices.add(next)
            if (next == last) {
                return indices
            }
            next++
        }
    }
    return indices
}

/** Cancels a work spec and every spec depending on it, then stops it in the processor and schedulers. */
fun cancelWorkById(workManager: S2.r_2, workSpecId: String) {
    val workDatabase = workManager.m
    val workSpecDao = workDatabase.u()
    val dependencyDao = workDatabase.f()
    val idsToProcess = mutableListOf(workSpecId)
    // Dependents are walked with a stack, so the whole chain below workSpecId is visited,
    // including chains under specs already in state 2 or 3.
    while (idsToProcess.isNotEmpty()) {
        val id = idsToProcess.removeLast()
        val state = workSpecDao.g(id)
        // Specs already in state 2 or 3 are not written again.
        if (state != 2 && state != 3) {
            // The state update binds id and 1, runs between database.c() and database.k(), and the
            // statement always goes back to statementHolder.
            val database = workSpecDao.a
            database.b()
            val statementHolder = workSpecDao.f
            val statement = statementHolder.a()
            statement.t(id, 1)
            try {
                database.c()
                try {
                    statement.a()
                    database.p()
                } finally {
                    database.k()
                }
            } finally {
                statementHolder.f(statement)
            }
        }
        // Dependents of every visited id are queued, even when that id's state was left unchanged.
        idsToProcess.addAll(dependencyDao.m(id))
    }
    val processor = workManager.p
    // Marking the id in processor.i and calling processor.b happen under processor.k, so other
    // processor calls holding that lock see both steps together.
    val wrapper = synchronized(processor.k) {
        R2.u_2.d().a(S2.e.l, "Processor cancelling $workSpecId")
        processor.i.add(workSpecId)
        processor.b(workSpecId)
    }
    S2.e.d(workSpecId, wrapper, 1)
    // Each scheduler gets the id only after the database and processor steps finish.
    for (scheduler in workManager.o as List<S2.g>) {
        scheduler.b(workSpecId)
    }
}

/**
 * The message is formatted only when the check fails.
 */
fun checkArgument(expression: Boolean, template: String, value: Long) {
    if (!expression) {
        throw IllegalArgumentException(a3.f_2.B(template, value))
    }
}

fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // A negative index is reported first; otherwise a negative size raises
    // IllegalArgumentException instead of an index error.
    if (index >= 0) {
        if (size < 0) {
            val sizeMessage = Y3.j_2.e("negative size: ", size)
            throw IllegalArgumentException(sizeMessage)
        }
        message = a3.f_2.B("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = a3.f_2.B("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkReferenceNotNull(reference: Any?, message: String) {
    if (reference == null) {
        throw NullPointerException(message)
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, index equal to size is accepted, e.g. 3 for a size of 3.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Message choice: a bad start is reported first, then a bad end, and only when both are in
    // bounds does it report end below start.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    a3.f_2.B("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

fun checkRadix(radix: Int) {
    // Accepts radix 2 through 36 inclusive; the message appends the range 2..36.
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException(
            Y3.j_2.j(radix, "radix ", " was not in valid range ").append(d4.d_2(2, 36, 1)).toString()
        )
    }
}

/**
 * Closes after a block; without a cause, a close failure propagates, otherwise it is handed with
 * cause to a3.f_2.i and not thrown.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                a3.f_2.i(cause, closeException)
            }
        }
    }
}

/** Remembers a boolean state that an effect keeps in sync with [interactionSource]. */
fun interactionState(interactionSource: t.i_2, composer: ComposerImpl): Z_2<Boolean> {
    var stateSlot = composer.K()
    val empty = I.l_2.a
    if (stateSlot == empty) {
        stateSlot = I.d_2.P(false, T_2.o)
        composer.e0(stateSlot)
    }
    val state = stateSlot as Z_2<Boolean>
    // The syncing effect is rebuilt when interactionSource changes and is keyed by it, so
    // switching sources restarts it against the same state holder.
    val changed = composer.f(interactionSource)
    var effectSlot = composer.K()
    if (changed || effectSlot == empty) {
        effectSlot = t.m_2(interactionSource, state, null)
        composer.e0(effectSlot)
    }
    I.d_2.e(effectSlot as X3.e, composer, interactionSource)
    return state
}

/** Counts the elements of [grouping] per key. */
fun eachCount(grouping: L3.z_2): Map<Any?, Any?> {
    // Counts are kept in order of first appearance of each key, and a null key is allowed.
    val counts = LinkedHashMap<Any?, Any?>()
    val iterator = grouping.q()
    while (iterator.hasNext()) {
        val key = grouping.l(iterator.next())
        var counter = counts[key]
        // Stored values are always counters, so null together with a missing key means the key is
        // new; e.g. keys a, b, a end as a=2, b=1.
        if (counter == null && !counts.containsKey(key)) {
            counter = Y3.u_2()
        }
        val intRef = counter as Y3.u_2
        intRef.j++
        counts[key] = intRef
    }
    // A second pass replaces each mutable counter with its plain Int value, so the map only holds
    // integers when returned.
    for (entry in counts.entries) {
        entry.setValue((entry.value as Y3.u_2).j)
    }
    return counts
}
