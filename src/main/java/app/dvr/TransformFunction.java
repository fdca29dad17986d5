/*
 * Packs thirty unrelated one-argument functions into one class; the index given at construction
 * picks the case that b runs. Each case casts arg to the type it expects, so a wrong type throws
 * ClassCastException, and any index outside 0 to 28 takes the default Channel case. Every
 * throwable, checked or not, leaves b unchanged through sneakyThrow, which lets cases call
 * Thread.sleep and JSONObject.put without declaring their exceptions.
 */
package app.dvr;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelCard2;
import app.playlist.VodItem;
import app.license.LicenseManager;
import app.player.ActiveCallTracker;
import app.player.CoroutineCleanup;
import app.presence.PlaylistPresenceManager;
import app.util.PrefsWriter;

import android.util.Log;

import c4.k_2;

import org.json.JSONObject;

/** Single-argument functions, selected by index. */
public final class TransformFunction implements b4.c_2 {

    public final int index;

    public TransformFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object b(Object arg) {
        try {
            N3.p_2 unit = N3.p_2.a;
            switch (index) {
                case 0: {
                    Recording it = (Recording) arg;
                    k_2.e(it, "it");
                    // Only a SCHEDULED recording changes. Mask 8384511 is 0x7FEFFF, every copy bit
                    // except 0x1000, so just state becomes CANCELLED; any other state returns the
                    // same object.
                    return it.state == RecordingStatus.SCHEDULED
                            ? Recording.copy(it, null, null, null, 0L, 0L, 0L, 0L, RecordingStatus.CANCELLED, 0L, 0L, false, null, 8384511)
                            : it;
                }
                case 1: {
                    Recording r = (Recording) arg;
                    k_2.e(r, "r");
                    // Mask 7335935 is 0x6FEFFF, which clears 0x1000 and 0x100000, so state and
                    // error are replaced and every other field is kept. Here the result is FAILED
                    // with E-REC-09.
                    return Recording.copy(
                            r, null, null, null, 0L, 0L, 0L, 0L, RecordingStatus.FAILED, 0L, 0L, false, "E-REC-09",
                            7335935);
                }
                case 2: {
                    Recording it = (Recording) arg;
                    k_2.e(it, "it");
                    // Same mask as case 1, giving SKIPPED with the same error code.
                    return Recording.copy(
                            it, null, null, null, 0L, 0L, 0L, 0L, RecordingStatus.SKIPPED, 0L, 0L, false, "E-REC-09",
                            7335935);
                }
                case 3: {
                    Recording it = (Recording) arg;
                    k_2.e(it, "it");
                    // Same mask again, giving RECORDING with an empty error, which clears any code
                    // an earlier failure left.
                    return Recording.copy(
                            it, null, null, null, 0L, 0L, 0L, 0L, RecordingStatus.RECORDING, 0L, 0L, false, "", 7335935);
                }
                case 4: {
                    Byte value = (Byte) arg;
                    // For a Byte, %x prints the unsigned value, so 10 gives 0a and -1 gives ff;
                    // cases 7 and 22 do the same.
                    return String.format("%02x", value.byteValue());
                }
                case 5: {
                    Recording r = (Recording) arg;
                    k_2.e(r, "it");
                    // Returns the long boxed as a Long; case 6 does the same for createdAt.
                    return r.padStart;
                }
                case 6: {
                    Recording it = (Recording) arg;
                    k_2.e(it, "it");
                    return it.createdAt;
                }
                case 7: {
                    Byte value = (Byte) arg;
                    return String.format("%02x", value.byteValue());
                }
                case 8: {
                    ActiveCallTracker cts = (ActiveCallTracker) arg;
                    k_2.e(cts, "it");
                    return cts.completion.isCompleted();
                }
                case 9: {
                    String msg = (String) arg;
                    k_2.e(msg, "it");
                    Log.w("TYTV", msg);
                    return unit;
                }
                case 10: {
                    String msg = (String) arg;
                    k_2.e(msg, "it");
                    try {
                        Log.i("TYTV", msg);
                    } catch (Throwable e) {
                        // Unlike case 9, a failure inside the log call is handed to b_2.I, and
                        // unit is still returned.
                        android.support.v4.media.session.b_2.I(e);
                    }
                    return unit;
                }
                case 11: {
                    // Sleeps for arg milliseconds; an InterruptedException escapes through
                    // sneakyThrow.
                    Thread.sleep(((Long) arg).longValue());
                    return unit;
                }
                case 12: {
                    u1.l_2 info = (u1.l_2) arg;
                    k_2.e(info, "it");
                    u1.k_2 builder = info.a();
                    // Only fields b and d of the builder are overwritten, with 0 and -1, before
                    // builder.d() produces the result.
                    builder.b = 0L;
                    builder.d = -1L;
                    return builder.d();
                }
                case 13: {
                    Long pos = (Long) arg;
                    // Only unboxes arg, so the sole possible effect is a NullPointerException when
                    // arg is null.
                    pos.longValue();
                    return unit;
                }
                case 14: {
                    R1.r_2 h = (R1.r_2) arg;
                    k_2.e(h, "it");
                    return h;
                }
                case 15: {
                    long pos = ((Long) arg).longValue();
                    Log.i("TYTV", "vod stream resumed at byte " + pos);
                    return unit;
                }
                case 16: {
                    Throwable it = (Throwable) arg;
                    k_2.e(it, "it");
                    // getCause returns null when no cause was recorded; cases 19 and 20 are
                    // identical.
                    return it.getCause();
                }
                case 17: {
                    k_2.e((I.G_2) arg, "$this$DisposableEffect");
                    // Each call returns a fresh CoroutineCleanup; the I.G_2 argument is only
                    // passed to k_2.e.
                    return new CoroutineCleanup();
                }
                case 18: {
                    ((Integer) arg).intValue();
                    // Every index maps to the same label, row.
                    return "row";
                }
                case 19: {
                    Throwable it = (Throwable) arg;
                    k_2.e(it, "it");
                    return it.getCause();
                }
                case 20: {
                    Throwable it = (Throwable) arg;
                    k_2.e(it, "it");
                    return it.getCause();
                }
                case 21: {
                    String playlistKey = (String) arg;
                    k_2.e(playlistKey, "it");
                    o4.P_2 presenceState = PlaylistPresenceManager.presenceState;
                    // The body holds playlist_key and device_id; json.put may throw JSONException,
                    // which sneakyThrow passes on.
                    JSONObject json = PrefsWriter.jsonOf("playlist_key", playlistKey);
                    LicenseManager licenseManager = LicenseManager.INSTANCE;
                    json.put("device_id", LicenseManager.getDeviceId());
                    String body = json.toString();
                    k_2.d(body, "toString(...)");
                    PlaylistPresenceManager.postPresence("/v1/playlist-presence/release", body);
                    return unit;
                }
                case 22: {
                    Byte value = (Byte) arg;
                    return String.format("%02x", value.byteValue());
                }
                case 23: {
                    Channel ch = (Channel) arg;
                    AppState appState = AppState.instance;
                    return AppState.findMatchingPlaylists(ch);
                }
                case 24: {
                    ChannelCard2 it = (ChannelCard2) arg;
                    k_2.e(it, "it");
                    // Joins the channel's url key and the mood constant's name with a colon.
                    return it.channel.getUrlKey() + ":" + it.mood.name();
                }
                case 25: {
                    VodItem it = (VodItem) arg;
                    k_2.e(it, "it");
                    // Cases 25 to 28 all return the item's cacheKey.
                    return it.cacheKey();
                }
                case 26: {
                    VodItem it = (VodItem) arg;
                    k_2.e(it, "it");
                    return it.cacheKey();
                }
                case 27: {
                    VodItem it = (VodItem) arg;
                    k_2.e(it, "it");
                    return it.cacheKey();
                }
                case 28: {
                    VodItem it = (VodItem) arg;
                    k_2.e(it, "it");
                    return it.cacheKey();
                }
                default: {
                    Channel it = (Channel) arg;
                    k_2.e(it, "it");
                    return it.getUrlKey();
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be a
            // throw statement, which Java needs here because the method must end by returning or
            // throwing.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable is
        // thrown as is without being declared.
        throw (T) thrown;
    }
}
