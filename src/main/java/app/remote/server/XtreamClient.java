/*
 * Serves as a multi-role helper whose constructor fixes `variant` and fills `delegate` and `state`
 * with the objects that role needs, so each method works only on instances built for it. The
 * largest role (variant 4) is an HTTP client for an IPTV panel: `buildBaseUrl` normalises the
 * server address, `apiGet` and `fetchJson` call player_api.php, `fetchAccountInfo` reads the
 * account snapshot, and `fetchEpgData` loads live channels through `fetchAttemptOne` and then
 * `fetchAttemptTwo`. Other roles include a size-bounded bitmap store with a spill-over delegate, a
 * per-content-type slot limiter, a codec adapter factory, caption track creation and forwarding, a
 * work-dependency query, gradient color stops, an extension extractor loader and a flagged
 * key-to-record map. Roles that share `state` need a call order, for example `createTracks` must
 * fill the output array before `consume` forwards anything to it.
 */
package app.remote.server;

import D2.F_2;
import D2.Y_2;
import D2.h0_2;

import O3.x_2;

import R1.I_2;

import R2.D_2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.player.RecordingGuardDataSource;
import app.playlist.AccountSnap;
import app.playlist.ChannelBlocklist;
import app.playlist.ChannelListing;
import app.playlist.EpgParser;
import app.playlist.EpgUtil;
import app.playlist.ExpiryUtils;
import app.playlist.FlagState;
import app.playlist.HeaderBuilder;
import app.playlist.HostBlockTracker;
import app.playlist.HttpException;
import app.playlist.MappingFunction;
import app.playlist.Playlist;
import app.playlist.PlaylistHelper;
import app.playlist.ProviderErrors;
import app.playlist.StreamLoader;
import app.util.PrefsWriter;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import l.G_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p1.B_2;

import r0.Z_2;

import s1.t_2;

import u4.A_2;
import u4.w_2;

/**
 * Shared implementation for several small components; {@link #variant} selects
 * the role an instance plays.
 */
public final class XtreamClient implements G1.m_2, u1.g, m3.h_2, Z_2 {

    /**
     * Role selector set once by the constructors: 0 work database, 3 codec factory, 4 HTTP client,
     * 5 data source wrapper, 6 extractor loader, 7 color stops, 8 bitmap store, 11, 12 lazy map
     * copy, 13 slot limiter, 14 caption outputs; any other value given to the (int, byte)
     * constructor builds the flagged record map.
     */
    public final int variant;

    /**
     * Role-specific collaborator that each method casts to the type it expects, so calling a
     * method on an instance of another variant fails with ClassCastException.
     */
    public final Object delegate;

    /**
     * Role-specific mutable data such as the User-Agent string, the bitmap store, the per-type
     * counts, the caption outputs, the missing-class flag or the cached map copy; apart from the
     * constructors, only `asMap` assigns it.
     */
    public Object state;

    /**
     * Generic form for callers that pair a variant with matching objects themselves; nothing here
     * checks that the types fit the variant.
     */
    public XtreamClient(Object delegate, int variant, Object state) {
        this.variant = variant;
        this.delegate = delegate;
        this.state = state;
    }

    /**
     * Build the base URL from a playlist server string:
     *   - Ensure http:// or https:// prefix
     *   - Strip existing /player_api.php or /get.php suffix
     */
    public static String buildBaseUrl(String serverUrl) {
        // The raw string is passed to PrefsWriter.resolve under the "server" key, with itself as
        // the last argument, before any normalising.
        String addr = PrefsWriter.resolve(serverUrl, "server", serverUrl);
        String primaryAddr = k4.k_2.r1(addr, '/');
        if (!k4.r_2.x0(primaryAddr, "http://", false)
                && !k4.r_2.x0(primaryAddr, "https://", false)) {
            primaryAddr = "http://".concat(primaryAddr);
        }
        // Both endpoint suffixes are removed so a pasted full endpoint URL reduces to the base;
        // every caller then appends its own endpoint (player_api.php, get.php or xmltv.php)
        // without doubling it.
        primaryAddr = k4.k_2.Z0(primaryAddr, "/player_api.php");
        primaryAddr = k4.k_2.Z0(primaryAddr, "/get.php");
        return primaryAddr;
    }

    /** Parse the "user_info" JSONObject into an [AccountSnap]. */
    public static AccountSnap parseAccountInfo(JSONObject u) {
        // Panels may send the counters as text or as numbers: when k4.r_2.z0 returns null for the
        // text form, optInt reads the field again with 0 as the default, so a missing key yields
        // 0.
        String status = u.optString("status");
        c4.k_2.d(status, "optString(...)");
        String maxStr = u.optString("max_connections");
        c4.k_2.d(maxStr, "optString(...)");
        Integer maxValue = k4.r_2.z0(maxStr);
        final int maxConns = maxValue != null ? maxValue.intValue() : u.optInt("max_connections", 0);
        String activeStr = u.optString("active_cons");
        c4.k_2.d(activeStr, "optString(...)");
        Integer activeValue = k4.r_2.z0(activeStr);
        final int activeConns = activeValue != null ? activeValue.intValue() : u.optInt("active_cons", 0);
        List reminderDays = ExpiryUtils.REMINDER_DAYS;
        Object opt = u.opt("exp_date");
        // The raw `exp_date` value goes to the parser unchanged, and whatever Long it returns,
        // null included, goes into the snapshot.
        Long expDate = ExpiryUtils.parseEpochSeconds(opt);
        return new AccountSnap(status, maxConns, activeConns, expDate);
    }

    /**
     * Undoes a key everywhere: the first matching slot found scanning the list from the end is
     * replaced by the l.n_2.a marker, then the map record is removed and its fields are cleared
     * before it reaches h0_2.d.m, so no callback stays referenced.
     */
    public void unregister(Y_2 key)
    {
        l.m_2 printStateList = (l.m_2) this.state;
        int size = printStateList.f() - 1;
        while (size >= 0) {
            // Keys are compared by reference, not by equals.
            if (key != printStateList.g(size)) {
                size--;
                continue;
            }
            Object[] objArr = printStateList.l_3;
            Object current = objArr[size];
            Object removed = l.n_2.a;
            // The `j` flag is set only when a slot actually changes, so repeating unregister for
            // the same key leaves the flag alone.
            if (current != removed) {
                objArr[size] = removed;
                printStateList.j = true;
            }
            break;
        }
        h0_2 record = (h0_2) ((G_2) this.delegate).remove(key);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            h0_2.d.m(record);
        }
    }

    // ── Core API executor ─────────────────────────────────────────────────────

    /**
     * Build the player_api.php URL, execute the request, and parse the body.
     *
     * @param pl     saved playlist entry (server, username, password)
     * @param action player_api action (e.g. "get_live_streams"); null = bare endpoint
     * @param extra  additional query parameters beyond username/password/action
     * @param parse  transform the raw response into the caller's type
     */
    public Object apiGet(Playlist pl, String action, N3.h_2[] extra, kotlin.jvm.functions.Function1 parse) {
        // Query parameters are added in the order username, password, optional action, then
        // `extra` in array order, and each pair's `j` and `k` fields are cast to String as name
        // and value.
        try {
            String baseUrlString = buildBaseUrl(pl.server);
            String url = baseUrlString.concat("/player_api.php");
            u4.s httpUrl = null;
            try {
                u4.r_2 urlParser = new u4.r_2();
                urlParser.e(null, url);
                httpUrl = urlParser.b();
            } catch (IllegalArgumentException ignored) {
            }
            // A server string that the URL parser rejects reaches here as null and becomes
            // IOException("Bad server URL") before any network call.
            if (httpUrl == null) {
                throw new IOException("Bad server URL");
            }

            u4.r_2 builder = httpUrl.f();
            builder.a("username", pl.username);
            String password = pl.password;
            builder.a("password", password);

            if (action != null) {
                builder.a("action", action);
            }
            for (N3.h_2 pair2 : extra) {
                builder.a((String) pair2.j, (String) pair2.k);
            }

            Map tagsMap = new LinkedHashMap<>();
            HeaderBuilder headers = new HeaderBuilder(10);
            u4.s requestUrl = builder.b();
            // For variant 4, `state` holds the User-Agent from the two-argument HTTP constructor,
            // and it is sent on every request.
            headers.set("User-Agent", (String) this.state);
            u4.q_2 headerList = headers.build();
            byte[] emptyBytes = v4.b_2.a;
            Map tags;
            if (tagsMap.isEmpty()) {
                tags = x_2.j;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsMap));
            }
            B4.g request = new B4.g(requestUrl, "GET", headerList, null, tags);
            A_2 response = ((w_2) this.delegate).a(request).f();
            int statusCode = response.m;
            Throwable failure;
            // Any throwable from status tracking, error mapping or parsing leaves this block with
            // `failure` set; the tail rethrows it while its finally passes the response and the
            // failure to D_2.k, so the response reaches D_2.k exactly once on either path.
            failed: {
                boolean isSuccess;
                try {
                    // The status is recorded before the success check, so HostBlockTracker sees
                    // error and success statuses alike, keyed by the base URL.
                    HostBlockTracker.INSTANCE.recordResponse(statusCode, baseUrlString);
                    isSuccess = response.b();
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                String playlistId = pl.id;
                Object result;
                try {
                    if (!isSuccess) {
                        Set refusedStatuses = ProviderErrors.refusedStatuses;
                        if (ProviderErrors.isRefusedStatus(statusCode)) {
                            ProviderErrors.markRefused(playlistId);
                        }

                        // Password emptiness only changes the 511 text: status 511 with an empty
                        // password gives "Your provider rejected the login (HTTP 511). The
                        // password is empty: ...", while status 404 gives "Server returned HTTP
                        // 404".
                        Boolean isEmptyPassword = password.length() == 0;

                        String errorMsg;
                        if (statusCode == 511) {
                            String loginText;
                            if (isEmptyPassword.equals(Boolean.TRUE)) {
                                loginText = "The password is empty: enter the password from your provider and try again.";
                            } else if (isEmptyPassword.equals(Boolean.FALSE)) {
                                loginText = "Check the username and password (they're case-sensitive) and try again.";
                            } else {
                                throw new G3.f_2(0);
                            }
                            errorMsg = "Your provider rejected the login (HTTP 511). ".concat(loginText);
                        } else {
                            errorMsg = "Server returned HTTP " + statusCode;
                        }
                        // HttpException carries the numeric status along with the message, unlike
                        // `fetchAttemptTwo`, which reports the same cases as plain IOException.
                        throw new HttpException(statusCode, errorMsg);
                    }

                    Set refusedStatuses2 = ProviderErrors.refusedStatuses;
                    c4.k_2.e(playlistId, "playlistId");
                    // A successful response removes the playlist from the refused set, so one good
                    // call undoes an earlier `markPlaylistRefused`.
                    ProviderErrors.refusedPlaylistIds.remove(playlistId);

                    // The parser receives the whole response before D_2.k is called on it, so it
                    // must finish reading the body inside this block.
                    result = parse.invoke(response);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                D_2.k(response, null);
                return result;
            }
            try {
                throw failure;
            } finally {
                D_2.k(response, failure);
            }
        } catch (Throwable t) {
            // `sneakyThrow` keeps the original type, so callers get IOException or HttpException
            // as thrown, not wrapped.
            throw sneakyThrow(t);
        }
    }

    // ── Account info ─────────────────────────────────────────────────────────

    /**
     * Call player_api.php bare (without an action) to receive the account
     * status snapshot. The result is parsed and returned; any error returns null.
     */
    public AccountSnap fetchAccountInfo(Playlist pl) {
        try {
            // A null action calls the bare endpoint; because exceptions keep their real type,
            // IOException, HttpException and JSON errors all land in the catch below and give
            // null.
            final String body = fetchJson(pl, null);
            final JSONObject root = new JSONObject(body);
            final JSONObject userInfo = root.optJSONObject("user_info");
            if (userInfo == null) {
                return null;
            }

            // Flag playlist as refused when provider explicitly rejects (auth == 0).
            final String authField = userInfo.optString("auth");
            // The flag may arrive as text or as a number: "0" or 0 counts as refused, while "1" or
            // a missing key (optString gives "" and optInt defaults to 1) does not.
            final boolean authRefused = c4.k_2.a(authField, "0") || userInfo.optInt("auth", 1) == 0;
            if (authRefused) {
                Set refusedStatuses = ProviderErrors.refusedStatuses;
                ProviderErrors.markRefused(pl.id);
            }

            // A refused account still returns its snapshot; the refusal shows only through
            // ProviderErrors.
            return parseAccountInfo(userInfo);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Level 40 and above empties the store through `f`; levels 10 to 19 read field `c` under the
     * `g` lock and pass half to `n`, so 8,000,000 becomes n(4,000,000); levels 20 to 39 and below
     * 10 do nothing.
     */
    @Override
    public void b(int level)
    {
        if (level >= 40) {
            this.f();
        } else if (level >= 10 && level < 20) {
            m3.f_2 lruCache = (m3.f_2) this.state;
            int halfSize;
            synchronized ((R0.j_2) lruCache.g) {
                halfSize = lruCache.c;
            }
            lruCache.n(halfSize / 2);
        }
    }

    /**
     * Two items match when c4.k_2.a accepts the values that factory.b yields for them, so items
     * are compared by those values, not by identity.
     */
    @Override
    public boolean c(Object first, Object second)
    {
        LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory) this.delegate;
        return c4.k_2.a(factory.b(first), factory.b(second));
    }

    /** Keeps at most seven retained slots per content type. */
    @Override
    public void d(r0.Y_2 slots)
    {
        // Counts are rebuilt from scratch on every call; walking the slots in iteration order,
        // each content type keeps its first seven and later ones are removed, so ten slots of one
        // type leave seven.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;
        linkedHashMap.clear();
        Iterator it = slots.j.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            Object contentType = ((LazyLayoutItemContentFactory) this.delegate).b(obj);
            Object stored = linkedHashMap.get(contentType);
            if (stored == null) {
                stored = 0;
            }
            int count = ((Integer) stored);
            if (count == 7) {
                it.remove();
            } else {
                linkedHashMap.put(contentType, count + 1);
            }
        }
    }

    @Override
    public m3.c_2 e(m3.b_2 key) {
        // Only the entry's `a` and `b` fields are copied into the result; an absent key gives
        // null.
        m3.e entry = (m3.e) ((m3.f_2) this.state).g(key);
        return entry != null ? new m3.c_2(entry.a, entry.b) : null;
    }

    @Override
    public void f() {
        ((m3.f_2) this.state).n(-1);
    }

    @Override
    public int g() {
        // The value of `b` read here is the limit that `l` compares each bitmap size against.
        m3.f_2 lruCache = (m3.f_2) this.state;
        int maxSize;
        synchronized ((R0.j_2) lruCache.g) {
            maxSize = lruCache.b;
        }
        return maxSize;
    }

    @Override
    public androidx.media3.datasource.DataSource h()
    {
        // A new wrapper is built on every call around a fresh upstream source, all sharing the one
        // callback held in `state`.
        return new RecordingGuardDataSource(((v1.a_2) this.delegate).h(), (b4.a_2) (c4.i_2) this.state);
    }

    /**
     * Creates the record on first use through h0_2.a(); bit 8 pairs with `popInfo(key, 8)`, which
     * later returns this callback and clears the bit.
     */
    public void setPostCallback(Y_2 key, F_2 callback)
    {
        G_2 map = (G_2) this.delegate;
        h0_2 record = (h0_2) map.get(key);
        if (record == null) {
            record = h0_2.a();
            map.put(key, record);
        }
        record.c = callback;
        record.a |= 8; // FLAG_POST
    }

    /** Variant of [apiGet] that returns the response body as a String. */
    public String fetchJson(Playlist pl, String action, N3.h_2... extra) {
        // MappingFunction(29) is the parser handed to `apiGet`, and its result is cast to String.
        return (String) apiGet(pl, action, extra, new MappingFunction(29));
    }

    public String fetchJsonWithParams(Playlist pl, String action, N3.h_2... params) {
        c4.k_2.e(pl, "pl");
        return fetchJson(pl, action, Arrays.copyOf(params, params.length));
    }

    /** Stores the bitmap when it fits, otherwise hands it to the delegate cache. */
    @Override
    public void l(m3.b_2 key, Bitmap bitmap, Map metadata)
    {
        // A bitmap at most `g()` in size is stored here; a larger one, for example 1,500 against a
        // limit of 1,000, first evicts any existing entry under the same key and then goes only to
        // the delegate.
        int size = C4.l_2.D(bitmap);
        if (size <= g()) {
            ((m3.f_2) this.state).k(key, new m3.e(bitmap, metadata, size));
        } else {
            m3.f_2 f_23 = (m3.f_2) this.state;
            f_23.getClass();
            Object removed;
            synchronized ((R0.j_2) f_23.g) {
                E2.q_2 entries = (E2.q_2) f_23.f;
                entries.getClass();
                removed = entries.a.remove(key);
                if (removed != null) {
                    // The store's running size drops by the measure `l` gives for the removed
                    // entry, and this happens inside the same lock as the removal.
                    f_23.c -= f_23.l(key, removed);
                }
            }
            if (removed != null) {
                // The removal callback runs after the lock is released and only when something was
                // actually removed.
                f_23.c(key, removed, null);
            }

            ((m3.i_2) this.delegate).c(key, bitmap, metadata, size);
        }
    }

    /** Forwards the payload to the caption outputs when its header matches. */
    public void consume(long timeUs, s1.n_2 data) {
        // Payloads reporting fewer than 9 bytes through data.a() are dropped before any read.
        if (data.a() < 9) {
            return;
        }
        // The three reads happen in this order and each advances the reader; only the exact
        // header, identifier and type triple below is forwarded, together with timeUs, to the
        // outputs that `createTracks` stored.
        int header = data.h();
        int identifier = data.h();
        int type = data.u();
        if (header == 434 && identifier == 1195456820 && type == 3) {
            R1.b_2.e(timeUs, data, (I_2[]) this.state);
        }
    }

    @Override
    public G1.d_2 r(B4.g config) throws IOException {
        // The codec comes from the name in config.b, and the two suppliers each give the adapter a
        // HandlerThread: the one in `state` goes to the callback, the one in `delegate` to the
        // adapter.
        String codecName = ((G1.q_2) config.b).a;
        G1.d_2 adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            G1.g callback = new G1.g(codec, (HandlerThread) ((G1.c_2) this.state).get());
            adapter = new G1.d_2(codec, (HandlerThread) ((G1.c_2) this.delegate).get(), callback, (CodecController) config.g);
            Trace.endSection();
            Surface surface = (Surface) config.e;
            // Flag 8 is used only when there is no output surface, config.b's `h` is true and
            // t_2.a_3 is at least 35; otherwise the flags are 0.
            int flags = surface == null && ((G1.q_2) config.b).h && t_2.a_3 >= 35 ? 8 : 0;
            G1.d_2.d(adapter, (MediaFormat) config.c, surface, (MediaCrypto) config.f, flags);
            return adapter;
        } catch (Exception e) {
            // Cleanup depends on how far creation got: without an adapter only the bare codec is
            // released, and once the adapter exists its `a` method handles cleanup; the original
            // exception is rethrown either way.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.a();
            }
            throw e;
        }
    }

    /**
     * One track of type 3 is made per format, in list order, and stored in `state` at the same
     * index, which `consume` later depends on.
     */
    public void createTracks(R1.q_2 extractorOutput, x2.D_2 idGenerator) {
        int i = 0;
        while (true) {
            I_2[] outputs = (I_2[]) this.state;
            if (i >= outputs.length) {
                return;
            }
            idGenerator.a();
            idGenerator.b();
            I_2 output = extractorOutput.j(idGenerator.d, 3);
            p1.n_2 format = (p1.n_2) ((List) this.delegate).get(i);
            String mimeType = format.n;
            // Only the two closed-caption MIME types are accepted, and the result of this check is
            // passed to s1.k_2.b with the message.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            s1.k_2.b("Invalid closed caption MIME type provided: " + mimeType, valid);
            p1.m_2 builder = new p1.m_2();
            // `b` is called again right before `e` is read, following the a, b, d order used when
            // opening the track.
            idGenerator.b();
            builder.a = idGenerator.e;
            builder.m = B_2.o(mimeType);
            builder.e = format.e_2;
            builder.d = format.d;
            builder.G = format.H;
            builder.p = format.q;
            output.b(new p1.n_2(builder));
            outputs[i] = output;
            i++;
        }
    }

    // ── Live channels ─────────────────────────────────────────────────────────

    /**
     * Load the live channels of a playlist, first through player_api.php and
     * then through the get.php M3U playlist. The first non-empty result wins;
     * otherwise the first successful one, otherwise the first failure.
     */
    public ChannelListing fetchEpgData(Playlist pl) {
        // Despite the name, this returns live channels: it builds an xmltv URL with the
        // credentials, tries the player API and then the M3U playlist, and skips the second
        // attempt when the first returns channels.
        try {
            final String baseUrl = buildBaseUrl(pl.server);
            final String xmltvUrl = baseUrl.concat("/xmltv.php");

            u4.s parsedUrl = null;

            try {
                u4.r_2 urlBuilder = new u4.r_2();
                urlBuilder.e(null, xmltvUrl);
                parsedUrl = urlBuilder.b();
            } catch (IllegalArgumentException ignored) {
            }

            String password = pl.password;
            String username = pl.username;

            String basicAuthUrl;

            if (parsedUrl != null) {
                u4.r_2 authBuilder = parsedUrl.f();
                authBuilder.a("username", username);
                authBuilder.a("password", password);
                basicAuthUrl = authBuilder.b().i;
            } else {
                // Used only when the xmltv URL does not parse, and the values are joined as given.
                basicAuthUrl = baseUrl + "/xmltv.php?username=" + username + "&password=" + password;
            }

            // ── Attempt 1: player API ──
            Object step1Result;
            try {
                step1Result = fetchAttemptOne(pl, baseUrl, basicAuthUrl);
            } catch (Throwable t) {
                // A thrown attempt becomes a value through b_2.I, and `instanceof N3.j_2` is what
                // marks an attempt as failed below.
                step1Result = android.support.v4.media.session.b_2.I(t);
            }
            boolean step1Failed = step1Result instanceof N3.j_2;
            if (!step1Failed) {
                android.support.v4.media.session.b_2.h0(step1Result);
                ChannelListing succeededLiveResult = (ChannelListing) step1Result;
                if (!succeededLiveResult.channels.isEmpty()) {
                    android.support.v4.media.session.b_2.h0(step1Result);
                    return succeededLiveResult;
                }
            }

            // ── Attempt 2: M3U playlist ──
            Object step2Result;
            try {
                step2Result = fetchAttemptTwo(pl, baseUrl, basicAuthUrl);
            } catch (Throwable t) {
                step2Result = android.support.v4.media.session.b_2.I(t);
            }
            boolean step2Failed = step2Result instanceof N3.j_2;
            if (!step2Failed) {
                android.support.v4.media.session.b_2.h0(step2Result);
                ChannelListing succeededM3uResult = (ChannelListing) step2Result;
                if (!succeededM3uResult.channels.isEmpty()) {
                    android.support.v4.media.session.b_2.h0(step2Result);
                    return succeededM3uResult;
                }
            }

            // ── Both empty: fall back to any successful result ──
            if (!step1Failed) {
                android.support.v4.media.session.b_2.h0(step1Result);
                return (ChannelListing) step1Result;
            }

            if (!step2Failed) {
                android.support.v4.media.session.b_2.h0(step2Result);
                return (ChannelListing) step2Result;
            }

            // All attempts failed → throw the first error
            Throwable primaryFailure = N3.k_2.a(step1Result);
            if (primaryFailure == null) {
                primaryFailure = N3.k_2.a(step2Result);
                if (primaryFailure == null) {
                    primaryFailure = new IOException("No live channels");
                }
            }
            throw primaryFailure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Step 1 — load live categories and streams through player_api.php,
     * resolving category IDs to their names.
     */
    public ChannelListing fetchAttemptOne(Playlist pl, String baseUrl, String basicAuthUrl) {
        // Build the categories map by pairing category_id → category_name
        HashMap categoryMap = new HashMap<>();
        // Categories are best effort: any failure is passed to b_2.I and the map stays partly
        // filled or empty, while the streams below are still loaded and unmatched ids keep no
        // name.
        try {
            String catJson = fetchJson(pl, "get_live_categories");
            JSONArray catArray = new JSONArray(catJson);
            int len = catArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject catObj = catArray.getJSONObject(i);
                String catId = catObj.optString("category_id");
                String catName = catObj.optString("category_name");
                if (catName.length() > 300) {
                    // Cap at 300 chars without splitting a surrogate pair
                    catName = (catName.length() > 299 && Character.isHighSurrogate(catName.charAt(299)))
                            ? catName.substring(0, 299)
                            : catName.substring(0, 300);
                }
                categoryMap.put(catId, catName);
            }
        } catch (Throwable throwable) {
            android.support.v4.media.session.b_2.I(throwable);
        }

        final ArrayList channels = new ArrayList<>(4096);
        final N3.h_2[] emptyParams = new N3.h_2[0];

        // StreamLoader in mode 0 fills `channels` while parsing the response and returns a
        // FlagState whose `enabled` value becomes the listing flag.
        final FlagState resultFlag = (FlagState) apiGet(pl, "get_live_streams", emptyParams, new StreamLoader(channels, pl, baseUrl, categoryMap, 0));

        // The xmltv URL passed to D_2.C fills the EPG field here, which is also the fallback that
        // the M3U attempt uses.
        return new ChannelListing(channels, D_2.C(basicAuthUrl), resultFlag.enabled);
    }

    /**
     * Step 2 — load the channel list from the get.php M3U playlist
     * (type=m3u_plus, output=ts).
     */
    public ChannelListing fetchAttemptTwo(Playlist pl, String baseUrl, String basicAuthUrl) {
        try {
            final String playlistId = pl.id;

            final String candidateUrl = baseUrl.concat("/get.php");

            u4.s parsedUrl = null;

            try {
                u4.r_2 urlBuilder = new u4.r_2();
                urlBuilder.e(null, candidateUrl);
                parsedUrl = urlBuilder.b();
            } catch (IllegalArgumentException ignored) {
            }

            if (parsedUrl == null) {
                throw new IOException("Bad server URL");
            }

            // Same request building as `apiGet`, but no action parameter, and failures are neither
            // marked nor cleared in ProviderErrors.
            u4.r_2 builder = parsedUrl.f();
            builder.a("username", pl.username);
            String passwordForBasicAuth = pl.password;
            builder.a("password", passwordForBasicAuth);
            builder.a("type", "m3u_plus");
            builder.a("output", "ts");

            Map tagsFromBuilder = new LinkedHashMap<>();
            HeaderBuilder headers = new HeaderBuilder(10);
            u4.s requestUrl = builder.b();
            headers.set("User-Agent", (String) this.state);
            u4.q_2 headerList = headers.build();
            byte[] emptyBytes = v4.b_2.a;
            Map tags;
            if (tagsFromBuilder.isEmpty()) {
                tags = x_2.j;
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsFromBuilder));
            }
            B4.g request = new B4.g(requestUrl, "GET", headerList, null, tags);
            A_2 response = ((w_2) this.delegate).a(request).f();
            int statusCode = response.m;
            Throwable failure;
            failed: {
                BufferedInputStream bufferedStream;
                try {
                    HostBlockTracker.INSTANCE.recordResponse(statusCode, baseUrl);

                    if (!response.b()) {
                        Boolean passwordEmpty = (passwordForBasicAuth.length() == 0);
                        String message;
                        if (statusCode == 511) {
                            String loginText;
                            if (passwordEmpty.equals(Boolean.TRUE)) {
                                loginText = "The password is empty: enter the password from your provider and try again.";
                            } else if (passwordEmpty.equals(Boolean.FALSE)) {
                                loginText = "Check the username and password (they're case-sensitive) and try again.";
                            } else {
                                throw new G3.f_2(0);
                            }
                            message = "Your provider rejected the login (HTTP 511). ".concat(loginText);
                        } else {
                            message = "Server returned HTTP " + statusCode;
                        }
                        throw new IOException(message);
                    }

                    u4.B_2 responseBody = response.p;
                    // A success status with no body is reported as IOException("Empty playlist").
                    if (responseBody == null) {
                        throw new IOException("Empty playlist");
                    }

                    final int defaultFlags = EpgParser.DEFAULT_FLAGS;
                    bufferedStream = EpgUtil.buffer(responseBody.a());
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }

                ChannelListing m3uResult;
                try {
                    m3uResult = PlaylistHelper.parseM3uStream(bufferedStream, playlistId);
                } catch (Throwable t) {
                    // When parsing fails, the buffered stream goes to D_2.k with that error, and a
                    // throwable from that call replaces the parse error as `failure`.
                    try {
                        D_2.k(bufferedStream, t);
                        failure = t;
                    } catch (Throwable closeFailure) {
                        failure = closeFailure;
                    }
                    break failed;
                }

                ChannelListing successResult;
                try {
                    D_2.k(bufferedStream, null);
                    final Set blockList = ChannelBlocklist.blockedIds;
                    // The parsed channels pass through the blocklist filter for this playlist id,
                    // and the filter result's `j` field is used as the list.
                    final List sortedChannels = (List) ChannelBlocklist.filter(playlistId, m3uResult.channels).j;

                    List epgList = m3uResult.epgUrls;
                    // EPG URLs named inside the playlist win; only when there are none does the
                    // xmltv URL serve as the fallback.
                    epgList = epgList.isEmpty() ? D_2.C(basicAuthUrl) : epgList;

                    final boolean flag = m3uResult.truncated;
                    successResult = new ChannelListing(sortedChannels, epgList, flag);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                D_2.k(response, null);
                return successResult;
            }
            try {
                throw failure;
            } finally {
                D_2.k(response, failure);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ArrayList getDependentWorkIds(String prerequisiteId) {
        // The prerequisite id is bound at position 1 rather than joined into the SQL, and `b` is
        // called on the database before the query runs.
        E2.s query = E2.s.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        query.k(1, prerequisiteId);
        WorkDatabase database = (WorkDatabase_Impl) this.delegate;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.b();
        }
        return list;
    }

    @Override
    public String toString() {
        // Variant 1 is set only through the generic constructor, which must then hold Strings in
        // `delegate` and `state`; every other variant uses Object's form.
        switch (variant) {
            case 1:
                return (String) delegate + ", " + (String) state;
            default:
                return super.toString();
        }
    }

    /** Returns null once the extension class is known to be missing. */
    public R1.o_2 createExtractor(Object... args) {
        // The AtomicBoolean in `state` is both the lock and the "class missing" flag: the first
        // ClassNotFoundException sets it, after which every call returns null without calling `f`.
        AtomicBoolean lock;
        lock = (AtomicBoolean) this.state;
        Constructor constructor;
        resolved: {
            missing: {
                synchronized (lock) {
                    if (!((AtomicBoolean) this.state).get()) {
                        try {
                            constructor = ((A1.c_2) delegate).f();
                        } catch (ClassNotFoundException e) {
                            ((AtomicBoolean) this.state).set(true);
                            break missing;
                        } catch (Exception e) {
                            throw new RuntimeException("Error instantiating extension", e);
                        }
                        break resolved;
                    }
                }
            }
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The constructor is looked up again on every call while the flag is false, and
            // instances are created outside the lock.
            return (R1.o_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /** Lazily creates an unmodifiable copy of the backing map. */
    public synchronized Map asMap() {
        if ((Map) state == null) {
            state = Collections.unmodifiableMap(new HashMap<>((HashMap) delegate));
        }
        return (Map) state;
    }

    /**
     * Flag 4 returns the `b` callback and 8 the `c` callback; other flags throw only when their
     * bit is set, and an absent key or unset bit gives null.
     */
    public F_2 popInfo(Y_2 key, int flag) {
        G_2 map = (G_2) this.delegate;
        int index = map.c(key);
        if (index < 0) {
            return null;
        }
        h0_2 record = (h0_2) map.h(index);
        if (record != null) {
            int flags = record.a;
            if ((flags & flag) != 0) {
                int remaining = record.a = flags & ~flag;
                F_2 info;
                if (flag == 4) {
                    info = record.b;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = record.c;
                }
                // The record is dropped once neither bit 4 nor bit 8 remains (mask 12): a = 12,
                // pop 4 leaves 8 and keeps it; a = 9, pop 8 leaves 1, and 1 & 12 = 0, so bit 1
                // alone does not keep it.
                if ((remaining & 0xc) == 0) {
                    map.f(index);
                    record.a = 0;
                    record.b = null;
                    record.c = null;
                    h0_2.d.m(record);
                }
                return info;
            }
        }
        return null;
    }

    /**
     * Only bit 1 is cleared, and the record stays in the map even if its flags become 0.
     */
    public void clearPending(Y_2 key)
    {
        h0_2 record = (h0_2) ((G_2) this.delegate).get(key);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    /**
     * Variant 4 HTTP client; every request from `apiGet` and `fetchAttemptTwo` sends this
     * User-Agent.
     */
    public XtreamClient(w_2 http, String userAgent) {
        this.variant = 4;
        this.delegate = http;
        this.state = userAgent;
    }

    /**
     * Variant 0 for `getDependentWorkIds`; `state` gets an adapter over the same database.
     */
    public XtreamClient(WorkDatabase_Impl database) {
        variant = 0;
        this.delegate = database;
        state = new WorkDatabaseAdapter(database, 0);
    }

    /**
     * The byte argument only tells this signature apart from others and is never read; variant 12
     * leaves `state` null for `asMap`, and every other value builds the map and list used by the
     * record methods.
     */
    public XtreamClient(int variant, byte unused) {
        this.variant = variant;
        switch (variant) {
            case 12:
                delegate = new HashMap<>();
                return;
            default:
                delegate = new G_2(0);
                state = new l.m_2(null);
                return;
        }
    }

    /**
     * The output array starts full of nulls, one slot per format, until `createTracks` fills it.
     */
    public XtreamClient(List formats) {
        variant = 14;
        this.delegate = formats;
        state = new I_2[formats.size()];
    }

    public XtreamClient(v1.a_2 upstream, b4.a_2 callback) {
        variant = 5;
        this.delegate = upstream;
        state = (c4.i_2) callback;
    }

    /**
     * The store receives this object itself as its second argument, and its size limit is what `g`
     * reports.
     */
    public XtreamClient(int maxSize, m3.i_2 weakCache) {
        variant = 8;
        this.delegate = weakCache;
        state = new m3.f_2(maxSize, this);
    }

    public XtreamClient(int trackType) {
        variant = 3;
        G1.c_2 callbackThread = new G1.c_2(trackType, 0);
        // Index 0 goes to `delegate` and index 1 to `state`, and `r` uses each in that fixed role.
        G1.c_2 queueingThread = new G1.c_2(trackType, 1);
        delegate = callbackThread;
        state = queueingThread;
    }

    public XtreamClient(LazyLayoutItemContentFactory factory) {
        variant = 13;
        this.delegate = factory;
        state = new LinkedHashMap<>();
    }

    /**
     * Both lists are read in parallel, so `offsets` must hold at least as many elements as
     * `colors`, and a null element fails on unboxing.
     */
    public XtreamClient(ArrayList colors, ArrayList offsets) {
        variant = 7;
        int size = colors.size();
        delegate = new int[size];
        state = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) delegate)[i] = (Integer) colors.get(i);
            ((float[]) state)[i] = (Float) offsets.get(i);
        }
    }

    /**
     * Two stops at the ends, offsets 0 and 1.
     */
    public XtreamClient(int startColor, int endColor) {
        variant = 7;
        delegate = new int[]{startColor, endColor};
        state = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops, with the center color at 0.5.
     */
    public XtreamClient(int startColor, int centerColor, int endColor) {
        variant = 7;
        delegate = new int[]{startColor, centerColor, endColor};
        state = new float[]{0.0F, 0.5F, 1.0F};
    }

    public XtreamClient(u3.Z_2 source, int[] values) {
        variant = 11;
        delegate = u3.G_2.k(source);
        this.state = values;
    }

    /**
     * The flag starts false, so the first `createExtractor` call always attempts the lookup.
     */
    public XtreamClient(A1.c_2 loader) {
        variant = 6;
        this.delegate = loader;
        state = new AtomicBoolean(false);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
