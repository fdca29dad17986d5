/*
 * Runs one of many small operations picked by the integer kind, taking a single Object argument
 * and returning an Object. Most kinds turn regex matches into native stack frames or redacted
 * strings, log, pass keys through unchanged, or read a field or yes/no test from a game, pick,
 * channel, VOD or resume entry. Kind 14, the backup as a JSON string, is BackupExport. Any
 * Throwable is rethrown unchecked through sneakyThrow.
 */
package app.crash;

import app.playlist.CatalogCategory;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.ContentFilter;
import app.playlist.FavList;
import app.playlist.FolderUtils;
import app.playlist.Game;
import app.playlist.GameRepository;
import app.playlist.Pick;
import app.playlist.Playlist;
import app.playlist.PlaylistMapper2;
import app.playlist.PlaylistState;
import app.playlist.PlaylistType;
import app.playlist.PlaylistUtils;
import app.playlist.Profile;
import app.playlist.Reminder;
import app.playlist.Reminders;
import app.playlist.ResumeEntry;
import app.playlist.SortComparator2;
import app.playlist.Source;
import app.playlist.UrlUtilsKt;
import app.playlist.VodItem;

import O3.A_2;
import O3.D_2;
import O3.F_2;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o4.P_2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state except kind, so one instance always runs the same branch of b. BackupExport
 * creates a new BackupFunction(12) and passes it to BackupCodec.exportPrefs.
 */
public final class BackupFunction implements b4.c_2 {
    /**
     * Picks the branch in b. Values 0 to 28 other than 1, 6 to 11 (the crash reporter's, in
     * CrashFunction) and 14 (BackupExport) have their own case, and any other value falls to the
     * default branch.
     */
    public final int kind;

    public BackupFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to the type it expects, so a caller must pair a kind with the matching
     * argument type or a ClassCastException is rethrown.
     */
    @Override
    public final Object b(Object obj) {
        // The whole switch sits in this try so that checked exceptions, such as JSONException from
        // the JSONObject and JSONArray calls, can leave b without being declared.
        try {
            switch (this.kind) {
                case 0:
                    byte octet = ((Byte) obj).byteValue();
                    // %02x gives two hex digits, zero-padded and lowercase. Java's Formatter
                    // treats a negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(octet)}, 1));
                case 2:
                    k4.e match = (k4.e) obj;
                    c4.k_2.e(match, "it");
                    NativeCrashPatterns.framePattern.getClass();
                    // Group 1 of the match is the library, passed through cleanLibraryName. Group
                    // 2 is the function text, with null replaced by an empty string before it is
                    // processed.
                    String frameLib = NativeCrashPatterns.cleanLibraryName((String) ((F_2) match.a()).get(1));
                    String rawFunction = (String) ((F_2) match.a()).get(2);
                    String trimmedFunction = k4.k_2.o1(k4.k_2.k1(rawFunction == null ? "" : rawFunction, '+')).toString();
                    // keep printable ASCII only, without path separators
                    StringBuilder printable = new StringBuilder();
                    // Keeps only characters from space up to '~' (0x20 to 0x7E), dropping '/' and
                    // '\' too. For example, "a\tb/c" becomes "abc" because the tab and slash are
                    // removed.
                    for (int ci = 0; ci < trimmedFunction.length(); ci++) {
                        char ch = trimmedFunction.charAt(ci);
                        if (' ' <= ch && ch < '\u007f' && ch != '/' && ch != '\\') {
                            printable.append(ch);
                        }
                    }
                    String cleanFunction = printable.toString();
                    c4.k_2.d(cleanFunction, "toString(...)");
                    // The library and the filtered function text, with 120 passed along to
                    // k4.k_2.n1, make up the resulting StackFrame.
                    return new StackFrame(frameLib, k4.k_2.n1(120, cleanFunction));
                case 3:
                    StackFrame frame = (StackFrame) obj;
                    c4.k_2.e(frame, "it");
                    // Filter test: a frame is kept only when its library name is non-empty, so a
                    // frame whose lib came back empty from cleanLibraryName is dropped.
                    return Boolean.valueOf(frame.lib.length() > 0);
                case 4:
                    k4.e match2 = (k4.e) obj;
                    c4.k_2.e(match2, "it");
                    return match2.c();
                case 5:
                    String line2 = (String) obj;
                    c4.k_2.e(line2, "it");
                    // Builds a frame from a bare line that names only a library, so the function
                    // part is empty.
                    return new StackFrame(NativeCrashPatterns.cleanLibraryName(line2), "");
                case 12:
                    // Returns the key unchanged. Case 14 passes a BackupFunction(12) to
                    // readTypedPrefs as the key mapper for global settings, so those keys keep
                    // their stored names.
                    String k = (String) obj;
                    c4.k_2.e(k, "k");
                    return k;
                case 13:
                    // Same pass-through as case 12, under a different kind number.
                    String k2 = (String) obj;
                    c4.k_2.e(k2, "k");
                    return k2;
                case 15:
                    Map.Entry entry = (Map.Entry) obj;
                    c4.k_2.e(entry, "it");
                    // Joins an entry as "key=value". An entry "a" to 1 gives "a=1".
                    return entry.getKey() + "=" + entry.getValue();
                case 16:
                    N3.h_2 scored = (N3.h_2) obj;
                    c4.k_2.e(scored, "it");
                    // Filter test on a scored pair: true only above 0.25, so a score of 0.3 passes
                    // and exactly 0.25 does not.
                    return Boolean.valueOf(((Number) scored.k).doubleValue() > 0.25d);
                case 17:
                    N3.h_2 ranked = (N3.h_2) obj;
                    c4.k_2.e(ranked, "it");
                    // Returns the ChannelInfo stored in the pair's j field, leaving its score
                    // behind.
                    return (ChannelInfo) ranked.j;
                case 18:
                    Game game = (Game) obj;
                    c4.k_2.e(game, "it");
                    return game.gameId;
                case 19:
                    Game pickedGame = (Game) obj;
                    c4.k_2.e(pickedGame, "g");
                    Object eventResult;
                    try {
                        P_2 gamesState = GameRepository.gamesState;
                        // If findEventFor throws, the error goes to b_2.I. An N3.j_2 result
                        // becomes a null channel, so a Pick is still returned.
                        eventResult = GameRepository.findEventFor(pickedGame);
                    } catch (Throwable error) {
                        eventResult = android.support.v4.media.session.b_2.I(error);
                    }
                    return new Pick(pickedGame, (Channel) (eventResult instanceof N3.j_2 ? null : eventResult));
                case 20:
                    Pick pick = (Pick) obj;
                    c4.k_2.e(pick, "it");
                    // True only for picks whose game does not report hasNoState.
                    return Boolean.valueOf(!pick.game.hasNoState());
                case 21:
                    Pick pick2 = (Pick) obj;
                    c4.k_2.e(pick2, "it");
                    // True only for picks without a channel.
                    return Boolean.valueOf(!(pick2.channel != null));
                case 22:
                    Pick pick3 = (Pick) obj;
                    c4.k_2.e(pick3, "it");
                    return pick3.game.startTime;
                case 23:
                    Channel channel = (Channel) obj;
                    c4.k_2.e(channel, "it");
                    // Uses the channel name after PlaylistUtils.cleanTitle.
                    return PlaylistUtils.cleanTitle(channel.name);
                case 24:
                    VodItem vodItem = (VodItem) obj;
                    c4.k_2.e(vodItem, "it");
                    return vodItem.name;
                case 25:
                    A_2 wrapped = (A_2) obj;
                    c4.k_2.e(wrapped, "it");
                    return wrapped.a;
                case 26:
                    PlaylistState playlistState = (PlaylistState) obj;
                    c4.k_2.e(playlistState, "it");
                    return playlistState.label;
                case 27:
                    ResumeEntry resumeEntry = (ResumeEntry) obj;
                    c4.k_2.e(resumeEntry, "it");
                    ContentFilter.adultSwimPattern.getClass();
                    // True only when neither the title nor the subtitle is flagged by
                    // isAdultTitle.
                    return Boolean.valueOf((ContentFilter.isAdultTitle(resumeEntry.title) || ContentFilter.isAdultTitle(resumeEntry.subtitle)) ? false : true);
                case 28:
                    VodItem vodItem2 = (VodItem) obj;
                    c4.k_2.e(vodItem2, "it");
                    ContentFilter.adultSwimPattern.getClass();
                    // False only when N0 holds for both poster and backdrop.
                    return Boolean.valueOf(!k4.k_2.N0(vodItem2.poster) || !k4.k_2.N0(vodItem2.backdrop));
                default:
                    A_2 wrapped2 = (A_2) obj;
                    c4.k_2.e(wrapped2, "it");
                    // Every kind outside 0 to 28 lands here and returns the wrapped object's b
                    // field as a VodItem.
                    return (VodItem) wrapped2.b;
            }
        } catch (Throwable thrown) {
            // The caught Throwable is passed on unchanged. sneakyThrow always throws, and the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The marker argument is not read. This constructor always produces the kind 19 pick builder.
     */
    public BackupFunction(app.screens.SelectorMapper marker) {
        kind = 19;
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the original Throwable, checked
        // or not, propagates as it is.
        throw (T) thrown;
    }
}
