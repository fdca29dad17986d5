/*
 * Tracks which playlist this device claims on the presence service and talks to that service over
 * HTTP. startPlaylist derives a hashed key from the playlist, records it in the shared volatile
 * fields and launches a ClaimPlaylistContinuation job; claimPlaylist posts the claim and, if the
 * key is still current, launches a StartPlaylistContinuation job. heartbeat posts one heartbeat
 * and maps the reply to PresenceState. stopPlaylist clears the fields and queues statusHandler's b
 * call for the old key on a single-thread executor, which awaitPendingClear can wait for. Every
 * request goes through postPresence, which sorts each outcome into OkResult, FailResult or
 * NetworkResult.
 */
package app.presence;

import app.util.PrefsWriter;

import collections.ArrayUtils;
import app.screens.ComposeUtils;
import C0.RequestBuilder;

import app.playlist.AppState;
import app.playlist.Playlist;
import app.playlist.PlaylistType;

import app.license.LicenseManager;

import R2.CloseUtils;
import app.crash.DecodeException;


import app.dvr.TransformFunction;

import app.tasks.NamedThreadFactory;

import app.scheduling.DispatcherKind;

import android.os.Build;

import java.net.URI;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import l4.B_2;
import l4.l0_2;
import l4.s0_2;

import o4.A_2;
import o4.F_2;
import o4.P_2;

import org.json.JSONObject;

import u4.v_2;
import u4.w_2;

public final class PlaylistPresenceManager {
    /**
     * Id and key of the playlist currently tracked, or null when none; volatile because callers
     * and background coroutines read and write them on different threads.
     */
    public static volatile String currentPlaylistId;
    public static volatile String currentPlaylistKey;
    /**
     * Handle of the latest claim or follow-up job; replaced by startPlaylist and claimPlaylist,
     * and set to null by stopPlaylist.
     */
    public static s0_2 heartbeatJob;
    /**
     * Future of the latest task queued by stopPlaylist, kept so awaitPendingClear can wait for it
     * before a new claim.
     */
    public static volatile Future pendingClear;
    /**
     * Holds the SupersededInfo that stopPlaylist reads back; startPlaylist and
     * ResetPlaylistContinuation pass null to its j method whenever a playlist starts.
     */
    public static final P_2 presenceState;
    public static final A_2 presenceStateFlow;
    /**
     * One thread, so tasks queued by successive stopPlaylist calls run one at a time in submission
     * order.
     */
    public static final ExecutorService executor;
    /**
     * The queued lambda reads this field when it runs, not when it is queued.
     */
    public static volatile TransformFunction statusHandler;

    /**
     * Posts a claim carrying the key, the device id and a label from n1(40, Build.MODEL), then may
     * launch the StartPlaylistContinuation job on the background dispatcher.
     */
    public static final void claimPlaylist(String playlistKey, String playlistId) {
        try {
            JSONObject jSONObject = PrefsWriter.jsonObjectOf("playlist_key", playlistKey);
            JSONObject put = jSONObject.put("device_id", LicenseManager.getDeviceId());
            String name = Build.MODEL;
            PresenceResult postPresence = postPresence("/v1/playlist-presence/claim", put.put("device_label", k4.k_2.n1(40, name)).toString());
            // Only the result type is checked: an unknown subtype throws DecodeException, while
            // Ok, Fail and Network fall through alike, so a refused or unreachable claim still
            // leads on to the job.
            if (!(postPresence instanceof OkResult) && !(postPresence instanceof NetworkResult)) {
                if (!(postPresence instanceof FailResult)) {
                    throw new DecodeException(0);
                }
            }
            // Compared against the live field, not the argument: stopPlaylist or a newer
            // startPlaylist may have replaced the key while the request was in flight, and then no
            // job is launched for the stale key. A job is also not launched when the existing one
            // passes its b() check.
            if (Intrinsics.areEqual(currentPlaylistKey, playlistKey)) {
                l0_2 job = heartbeatJob;
                if (job == null || !job.b()) {
                    heartbeatJob = B_2.x(AppState.scope, DispatcherKind.background, null, new StartPlaylistContinuation(playlistKey, playlistId, null), 2);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Posts one heartbeat and maps the reply: NetworkResult gives Offline, a 409 FailResult gives
     * Superseded, and any other reply gives Superseded only when its body is JSON with superseded
     * true, else Ok. For example a 500 with body {"superseded":true} gives Superseded, while a 200
     * with body {} or plain text gives Ok.
     */
    public static final PresenceState heartbeat(String playlistKey) {
        try {
            String payload = PrefsWriter.jsonObjectOf("playlist_key", playlistKey).put("device_id", LicenseManager.getDeviceId()).toString();
            PresenceResult response = postPresence("/v1/playlist-presence/heartbeat", payload);
            PresenceState state;
            if (response instanceof NetworkResult) {
                state = PresenceState.Offline;
            } else {
                state = PresenceState.Ok;
                if (response instanceof FailResult) {
                    if (((FailResult) response).code != 409) {
                        Object superseded;
                        try {
                            // optBoolean yields false for a missing key; if the body is not JSON,
                            // the catch stores a failure value that the next check turns into
                            // false.
                            superseded = new JSONObject(((FailResult) response).body).optBoolean("superseded");
                        } catch (Throwable throwable) {
                            superseded = android.support.v4.media.session.b_2.I(throwable);
                        }
                        if ((Boolean) (superseded instanceof Result.Failure ? Boolean.FALSE : superseded)) {
                            state = PresenceState.Superseded;
                        }
                    } else {
                        state = PresenceState.Superseded;
                    }
                } else {
                    if (!(response instanceof OkResult)) {
                        throw new DecodeException(0);
                    }
                    Object superseded;
                    try {
                        superseded = new JSONObject(((OkResult) response).body).optBoolean("superseded");
                    } catch (Throwable throwable) {
                        superseded = android.support.v4.media.session.b_2.I(throwable);
                    }
                    if ((Boolean) (superseded instanceof Result.Failure ? Boolean.FALSE : superseded)) {
                        state = PresenceState.Superseded;
                    }
                }
            }
            return state;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Blocks the caller up to 4000 ms for the last stopPlaylist task; a timeout, interruption or
     * task failure is caught and ignored, so the caller proceeds either way, and with no task ever
     * queued it returns at once.
     */
    public static void awaitPendingClear() {
        Future pending = pendingClear;
        if (pending != null) {
            try {
                pending.get(4000L, TimeUnit.MILLISECONDS);
            } catch (Throwable throwable) {
                android.support.v4.media.session.b_2.I(throwable);
            }
        }
    }

    /**
     * Reduces a URL or bare server address to a lowercase host, returning an empty string for
     * empty input.
     */
    public static String normalizeHost(String urlOrServer) {
        String host = PrefsWriter.checkParameter(urlOrServer, "urlOrServer", urlOrServer);
        if (host.length() == 0) {
            return "";
        }
        try {
            String withScheme = k4.k_2.B0(host, "://", false) ? host : "http://".concat(host);
            String uriHost = new URI(withScheme).getHost();
            // A URI that parses but has no server host, such as one whose name contains an
            // underscore, gives null and becomes an empty string; Locale.ROOT keeps lowercasing
            // independent of the device language.
            String lowerHost = (uriHost != null ? uriHost : "").toLowerCase(Locale.ROOT);
            host = k4.k_2.p1(lowerHost, '.');
        } catch (Exception e) {
            // Not a parsable URI: cut off path and port by hand
            host = k4.k_2.k1(k4.k_2.k1(host, '/'), ':').toLowerCase(Locale.ROOT);
        }
        return host;
    }

    /**
     * Switches tracking to the given playlist; a playlist without a usable key instead stops any
     * current tracking.
     */
    public static void startPlaylist(Playlist playlist) {
        String playlistKey = buildPlaylistKey(playlist);
        if (playlistKey == null) {
            stopPlaylist();
            return;
        }
        // The key is stored before the claim job launches, because claimPlaylist only launches its
        // follow-up job while currentPlaylistKey still equals the key it claimed.
        currentPlaylistId = playlist.id;
        currentPlaylistKey = playlistKey;
        presenceState.j(null);
        l0_2 job = heartbeatJob;
        // The previous job is handed c(null) before its handle is overwritten by the new claim
        // job.
        if (job != null) {
            job.c(null);
        }
        heartbeatJob = B_2.x(AppState.scope, DispatcherKind.background, null, new ClaimPlaylistContinuation(playlist, null, playlistKey), 2);
    }

    /**
     * Snapshots key and id before nulling them, so an in-flight claimPlaylist sees the mismatch
     * and launches nothing, while the snapshot still names the key for the queued task.
     */
    public static void stopPlaylist() {
        String playlistKey = currentPlaylistKey;
        String playlistId = currentPlaylistId;
        currentPlaylistKey = null;
        currentPlaylistId = null;
        l0_2 job = heartbeatJob;
        if (job != null) {
            job.c(null);
        }
        heartbeatJob = null;
        if (playlistKey != null) {
            // Its Future replaces pendingClear, so ResetPlaylistContinuation can wait for this
            // task before claiming again.
            pendingClear = executor.submit(() -> statusHandler.b(playlistKey));
        }
        if (playlistId != null) {
            SupersededInfo value = (SupersededInfo) presenceState.getValue();
            Intrinsics.areEqual(value != null ? value.playlistId : null, playlistId);
        }
    }

    /**
     * Derives a stable key from a playlist's type, host and lowercase username, or returns null
     * when host or username is missing; a type ordinal other than 0 or 1 throws DecodeException.
     */
    public static String buildPlaylistKey(Playlist playlist) {
        try {
            PlaylistType type = playlist.type;
            int ordinal = type.ordinal();
            Pair<String, String> parts;
            // Ordinal 1 takes the host from the server field and the username from the username
            // field; ordinal 0 takes both from the URL, the username through extractUsername from
            // its query or path.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new DecodeException(0);
                }
                String host = normalizeHost(playlist.server);
                if (!k4.k_2.N0(host)) {
                    String username = k4.k_2.o1(playlist.username).toString().toLowerCase(Locale.ROOT);
                    if (!k4.k_2.N0(username)) {
                        parts = new Pair<>(host, username);
                    } else {
                        parts = null;
                    }
                } else {
                    parts = null;
                }
            } else {
                String url = k4.k_2.o1(playlist.url).toString();
                if (!k4.k_2.N0(url)) {
                    String host = normalizeHost(url);
                    if (!k4.k_2.N0(host)) {
                        String username = extractUsername(url);
                        if (username != null) {
                            // Lowercasing makes Bob and bob give the same key; a username that
                            // fails the N0 check is dropped like a missing one.
                            String lowerUsername = username.toLowerCase(Locale.ROOT);
                            if (k4.k_2.N0(lowerUsername)) {
                                lowerUsername = null;
                            }
                            if (lowerUsername != null) {
                                parts = new Pair<>(host, lowerUsername);
                            } else {
                                parts = null;
                            }
                        } else {
                            parts = null;
                        }
                    } else {
                        parts = null;
                    }
                } else {
                    parts = null;
                }
            }
            if (parts == null) {
                return null;
            }
            String host = parts.getFirst();
            String username = parts.getSecond();
            // The key is a SHA-256 hash of type, host and username
            String source = "" + type.name() + "|" + host + "|" + username;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = source.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return ArrayUtils.joinToString(hash, new TransformFunction(22));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the segment right after the first one that passes the r0 test against list or
     * player_api.php, or null when none passes or the passing one is last; segments failing the N0
     * check are removed before positions are counted, and a null path is treated as empty. If r0
     * accepts list in [get, list, bob], index stops at 1 and bob is returned.
     */
    public static String getPlaylistIdFromPath(String path) {
        int index = 0;
        Iterable segments = k4.k_2.d1(path == null ? "" : path, new char[]{'/'});
        ArrayList<String> list = new ArrayList<>();
        for (Object segment : segments) {
            if (!k4.k_2.N0((String) segment)) {
                list.add((String) segment);
            }
        }
        Iterator<String> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Running out of segments sets index to -1, which the check below turns into null.
                index = -1;
                break;
            }
            String segment = iterator.next();
            if (k4.r_2.r0(segment, "list") || k4.r_2.r0(segment, "player_api.php")) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            int next = index + 1;
            if (next < list.size()) {
                return list.get(next);
            }
        }
        return null;
    }

    /**
     * POSTs jsonBody as UTF-8 JSON to the endpoint under LicenseManager.baseUrl: a successful
     * response gives OkResult, any other status gives FailResult with that code, and an Exception
     * while building the client, sending or reading gives NetworkResult.
     */
    public static PresenceResult postPresence(String endpoint, String jsonBody) {
        String url = ComposeUtils.concat(k4.k_2.r1(LicenseManager.baseUrl, '/'), endpoint);
        try {
            // The repository's client builder gets its two timeouts set to 5 and 8 seconds; a
            // timeout is an Exception and so becomes a NetworkResult.
            v_2 b = AppState.repository().b();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            b.b(5L, timeUnit);
            b.c(8L, timeUnit);
            w_2 client = new w_2(b);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            requestBuilder.method("POST", u4.b_2.c(jsonBody, u4.c_2.f("application/json; charset=utf-8")));
            requestBuilder.header("User-Agent", "");
            u4.A_2 response = client.a(requestBuilder.build()).f();
            PresenceResult result;
            try {
                u4.B_2 responseBody = response.p;
                String body = responseBody != null ? responseBody.f() : null;
                if (body == null) {
                    body = "";
                }
                result = response.b() ? new OkResult(body) : new FailResult(response.m, body);
            } catch (Throwable th) {
                // The response is closed on both paths; an Exception rethrown here after closing
                // is caught by the outer handler and also becomes a NetworkResult.
                CloseUtils.closeFinally(response, th);
                throw th;
            }
            CloseUtils.closeFinally(response, null);
            return result;
        } catch (Exception e) {
            return new NetworkResult(e);
        }
    }

    /**
     * Finds the username in a URL: the URL-decoded value of the first query parameter whose name
     * passes the r0 test against username, otherwise the segment from getPlaylistIdFromPath. Any
     * exception, such as an unparsable URI or a bad percent escape, makes it return null.
     */
    public static String extractUsername(String url) {
        String result = null;
        try {
            URI uri = new URI(k4.k_2.o1(url).toString());
            String rawQuery = uri.getRawQuery();
            if (rawQuery == null) {
                return getPlaylistIdFromPath(uri.getPath());
            }
            Iterable parts = k4.k_2.d1(rawQuery, new char[]{'&'});
            ArrayList<Pair<String, String>> params = new ArrayList<>();
            for (Object item : parts) {
                String part = (String) item;
                int separator = k4.k_2.K0(part, '=', 0, false, 6);
                Pair<String, String> param;
                // A part whose separator index is 0 or below yields no pair and is skipped, so an
                // entry with an empty name never matches.
                if (separator <= 0) {
                    param = null;
                } else {
                    param = new Pair<>(part.substring(0, separator), part.substring(separator + 1));
                }
                if (param != null) {
                    params.add(param);
                }
            }
            Pair<String, String> usernameParam = null;
            Iterator<Pair<String, String>> iterator = params.iterator();
            while (iterator.hasNext()) {
                Pair<String, String> param = iterator.next();
                if (k4.r_2.r0(param.getFirst(), "username")) {
                    usernameParam = param;
                    break;
                }
            }
            if (usernameParam != null) {
                String value = usernameParam.getSecond();
                if (value != null) {
                    // Decoding turns %40 into @ and + into a space, so a raw value a%40b yields
                    // a@b.
                    String decoded = URLDecoder.decode(value, "UTF-8");
                    if (decoded != null) {
                        return decoded;
                    }
                }
            }
            return getPlaylistIdFromPath(uri.getPath());
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; it never
     * returns, and the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        presenceState = F_2.b(null);
        // presenceStateFlow is built over the same presenceState object, so both refer to one
        // shared state.
        presenceStateFlow = new A_2(presenceState);
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(7));
        statusHandler = new TransformFunction(21);
    }
}
