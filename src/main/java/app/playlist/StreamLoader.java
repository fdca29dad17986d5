/*
 * A function object with two modes, chosen by kind, that share one channels list, playlist, base
 * URL and category map. Mode 0 takes an HTTP response and wraps its body in a LimitedInputStream2
 * reader. It hands that reader to PlaylistHelper.parseObjects, together with a copy of itself
 * built with kind 1. The other mode takes one JSONObject and turns a live stream entry into a
 * Channel, which it appends to the shared list. The mode-0 instance must therefore be built with
 * the list that should receive the results. Any throwable, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package app.playlist;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import b4.Function1;
import k4.Charsets;
import k4.StringsKt;
import N3.Unit;
import c4.Intrinsics;

public final class StreamLoader implements Function1 {
    /**
     * 0 selects response parsing; any other value selects the per-object branch.
     */
    public final int kind;

    public final ArrayList channels;

    public final Playlist playlist;

    public final String baseUrl;

    public final HashMap categories;

    public StreamLoader(ArrayList channels, Playlist playlist, String baseUrl, HashMap categories, int kind) {
        this.kind = kind;
        this.channels = channels;
        this.playlist = playlist;
        this.baseUrl = baseUrl;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ArrayList arrayList = this.channels;
                    Playlist playlist = this.playlist;
                    String baseUrl = this.baseUrl;
                    HashMap hashMap = this.categories;
                    u4.A_2 r = (u4.A_2) obj;
                    Intrinsics.checkNotNullParameter(r, "r");
                    u4.B_2 responseBody = r.p;
                    // A response with no body fails with an IOException instead of producing an
                    // empty playlist.
                    if (responseBody == null) {
                        throw new IOException("Empty answer");
                    }
                    InputStreamReader reader = new InputStreamReader(new LimitedInputStream2(responseBody.a()), Charsets.a);
                    FlagState parsedPlaylist;
                    try {
                        // Item limit scales with the heap size in MiB.
                        int maxMb = (int) (Runtime.getRuntime().maxMemory() >> 20);
                        // This covers a shift result of 0 or less. With no heap limit, maxMemory
                        // gives Long.MAX_VALUE, whose shifted low 32 bits cast to -1, so 256 is
                        // used and the first argument becomes 76800.
                        if (maxMb <= 0) {
                            maxMb = 256;
                        }
                        parsedPlaylist = PlaylistHelper.parseObjects(reader, android.support.v4.media.session.b_2.C(maxMb * 300, 60000, 200000), new StreamLoader(arrayList, playlist, baseUrl, hashMap, 1));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure, the reader and the original throwable go to R2.D_2.k
                            // before the throwable propagates; on success, the same call gets
                            // null.
                            R2.D_2.k(reader, th);
                        }
                    }
                    R2.D_2.k(reader, null);
                    return parsedPlaylist;
                }
                default: {
                    JSONObject o = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(o, "o");
                    String optString = o.optString("stream_id");
                    Intrinsics.checkNotNull(optString);
                    // Entries with an empty stream_id add nothing, but the branch still returns
                    // Unit.
                    if (optString.length() != 0) {
                        Playlist playlist = this.playlist;
                        String optString2 = o.optString("name");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        String name = StringsKt.o1(optString2).toString();
                        Intrinsics.checkNotNullParameter(name, "s");
                        int length = name.length();
                        int maxLength = 300;
                        // Names longer than 300 chars are cut to 300 chars, or to 299 if char
                        // index 299 is a high surrogate, so a surrogate pair is never split. For
                        // example, a 310-char name whose 300th char starts an emoji keeps 299
                        // chars.
                        if (length > maxLength) {
                            name = name.substring(0, Character.isHighSurrogate(name.charAt(maxLength - 1)) ? maxLength - 1 : maxLength);
                            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                        }
                        // The URL has the shape baseUrl/live/username/password/stream_id.m3u8,
                        // with the parts inserted as they are.
                        String streamUrl = this.baseUrl + "/live/" + playlist.username + "/" + playlist.password + "/" + optString + ".m3u8";
                        String group = (String) this.categories.get(o.optString("category_id"));
                        // An unknown category_id, or a name for which StringsKt.N0 returns true,
                        // ends up as Uncategorized.
                        if (group != null) {
                            if (StringsKt.N0(group)) {
                                group = null;
                            }
                            if (group == null) {
                                group = "Uncategorized";
                            }
                        } else {
                            group = "Uncategorized";
                        }
                        String optString3 = o.optString("epg_channel_id");
                        // The literal text null in the JSON is treated as empty, both here and for
                        // the icon below.
                        if (Intrinsics.areEqual(optString3, "null")) {
                            optString3 = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(optString3, "let(...)");
                        String streamIcon = o.optString("stream_icon");
                        if (Intrinsics.areEqual(streamIcon, "null")) {
                            streamIcon = "";
                        }
                        Intrinsics.checkNotNullExpressionValue(streamIcon, "let(...)");
                        // Catchup is marked xc only when tv_archive is exactly 1; a missing field
                        // makes optInt return 0, which means no catchup.
                        String catchup = o.optInt("tv_archive") == 1 ? "xc" : "";
                        int archiveDuration = o.optInt("tv_archive_duration");
                        Channel channel = new Channel(playlist.id, name, streamUrl, group, optString3, streamIcon, catchup, archiveDuration, 1568);
                        this.channels.add(channel);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
