/*
 * Coroutine body that asks the poll endpoint whether this device's claim on a playlist is
 * superseded or held by another device, returning Boolean true only on a clear sign of that.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. A missing key, a network
 * failure, an error status or an unparsable reply all give false.
 */
package app.presence;

import app.crash.DecodeException;

import app.license.LicenseManager;

import app.playlist.Playlist;

import app.util.PrefsWriter;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class PollSupersededContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Playlist playlist;

    public PollSupersededContinuation(Playlist playlist, Continuation continuation) {
        super(2, continuation);
        this.playlist = playlist;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PollSupersededContinuation pollSupersededContinuation = new PollSupersededContinuation(this.playlist, continuation);
        // The scope passed in is kept in L$0, though invokeSuspend does not read it.
        pollSupersededContinuation.L$0 = obj;
        return pollSupersededContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PollSupersededContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            android.support.v4.media.session.b_2.h0(obj);
            String playlistKey = PlaylistPresenceManager.buildPlaylistKey(this.playlist);
            if (playlistKey == null) {
                return Boolean.FALSE;
            }
            String payload = PrefsWriter.jsonObjectOf("playlist_key", playlistKey).put("device_id", LicenseManager.getDeviceId()).toString();
            PresenceResult postPresence = PlaylistPresenceManager.postPresence("/v1/playlist-presence/poll", payload);
            boolean superseded = false;
            if (!(postPresence instanceof NetworkResult) && !(postPresence instanceof FailResult)) {
                if (!(postPresence instanceof OkResult)) {
                    throw new DecodeException(0);
                }
                Object parsed;
                try {
                    parsed = new JSONObject(((OkResult) postPresence).body);
                } catch (Throwable throwable) {
                    parsed = android.support.v4.media.session.b_2.I(throwable);
                }
                // A body that failed to parse leaves a failure value here, which becomes null and
                // so a false result.
                JSONObject body = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (body == null) {
                    return Boolean.FALSE;
                }
                // True when superseded is set, or when holding is explicitly false and holder
                // equals other. {"holding":false,"holder":"other"} gives true; {"holding":false}
                // gives false since optString returns an empty string for a missing key; {} gives
                // false since holding defaults to true.
                if (body.optBoolean("superseded", false)
                        || !body.optBoolean("holding", true) && Intrinsics.areEqual(body.optString("holder"), "other")) {
                    superseded = true;
                }
            }
            return superseded;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
