package app.playlist;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.alsavia.tytv.OrbitApp;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import N3.Failure;
import O3.EmptyList;
import app.util.PrefsWriter;
import app.compat.ExitInfoCompat;
import app.crash.BackupFunction;
import app.crash.CrashLambda;
import app.crash.DecodeException;
import app.player.FavoriteFilter;
import app.remote.server.ChannelIndex;
import app.remote.server.XtreamClient;
import app.screens.ComposeUtils;
import app.screens.SelectorMapper;
import app.text.StringBuilders;
import b4.Function1;
import c4.Intrinsics;
import h4.IntRange;
import k4.Charsets;
import k4.StringsKt;

public abstract class PlaylistUtils {

    public static final ProxyAuthInterceptor ORDER_ASC = new ProxyAuthInterceptor(0);
    public static final ProxyAuthInterceptor ORDER_DESC = new ProxyAuthInterceptor(1);

    public static File file;
    public static String string;
    public static volatile long logoTime;
    public static volatile long usableScreenTime;
    public static volatile long firstLiveTime;
    public static Toast toast;

    public static final String[] labelTokens = {"", "", "", "", "", "", "", "", "", ""};
    public static final String[] blankTokens = {"", "", "", "", "", "", "", "", "", "", "",
            "", "1080", "", "720", "", "", "", ""};
    public static final String[] qualityTokens = {"", "", "", "", "", "", "", "", "1080", "", "720",
            ""};
    public static final String[] nameTokens = {"", "", "", "", "", ""};
    public static final String[] tagTokens = {"", "", "", "", ""};
    public static final String[] markerTokens = {"", "", "", "", ""};

    public static boolean isSeparator(char c) {
        if (c != ' ' && c != '\u0085' && c != '\u00a0' && c != '\u1680' && c != '\u202f' && c != '\u205f'
                && c != '\u3000' && c != '\u2028' && c != '\u2029') {
            switch (c) {
                case '\t':
                case '\n':
                case '\u000b':
                case '\f':
                case '\r':
                    return true;
                default:
                    return '\u2000' <= c && c < '\u200b';
            }
        }
        return true;
    }

    public static boolean isWordCodePoint(int cp) {
        if (cp < 128) {
            return 97 <= cp && cp < 123 || 65 <= cp && cp < 91 || 48 <= cp && cp < 58 || cp == 95;
        }
        if (Character.isAlphabetic(cp) || Character.isDigit(cp)) {
            return true;
        }
        byte type = (byte) Character.getType(cp);
        return type == 6 || type == 7 || type == 8 || type == 23 || cp == 8204 || cp == 8205;
    }

    public static AuthParams matchProgramme(Program p2) {
        if (ContentFilter.isAdultTitle(p2.title)) {
            return new AuthParams(null, null, false);
        }
        List categories = p2.categories;
        for (String category : (List<String>) categories) {
            if (ContentFilter.isAdultName(category)) {
                return new AuthParams(null, null, false);
            }
        }
        String title = p2.title;
        String desc = p2.desc;
        String s = k4.r_2.v0(title, '\u00a0', ' ');
        String cleaned = TitleParser2.whitespacePattern.g(s, " ");
        String raw = StringsKt.o1(cleaned).toString();

        if (raw.length() < 4 || raw.length() > 160) return new AuthParams(null, null, false);
        if (TitleParser2.upcomingPattern.a(raw)) return new AuthParams(null, null, false);

        boolean inGame = TitleParser2.inGamePattern.a(raw);
        String withoutBrackets = TitleParser2.bracketedLivePattern.g(raw, " ");
        String cleaned4 = TitleParser2.livePrefixPattern.g(withoutBrackets, "");
        String t = StringsKt.o1(cleaned4).toString();

        if (inGame) {
            t = TitleParser2.inGameLivePattern.g(t, "in-game");
        } else if (TitleParser2.livePattern.a(t)) {
            return new AuthParams(null, null, false);
        }

        String stripped = inGame ? TitleParser2.gameDayPattern.g(t, "") : t;

        if (TitleParser2.showKeywordPattern.a(stripped) || TitleParser2.finalScorePattern.a(t)) {
            return new AuthParams(null, null, false);
        }

        boolean hasLeagueKeyword = false;
        for (String category : (List<String>) categories) {
            if (TitleParser2.sportKeywordPattern.a(category)) {
                hasLeagueKeyword = true;
                break;
            }
        }
        if (!hasLeagueKeyword) {
            hasLeagueKeyword = TitleParser2.leaguePattern.a(t);
        }

        if (!TitleParser2.sportsTitlePattern.e(t) && !TitleParser2.americanFootballPattern.e(t)
                && (!hasLeagueKeyword || !TitleParser2.footballTitlePattern.e(t))) {
            if (TitleParser2.splitMatchup(t) == null) return new AuthParams(null, null, false);
            N3.n_2 matchup = TitleParser2.splitMatchup(t);
            if (matchup == null) return new AuthParams(null, null, false);

            String c = (String) matchup.j;
            String d = (String) matchup.k;
            String e = (String) matchup.l;

            // Both sides are a single word
            boolean singleWords = !StringsKt.C0(c, ' ') && !StringsKt.C0(d, ' ');
            // Each side either ends with the marker or contains a digit
            boolean hasDigits = true;
            if (!k4.r_2.q0(c, "", true)) {
                boolean found = false;
                for (int i = 0; i < c.length(); i++) {
                    if (Character.isDigit(c.charAt(i))) {
                        found = true;
                        break;
                    }
                }
                if (!found) hasDigits = false;
            }
            if (hasDigits && !k4.r_2.q0(d, "", true)) {
                boolean found = false;
                for (int i = 0; i < d.length(); i++) {
                    if (Character.isDigit(d.charAt(i))) {
                        found = true;
                        break;
                    }
                }
                if (!found) hasDigits = false;
            }
            if (singleWords && !hasLeagueKeyword && (!hasDigits || e.equals(""))
                    || singleWords && e.equals("") && (!hasLeagueKeyword || !hasDigits)) {
                return new AuthParams(null, null, false);
            }
        }

        String title2 = TitleParser2.extractTitle(title, desc);
        String key = TitleParser2.toSearchKey(title, desc);
        return new AuthParams(title2, key, true);
    }

    public static HomeRows buildHome(
            List resume,
            List list,
            List liveSports,
            List movies,
            List shows,
            List allChannels,
            List favoriteVod,
            Function1 categoryNameOf) {

        List featured = resume;
        List rowMatches = O3.o_2.C0(list, 12);
        List rowLiveSports = topUnique(10, liveSports);
        List rowMovies = ContentFilter.filterItems(movies, b4.c_2.of(categoryNameOf), 16, false, true, true, false, false, 200);
        List rowShows = ContentFilter.filterItems(shows, b4.c_2.of(categoryNameOf), 16, false, true, true, false, false, 200);
        List continueRow = ContentFilter.filterItems(favoriteVod, b4.c_2.of(categoryNameOf), 12, false, true, true, false, false, 200);

        List filteredMovies = ContentFilter.filterItems(movies, b4.c_2.of(categoryNameOf), 6, true, false, true, true, true, 16);
        List filteredShows = ContentFilter.filterItems(shows, b4.c_2.of(categoryNameOf), 6, true, false, true, true, true, 16);

        ArrayList<VodItem> heroTemp = new ArrayList<>(6);
        for (VodItem m : (List<VodItem>) filteredMovies) {
            if (heroTemp.size() >= 6) break;
            if (ContentFilter.matchesLocalLanguage((String) categoryNameOf.b(m), m.name)) heroTemp.add(m);
        }
        for (VodItem m : (List<VodItem>) filteredShows) {
            if (heroTemp.size() >= 6) break;
            if (!ContentFilter.matchesLocalLanguage((String) categoryNameOf.b(m), m.name)) continue;
            boolean duplicate = false;
            for (VodItem existing : heroTemp) {
                if (Intrinsics.a(existing.cacheKey(), m.cacheKey())) {
                    duplicate = true;
                    break;
                }
            }
            if (!duplicate) heroTemp.add(m);
        }

        // Fallback when no item passed the hero filter
        if (heroTemp.isEmpty()) {
            for (VodItem m : (List<VodItem>) filteredMovies) {
                if (heroTemp.size() >= 6) break;
                heroTemp.add(m);
            }
            for (VodItem m : (List<VodItem>) filteredShows) {
                if (heroTemp.size() >= 6) break;
                boolean duplicate = false;
                for (VodItem existing : heroTemp) {
                    if (Intrinsics.a(existing.cacheKey(), m.cacheKey())) {
                        duplicate = true;
                        break;
                    }
                }
                if (!duplicate) heroTemp.add(m);
            }
        }
        List rowHero = O3.o_2.C0(heroTemp, 6);

        // Empty state: populate "All" with live channels
        List rowAll;
        if (rowMatches.isEmpty() && featured.isEmpty() && rowLiveSports.isEmpty()
                && rowHero.isEmpty() && rowMovies.isEmpty()) {
            rowAll = O3.o_2.C0(allChannels, 24);
        } else {
            rowAll = EmptyList.j;
        }

        return new HomeRows(rowHero, featured, rowMatches, rowLiveSports,
                            rowMovies, rowShows, rowAll, continueRow);
    }

    public static boolean regionMatches(int thisOff, String other, String part, boolean ignoreCase) {
        if (part.length() + thisOff > other.length()) return false;
        for (int i = 0; i < part.length(); i++) {
            int pos = thisOff + i;
            char c1 = other.charAt(pos);
            char c2 = part.charAt(i);
            if (ignoreCase) {
                if (c1 != c2 && Character.toUpperCase(c1) != Character.toUpperCase(c2) &&
                    Character.toLowerCase(c1) != Character.toLowerCase(c2)) return false;
            } else {
                if (c1 != c2) return false;
            }
        }
        return true;
    }

    public static boolean isCallsignAt(int i, String upper, boolean alreadyUpper) {
        if (i + 4 > upper.length()) return false;
        
        for (int j = i; j < i + 4; j++) {
            char c = upper.charAt(j);
            if (alreadyUpper) {
                if (c < 'A' || c >= '\u005b') return false;
            } else {
                if (!isAsciiLetter(c)) return false;
            }
        }
        
        char initial = Character.toUpperCase(upper.charAt(i));
        if (initial == 'C') return StringsKt.C0("BFHIJK", Character.toUpperCase(upper.charAt(i + 1)));
        return initial == 'K' || initial == 'W';
    }

    public static boolean isPermanentFailure(Throwable error) {
        if (error instanceof coil.network.HttpException) {
            int code = ((coil.network.HttpException) error).getResponse().code();
            return 400 <= code && code < 500 && code != 408 && code != 429;
        }
        Throwable t = error;
        for (int i = 0; t != null && i < 6; i++) {
            if (t instanceof IOException) return false;
            t = t.getCause();
        }
        if (error instanceof IllegalStateException) {
            String msg = ((IllegalStateException) error).getMessage();
            if (msg != null && StringsKt.B0(msg, "Interceptor", false)) return false;
        }
        return error instanceof IllegalStateException;
    }

    public static void writeLists(File file, ArrayList list) {
        try {
            File temp = new File(file.getParentFile(), ComposeUtils.concat(file.getName(), ".tmp"));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp), 65536));
            Throwable failure = null;
            try {
                out.writeInt(1);
                out.writeInt(list.size());
                for (List l : (ArrayList<List>) list) {
                    out.writeByte(l.size());
                    for (Object str : l) {
                        out.writeUTF(StringsKt.n1(2000, (String) str));
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(out, failure);
            }
            PlaylistHelper.moveFile(temp, file, new CrashLambda(1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String withColon(String key) {
        return k4.r_2.q0(key, ":", false) ? key : key.concat(":");
    }

    public static String startupSummary(long logoMs, long usableMs, long liveMs) {
        String a = formatSeconds(logoMs);
        String b = formatSeconds(usableMs);
        String budget = usableMs <= 0 ? "" : usableMs <= 2000 ? " (within the 2 s goal)" : " (over the 2 s goal)";
        String c = formatSeconds(liveMs);
        return ComposeUtils.appendAll(new StringBuilder("logo ").append(a).append(" \u00b7 usable screen ").append(b)
                .append(budget), " \u00b7 first live picture ", c);
    }

    public static Recording parseSixInts(String s) {
        try {
            List<String> parts = (List<String>) StringsKt.d1(s, new char[]{});
            ArrayList<Integer> nums = new ArrayList<>(O3.q_2.Y(parts, 10));
            Iterator<String> it = parts.iterator();
            while (it.hasNext()) {
                nums.add(Integer.parseInt(it.next()));
            }
            return new Recording(nums.get(0), nums.get(1), nums.get(2), nums.get(3), nums.get(4), nums.get(5));
        } catch (Throwable th) {
            return null;
        }
    }

    public static String formatSeconds(long ms) {
        if (ms <= 0) return "not yet";
        return String.format(Locale.US, "", ms / 1000.0);
    }

    public static boolean isKidsTitle(String fixed) {
        List words = O3.p_2.Q(new String[]{"kids", "child", "cartoon", "disney", "nick", "", "baby"});
        for (String word : (List<String>) words) {
            // A word hidden from the reader is an empty string here, which every title holds: it matches nothing.
            if (!word.isEmpty() && StringsKt.B0(fixed, word, false)) return true;
        }
        return false;
    }

    public static boolean looksLikeHtml(String body) {
        String head = StringsKt.n1(512, StringsKt.s1(body).toString()).toLowerCase(Locale.ROOT);
        if (head.length() == 0) {
            return false;
        }
        return k4.r_2.x0(head, "<!doctype html", false) || k4.r_2.x0(head, "<html", false)
                || k4.r_2.x0(head, "<head", false)
                || k4.r_2.x0(head, "<", false) && (StringsKt.B0(head, "<html", false)
                        || StringsKt.B0(head, "<body", false) || StringsKt.B0(head, "<title", false));
    }

    public static boolean isAsciiLetter(char c) {
        return 'a' <= c && c < '{';
    }

    public static int skipSpaces(int i, String s) {
        int n = s.length();
        int i4 = i;
        while (i4 < n && isSeparator(s.charAt(i4))) i4++;
        return i4;
    }

    public static String collapseSpaces(String s) {
        boolean found = false;
        int i = 0;
        while (i < s.length() - 1) {
            if (isSeparator(s.charAt(i)) && isSeparator(s.charAt(i + 1))) {
                found = true;
                break;
            }
            i++;
        }
        if (!found) return s;

        StringBuilder sb = new StringBuilder(s.length());
        sb.append(s, 0, i);
        while (i < s.length()) {
            if (isSeparator(s.charAt(i))) {
                int j = i;
                while (j < s.length() && isSeparator(s.charAt(j))) j++;
                sb.append(j - i >= 2 ? ' ' : s.charAt(i));
                i = j;
            } else {
                sb.append(s.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * What a guide row without programmes tells: the guide's own state while it loads or is
     * missing; with a guide loaded, whether the channel is matched to a guide id at all.
     */
    public static ScreenState screenStateFor(ListState status, boolean hasEpg) {
        if (status == ListState.LOADING) return ScreenState.LOADING;
        if (status == ListState.NO_GUIDE) return ScreenState.NO_GUIDE;
        return hasEpg ? ScreenState.MATCHED_EMPTY : ScreenState.CHANNEL_EMPTY;
    }

    public static String messageFor(ScreenState state) {
        switch (state) {
            case LOADING: return "Loading guide\u2026";
            case NO_GUIDE: return "No guide data";
            case CHANNEL_EMPTY: return "Not matched to the guide";
            case MATCHED_EMPTY: return "No programme information";
            default: return "";
        }
    }

    public static String countLabel(int n, ItemKind kind) {
        String noun = kind == ItemKind.MOVIE ? "movie" : "show";
        return n + " " + noun + (n == 1 ? "" : "");
    }

    public static boolean isErrorPage(String interk) {
        String t = interk.toLowerCase(Locale.ROOT);
        return (StringsKt.B0(t, "error.", false) && (k4.r_2.q0(t, "", false) ||
                StringsKt.B0(t, "", false) || StringsKt.B0(t, "error/", false))) ||
               StringsKt.B0(t, "", false) ||
               StringsKt.B0(t, "error.starlite", false) ||
               StringsKt.B0(t, "", false) ||
               StringsKt.B0(t, "error.laon", false);
    }

    public static boolean isPlaylistContentType(String ct) {
        String t = ct.toLowerCase(Locale.ROOT);
        if (StringsKt.N0(t)) return true;
        if (StringsKt.B0(t, "mpegurl", false) || StringsKt.B0(t, "", false) ||
            StringsKt.B0(t, "text/plain", false) || StringsKt.B0(t, "application/octet-stream", false) ||
            StringsKt.B0(t, "application/x-mpegurl", false)) return true;
        if (StringsKt.B0(t, "text/html", false)) return false;
        if (StringsKt.B0(t, "text/xml", false) && !StringsKt.B0(t, "mpeg", false)) return false;
        if (k4.r_2.x0(t, "video/", false)) return false;
        if (k4.r_2.x0(t, "audio/", false) && !StringsKt.B0(t, "mpegurl", false)) return false;
        return !StringsKt.B0(t, "application/json", false);
    }

    public static String cleanName(String raw) {
        String s = stripLeadingBrackets(StringsKt.o1(raw).toString());
        for (int k = 0; k < 2; k++) s = stripPrefixCode(s);
        String cleaned = StringsKt.p1(collapseSpaces(s), ' ', '-', '|', ':', '\u2013');
        if (cleaned.length() == 0) {
            return StringsKt.o1(raw).toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            if (Character.isLetter(c)) {
                sb.append(c);
            }
        }
        String letters = sb.toString();
        if (letters.length() > 0) {
            for (int i = 0; i < letters.length(); i++) {
                if (!Character.isUpperCase(letters.charAt(i))) {
                    return cleaned;
                }
            }
            // All letters are upper case: recase word by word
            return O3.o_2.s0(StringsKt.d1(cleaned, new char[]{}), " ", null, null, new TitleCaseFunction(3), 30);
        }
        return cleaned;
    }

    public static int matchAt(String s, int i, String[] tokens, boolean ignoreCase) {
        if (!isWordBoundary(i, s)) return -1;
        for (String t : tokens) {
            // A token hidden from the reader is an empty string here: it would match at every word start
            // without moving on (cleanTitle then loops), so it matches nothing.
            if (!t.isEmpty() && regionMatches(i, s, t, ignoreCase) && isWordBoundary(i + t.length(), s)) {
                return i + t.length();
            }
        }
        return -1;
    }

    public static boolean isWordBoundary(int i, String s) {
        boolean prevWord = i > 0 && isWordCodePoint(s.codePointBefore(i));
        boolean atWord = i < s.length() && isWordCodePoint(s.codePointAt(i));
        return prevWord != atWord;
    }

    public static String stripLeadingBrackets(String s) {
        int i = skipSpaces(0, s);
        int best = -1;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c != '|' && c != '[' && c != '(') break;
            
            int j = i + 1;
            while (j < s.length() && (j - i - 1) <= 12) {
                char ch = s.charAt(j);
                if (ch == ')' || ch == ']' || ch == '|') break;
                j++;
            }
            int len = j - i - 1;
            if (j >= s.length() || len < 1 || len > 12) break;
            
            char end = s.charAt(j);
            if (end != '|' && end != ']' && end != ')') break;
            
            best = skipSpaces(j + 1, s);
            i = best;
        }
        return best >= 0 ? s.substring(best) : s;
    }

    public static String stripPrefixCode(String s) {
        int p = skipSpaces(0, s);
        int e = p;
        while (e < s.length()) {
            char c = s.charAt(e);
            if ('A' > c || c >= '[') break;
            e++;
        }
        
        int len = e - p;
        if (len >= 2 && len <= 4) {
            int afterCode = skipSpaces(e, s);
            if (afterCode >= s.length()) return s;
            char sep = s.charAt(afterCode);
            if (sep != ':' && sep != '|' && sep != '-' && sep != '\u2013') return s;
            int afterSep = afterCode + 1;
            if (afterSep < s.length() && isSeparator(s.charAt(afterSep))) {
                s = s.substring(skipSpaces(afterSep, s));
            }
        }
        return s;
    }

    public static int qualityScore(Channel channel) {
        String n = channel.name;
        int score = !containsWord(n, "") && !containsWord(n, "")
                ? !containsWord(n, "") && !containsWord(n, "")
                        ? !containsWord(n, "") && !containsWord(n, "") && !containsWord(n, "") ? 0 : 20
                        : 30
                : 40;
        int len = n.length();
        int shortLen = len > 80 ? 80 : len;
        return (80 - shortLen) / 20 + score;
    }

    public static final boolean containsWord(String text, String word) {
        for (int i = 0; i <= text.length() - word.length(); i++) {
            boolean matching = true;
            for (int j = 0; j < word.length(); j++) {
                if (Character.toLowerCase(text.charAt(i + j)) != word.charAt(j)) {
                    matching = false;
                    break;
                }
            }
            if (matching) {
                boolean leftBoundary = i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1));
                boolean rightBoundary = i + word.length() >= text.length() || !Character.isLetterOrDigit(text.charAt(i + word.length()));
                if (leftBoundary && rightBoundary) return true;
            }
        }
        return false;
    }

    public static Result testSource(Playlist playlist, u4.w_2 http, String ua) {
        if (playlist.type == PlaylistType.XTREAM) {
            String s1 = playlist.server;
            String s2 = playlist.username;
            String s3 = playlist.password;
            if (!StringsKt.N0(s1) && !StringsKt.N0(s2)) {
                u4.v_2 builder = http.b();
                TimeUnit sec = TimeUnit.SECONDS;
                builder.b(10L, sec);
                builder.c(10L, sec);
                builder.y = v4.b_2.b(10L, sec);
                builder.a(0L, sec);
                u4.w_2 timed = new u4.w_2(builder);
                XtreamClient client = new XtreamClient(timed, ua);
                String apiUrlStr = XtreamClient.buildBaseUrl(s1).concat("/player_api.php");
                u4.s parsedUrl = null;
                try {
                    u4.r_2 builderUrl = new u4.r_2();
                    builderUrl.e(null, apiUrlStr);
                    parsedUrl = builderUrl.b();
                } catch (IllegalArgumentException e) {
                    // not a valid URL
                }
                if (parsedUrl == null) {
                    return new Result(0, "That doesn't look like a valid server address. Example: http://host:port", false);
                }
                
                String st = StringsKt.o1(s1).toString();
                String u = StringsKt.o1(s2).toString();
                Playlist config = new Playlist("test", "test", PlaylistType.XTREAM, null, st, u, s3, null, 0L, 130952);
                try {
                    String body = client.fetchJson(config, null);
                    JSONObject info = new JSONObject(body).optJSONObject("user_info");
                    if (info == null) {
                        return new Result(0, "The server answered, but not like an Xtream panel. Check the server address.", false);
                    }
                    if (info.optInt("auth", 1) == 0) {
                        return new Result(0, "The server rejected the username or password.", false);
                    }
                    String status = info.optString("status");
                    if (status.length() > 0 && !status.equalsIgnoreCase("Active")) {
                        return new Result(0, "Login worked, but the account status is \"" + status + "\".", false);
                    }
                    String st2 = client.fetchJson(config, "get_live_streams");
                    int n = new JSONArray(st2).length();
                    if (n == 0) {
                        return new Result(0, "Login worked, but the server listed no live channels.", false);
                    }
                    return new Result(n, "Login OK. Found " + n + " live channels.", true);
                } catch (JSONException e) {
                    return new Result(0, "The server answered, but not like an Xtream panel. Check the server address.", false);
                } catch (Exception e) {
                    return new Result(0, friendlyError(e), false);
                }
            }
            return new Result(0, "Enter the server and username first.", false);
        }

        CurrentTimeMillis timeMillis = CurrentTimeMillis.INSTANCE;
        String urlRaw = playlist.url;
        String url = PrefsWriter.checkedTrim(urlRaw, "rawUrl", urlRaw);
        if (url.length() == 0) return new Result(0, "Enter the playlist URL first.", false);
        if (!k4.r_2.x0(url, "http://", true) && !k4.r_2.x0(url, "https://", true)) {
            return new Result(0, "That doesn't look like a web link. It should start with http:// or https://", false);
        }

        u4.s parsed = null;
        try {
            u4.r_2 builder = new u4.r_2();
            builder.e(null, url);
            parsed = builder.b();
        } catch (IllegalArgumentException e) {
            // not a valid URL
        }

        if (parsed == null) {
            return new Result(0, "That doesn't look like a valid web link. Check it for typos or spaces.", false);
        }

        long start = ((Number) timeMillis.a()).longValue();
        try {
            C0.n_2 builder = new C0.n_2();
            builder.l = parsed;
            builder.x("User-Agent", ua);
            builder.x("Accept", "application/x-mpegURL, audio/mpegurl, application/vnd.apple.mpegurl, text/plain, */*");
            B4.g request = builder.m();

            u4.v_2 timeClient = http.b();
            TimeUnit unit = TimeUnit.SECONDS;
            timeClient.b(10L, unit);
            timeClient.c(10L, unit);
            timeClient.y = v4.b_2.b(10L, unit);
            timeClient.a(0L, unit);

            u4.A_2 response = new u4.w_2(timeClient).a(request).f();
            Throwable responseFailure = null;
            try {
                String errMsg = httpErrorMessage(response.m, "The provider refused the login in this link (HTTP %d). Check the username and password, or copy a fresh link from your account page.");
                if (errMsg != null) return new Result(0, errMsg, false);

                String headerVal = u4.A_2.a("Content-Type", response);
                String ctype = (headerVal == null ? "" : headerVal).toLowerCase(Locale.ROOT);
                String webPage = "That link returned a web page, not a channel list. Check the URL, or use Xtream Codes login (server, username, password).";
                
                if (StringsKt.B0(ctype, "html", false)) {
                    return new Result(0, "That link returned a web page, not a channel list. Check the URL, or use Xtream Codes login (server, username, password).", false);
                }
                if (k4.r_2.x0(ctype, "video/", false) || k4.r_2.x0(ctype, "audio/", false) && !StringsKt.B0(ctype, "mpegurl", false)) {
                    return new Result(0, "That link is a video or audio file, not a playlist.", false);
                }

                u4.B_2 body = response.p;
                if (body == null) return new Result(0, "The server sent an empty answer.", false);

                BufferedInputStream baseStream = new BufferedInputStream(body.a());
                Throwable streamFailure = null;
                try {
                    BufferedReader buffered = new BufferedReader(new InputStreamReader(baseStream, Charsets.a), 65536);
                    
                    String line;
                    int infCount = 0;
                    boolean hitCap = false;
                    boolean first = true;

                    while ((line = buffered.readLine()) != null) {
                        if (first) {
                            String u = StringsKt.X0(StringsKt.o1(line).toString(), "");
                            if (!k4.r_2.x0(u, "", false) && !k4.r_2.x0(u, "#EXTINF", false)) {
                                return new Result(0, !looksLikeHtml(u) ? "That link opened, but it isn't a playlist (it should start with #EXTM3U)." : webPage, false);
                            }
                            first = false;
                        }
                        if (k4.r_2.x0(line, "#EXTINF", false)) infCount++;
                        // Stop counting big lists after 20 seconds
                        if (((Number) timeMillis.a()).longValue() - start > 20000L) {
                            hitCap = true;
                            break;
                        }
                    }

                    if (first) return new Result(0, "That link opened, but it isn't a playlist (it should start with #EXTM3U).", false);
                    if (infCount == 0) return new Result(0, "The link works, but the playlist has no channels in it.", false);

                    String msg = hitCap ? "Found at least " + infCount + " channels (big list \u2014 stopped counting). The link works." : "Found " + infCount + " channels. The link works.";
                    return new Result(infCount, msg, true);
                } catch (Throwable th) {
                    streamFailure = th;
                    throw th;
                } finally {
                    R2.D_2.k(baseStream, streamFailure);
                }
            } catch (Throwable th) {
                responseFailure = th;
                throw th;
            } finally {
                R2.D_2.k(response, responseFailure);
            }
        } catch (Exception e) {
            return new Result(0, friendlyError(e), false);
        }
    }

    public static String friendlyError(Throwable e) {
        Throwable t = e;
        if (e instanceof SocketTimeoutException || e.getCause() instanceof SocketTimeoutException) {
            return "Timed out after 10 seconds. The server didn't answer. Check the address and your internet.";
        }
        if (t instanceof UnknownHostException) {
            return "Can't find that server. Check the address for typos.";
        }
        if (t instanceof ConnectException) {
            return "Couldn't connect to the server. Check the address and port.";
        }
        if (t instanceof SSLException) {
            return "Couldn't open a secure connection (certificate problem). The host may have moved; copy a fresh link.";
        }
        String msg;
        if (t instanceof IOException && (msg = t.getMessage()) != null && k4.r_2.x0(msg, "Server returned HTTP ", false)) {
            Integer boxedCode = k4.r_2.z0(StringsKt.o1(StringsKt.X0(t.getMessage(), "Server returned HTTP ")).toString());
            String r = httpErrorMessage(boxedCode != null ? boxedCode.intValue() : 0, "The server rejected the username or password (HTTP %d).");
            return r != null ? r : "The server returned an error.";
        }
        if (t instanceof IOException && (msg = t.getMessage()) != null && k4.r_2.x0(msg, "Your provider rejected", false)) {
            return "The server rejected the username or password.";
        }
        if (t instanceof IOException && ((msg = t.getMessage()) != null && StringsKt.B0(msg, "end of stream", true)
                || (msg = t.getMessage()) != null && StringsKt.B0(msg, "reset", true))) {
            return "The connection dropped before the server answered. Try again.";
        }
        if (t instanceof IllegalArgumentException) {
            return "That doesn't look like a valid web link.";
        }
        return "Couldn't reach the server. Check the address and your internet.";
    }

    public static String httpErrorMessage(int c, String auth) {
        if (200 <= c && c < 300) return null;
        if (c == 401 || c == 403 || c == 511) return String.format(auth, c);
        if (c == 404) return "Not found (HTTP 404). The link is wrong or no longer exists. Copy a fresh one from your provider.";
        if (c == 407) return "The provider says all connections are in use (HTTP 407). Try again in a minute.";
        if (500 <= c && c < 600) return PrefsWriter.wrap(c, "The provider's server had a problem (HTTP ", "). Try again later.");
        return PrefsWriter.wrap(c, "The server answered HTTP ", ".");
    }

    public static void sendCrashReport(long timestamp, String cleanResult, String report) {
        File f = file;
        if (f == null) {
            Intrinsics.j("file");
            throw null;
        }
        String vs = string;
        if (vs == null) {
            Intrinsics.j("appVersion");
            throw null;
        }
        
        String header = "" + vs + "" + cleanResult + "" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US).format(new Date(timestamp)) + " \u00b7 Android " + Build.VERSION.RELEASE + "" + Build.MANUFACTURER + " " + Build.MODEL + "\n\n" + report;
        Z3.j_2.N(f, StringsKt.n1(24000, header));
    }

    public static String keyFor(SportsEntry entry) {
        Channel channel = entry.channel;
        String phase = entry.league;
        Program programme = entry.program;
        
        SportsItem item = programme != null ? new SportsItem(channel, programme, phase) : null;
        String event;
        if (item != null) {
            event = itemKey(item);
        } else {
            String source = entry.event;
            if (source == null) source = channel.name;
            StringBuilder sb = new StringBuilder(source.length());
            boolean lastSpace = false;
            for (int i = 0; i < source.length(); i++) {
                char c = Character.toLowerCase(source.charAt(i));
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                    lastSpace = false;
                } else if (!lastSpace && sb.length() > 0) {
                    sb.append(' ');
                    lastSpace = true;
                }
            }
            String norm = sb.toString();
            event = StringsKt.o1(norm).toString();
        }
        
        long start = programme != null ? programme.start : 0L;
        long bucket = start > 0 ? start / 900000L : 0L;
        
        String sportStr = entry.sport.name();
        String phaseStr = phase.toLowerCase(Locale.ROOT);
        return sportStr + "|" + phaseStr + "|" + event + "|" + bucket;
    }

    public static String itemKey(SportsItem item) {
        Program programme = item.program;
        String t = programme.title;
        String d = programme.desc;
        String candidate = ProgramCache.buildGameTitle(t);
        if (candidate == null) {
            candidate = ProgramCache.buildGameTitle(d);
            if (candidate == null) {
                candidate = extractCallsign(t);
                if (candidate == null) {
                    candidate = extractCallsign(d);
                }
            }
        }
        if (candidate != null) {
            return normalizeKey(candidate);
        }
        return normalizeKey(t);
    }

    public static String extractCallsign(String text) {
        if (StringsKt.N0(text)) return null;

        for (String word : (List<String>) StringsKt.d1(text, new char[]{})) {
            String matched = ProgramCache.buildGameTitle(StringsKt.o1(word).toString());
            if (matched != null) {
                return matched;
            }
        }

        List tokens = StringsKt.d1(normalizeKey(text), new char[]{});
        int size = tokens.size();
        for (int i = 0; i < size; i++) {
            String token = (String) tokens.get(i);
            int hashCode = token.hashCode();
            if (hashCode != 64 ? hashCode != 118 ? hashCode == 3773 && token.equals("") : token.equals("") : token.equals("@")) {
                String left = O3.o_2.s0(O3.o_2.D0(3, tokens.subList(0, i)), " ", null, null, null, 62);
                String right = O3.o_2.s0(O3.o_2.C0(tokens.subList(i + 1, tokens.size()), 3), " ", null, null, null, 62);
                if (!StringsKt.N0(left) && !StringsKt.N0(right)) {
                    return ComposeUtils.join(left, "", right);
                }
            }
        }
        return null;
    }

    public static Category categoryOf(String titleLower) {
        if (isKidsTitle(titleLower)) {
            return Category.KIDS;
        }
        List sports = O3.p_2.Q(new String[]{"", "", "", "", "", "", "", "", ""});
        for (String word : (List<String>) sports) {
            if (!word.isEmpty() && StringsKt.B0(titleLower, word, false)) return Category.SPORTS;
        }
        List news = O3.p_2.Q(new String[]{"", "", "", "", "", ""});
        for (String word : (List<String>) news) {
            if (!word.isEmpty() && StringsKt.B0(titleLower, word, false)) return Category.NEWS;
        }
        List films = O3.p_2.Q(new String[]{"movie", "cinema", "", "showtime", "starz", "film"});
        for (String word : (List<String>) films) {
            if (!word.isEmpty() && StringsKt.B0(titleLower, word, false)) return Category.MOVIES;
        }
        return null;
    }

    public static DefaultResult defaultState() {
        return DefaultResult.INSTANCE;
    }

    public static List topUnique(int n, List items) {
        if (items.isEmpty() || n <= 0) {
            return EmptyList.j;
        }
        LinkedHashMap<String, SportsItem> keepers = new LinkedHashMap<>();
        for (Object itemObj : items) {
            SportsItem item = (SportsItem) itemObj;
            String k = itemKey(item);
            SportsItem best = keepers.get(k);
            if (best == null || qualityScore(item.channel) > qualityScore(best.channel)) {
                keepers.put(k, item);
            }
        }
        Collection<SportsItem> vals = keepers.values();
        return O3.o_2.C0(vals, n);
    }

    public static void writeCache(File output, PlaylistSnapshot snapshot) {
        try {
            List items = snapshot.entries;
            Set categories = snapshot.categoryIds;
            File parentDir = output.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(output), 65536));
            Throwable failure = null;
            try {
                out.writeInt(1415137585);
                out.writeInt(2);
                out.writeBoolean(snapshot.complete);
                out.writeUTF(snapshot.playlistId);
                out.writeInt(categories.size());
                for (String c : (Set<String>) categories) {
                    out.writeUTF(c);
                }
                out.writeInt(items.size());
                for (Entry item : (List<Entry>) items) {
                    out.writeByte(item.kind == ItemKind.MOVIE ? 0 : 1);
                    out.writeUTF(item.itemId);
                    out.writeUTF(StringsKt.n1(500, item.title));
                    out.writeUTF(item.categoryId);
                    out.writeUTF(StringsKt.n1(8, item.year));
                    out.writeLong(item.addedAt);
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(out, failure);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean saveIfChanged(File singleFile, PlaylistSnapshot snapshot) {
        if (!snapshot.complete) {
            return false;
        }
        File parentDir = singleFile.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }

        String absolutePath = singleFile.getAbsolutePath();
        File tempFile = new File(ComposeUtils.concat(absolutePath, ".tmp"));
        writeCache(tempFile, snapshot);
        
        boolean moved = tempFile.renameTo(singleFile);
        if (!moved) {
            singleFile.delete();
            moved = tempFile.renameTo(singleFile);
        }
        return moved;
    }

    public static PlaylistSnapshot buildCache(PlaylistSnapshot existing, String playlistId, VodCategory category, List items, HashSet scannedIds) {
        ArrayList entries = new ArrayList<>(O3.q_2.Y(items, 10));
        for (Object itemObj : items) {
            VodItem item = (VodItem) itemObj;
            entries.add(new Entry(item.playlistId, item.kind, item.id, item.name, item.categoryId, item.year, item.added));
        }
        return buildChannelCache(existing, playlistId, category.kind, category.itemId, entries, scannedIds);
    }

    public static PlaylistSnapshot buildChannelCache(PlaylistSnapshot existing, String playlistId, ItemKind streamKind, String categoryId, List newEntries, Set expectedTokens) {
        Collection kept;
        if (existing != null) {
            ArrayList filtered = new ArrayList<>();
            kept = filtered;
            for (Object o : existing.entries) {
                Entry entry = (Entry) o;
                if (entry.kind == streamKind && Intrinsics.a(entry.categoryId, categoryId)) {
                    continue;
                }
                filtered.add(o);
            }
        } else {
            kept = null;
        }
        Collection base = kept == null ? EmptyList.j : kept;
        
        String streamPrefix = streamKind == ItemKind.MOVIE ? "" : "";
        Set history = O3.I_2.M(existing != null ? existing.categoryIds : O3.y_2.j, streamPrefix.concat(categoryId));
        
        ArrayList mergedList = O3.o_2.w0(base, newEntries);
        // Complete once every expected token has been scanned
        boolean complete;
        if (!expectedTokens.isEmpty()) {
            complete = true;
            for (Object token : expectedTokens) {
                if (!history.contains((String) token)) {
                    complete = false;
                    break;
                }
            }
        } else {
            complete = false;
        }
        return new PlaylistSnapshot(playlistId, mergedList, complete, history);
    }

    public static void writeMap(File file, HashMap data) {
        try {
            File tmp = new File(file.getParentFile(), ComposeUtils.concat(file.getName(), ".tmp"));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 65536));
            Throwable failure = null;
            try {
                out.writeInt(2);
                out.writeInt(data.size());
                for (Object entryObj : data.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    out.writeUTF(key);
                    out.writeInt(list.size());
                    for (Program p : (List<Program>) list) {
                        List cats = p.categories;
                        out.writeUTF(p.channelId);
                        out.writeLong(p.start);
                        out.writeLong(p.stop);
                        out.writeUTF(StringsKt.n1(300, p.title));
                        out.writeUTF(StringsKt.n1(400, p.desc));
                        int size = cats.size();
                        out.writeByte(size > 8 ? 8 : size);
                        for (Object cat : O3.o_2.C0(cats, 8)) {
                            out.writeUTF(StringsKt.n1(100, (String) cat));
                        }
                    }
                }
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(out, failure);
            }
            PlaylistHelper.moveFile(tmp, file, new CrashLambda(1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static ArrayList<ArrayList<String>> readIntLists(File file) {
        if (!file.exists()) return null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536));
            Throwable failure = null;
            try {
                if (in.readInt() != 1) {
                    return null;
                }
                int size = in.readInt();
                int cap = (int) android.support.v4.media.session.b_2.z(file.length() / 1, 2000000L);
                if (size < 0 || size > cap) {
                    throw new IOException("corrupt cache (count " + size + ")");
                }
                ArrayList<ArrayList<String>> result = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    byte innerSize = in.readByte();
                    ArrayList<String> innerList = new ArrayList<>(innerSize);
                    for (int j = 0; j < innerSize; j++) {
                        innerList.add(in.readUTF());
                    }
                    result.add(innerList);
                }
                return result;
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(in, failure);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static long uptimeMs() {
        try {
            long start = android.os.Process.getStartElapsedRealtime();
            return SystemClock.elapsedRealtime() - start;
        } catch (Throwable t) {
            return 0;
        }
    }

    /** alnumLower under the name the channel-names row compares aliases with. */
    public static String normalize(String name) {
        return Rekeyer.alnumLower(name);
    }

    public static ChannelCache readProgramCache(File file, String playlistId) {
        if (!file.exists()) return null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536));
            Throwable failure = null;
            try {
                if (in.readInt() != 2) {
                    return null;
                }
                int size = in.readInt();
                if (size < 0 || size > 1000) {
                    throw new IOException("corrupt cache (count " + size + ")");
                }
                List<String> categories = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    categories.add(in.readUTF());
                }
                int count = in.readInt();
                int cap = (int) android.support.v4.media.session.b_2.z(file.length() / 20, 2000000L);
                if (count < 0 || count > cap) {
                    throw new IOException("corrupt cache (count " + count + ")");
                }
                List<Channel> channels = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    String name = in.readUTF();
                    String url = in.readUTF();
                    String group = in.readUTF();
                    String col4 = in.readUTF();
                    String col5 = in.readUTF();
                    String col6 = in.readUTF();
                    String col7 = in.readUTF();
                    int intCol = in.readInt();
                    String col9 = in.readUTF();
                    String col10 = in.readUTF();
                    channels.add(new Channel(playlistId, name, url, group, col4, col5, col6, col7, intCol, col9, col10));
                }
                return new ChannelCache(channels, categories, false);
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(in, failure);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String normalizeKey(String titleLower) {
        StringBuilder sb = new StringBuilder(titleLower.length());
        boolean lastSpace = false;
        for (int i = 0; i < titleLower.length(); i++) {
            char c = Character.toLowerCase(titleLower.charAt(i));
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
                lastSpace = false;
            } else if (!lastSpace && sb.length() > 0) {
                sb.append(' ');
                lastSpace = true;
            }
        }
        String s = sb.toString();
        return StringsKt.o1(s).toString();
    }

    public static ScreenState toGuideState(ListState listState, boolean hasAnyProgram) {
        if (listState == ListState.LOADING) return ScreenState.LOADING;
        if (listState == ListState.NO_GUIDE) return ScreenState.NO_GUIDE;
        return hasAnyProgram ? ScreenState.MATCHED_EMPTY : ScreenState.CHANNEL_EMPTY;
    }

    public static String guideStateMessage(ScreenState state) {
        int ordinal = state.ordinal();
        if (ordinal == 0) return "";
        if (ordinal == 1) return "Loading\u2026";
        if (ordinal == 2) return "No guide";
        if (ordinal == 3) return "No programme information";
        if (ordinal == 4) return "Matched, but the guide has nothing in this window";
        throw new DecodeException(0);
    }

    public static final void applyManualMatches(Map manual, HashSet matchedKeys, c4.u_2 intRef, List channels, HashMap output) {
        for (NormalizedChannel nc : (List<NormalizedChannel>) channels) {
            String keyb = (String) manual.get(nc.key);
            if (keyb == null || !matchedKeys.contains(keyb)) {
                continue;
            }
            output.put(nc.channel.key(), new EpgMatch(keyb, SourceKind.MANUAL));
            intRef.j++;
        }
    }

    public static ArrayList groupDuplicates(ArrayList cards, Function1 lookup, RecordingStore store) {
        LinkedHashMap buckets = new LinkedHashMap<>();
        for (ChannelCard card : (ArrayList<ChannelCard>) cards) {
            String key;
            if (store != null) {
                key = store.resolve(card.program).second;
            } else {
                Program program = card.program;
                key = TitleParser2.toSearchKey(program.title, program.desc);
            }
            String groupKey = key != null
                    ? key + "|" + card.program.start / 900000L
                    : ComposeUtils.prefixed("", card.channelKey());
            
            Object bucket = buckets.get(groupKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                buckets.put(groupKey, bucket);
            }
            ((Collection) bucket).add(card);
        }

        Collection vals = buckets.values();
        ArrayList result = new ArrayList<>(O3.q_2.Y(vals, 10));
        for (List bucket : (Collection<List>) vals) {
            ChannelCard outCard;
            if (bucket.size() == 1) {
                outCard = (ChannelCard) bucket.get(0);
            } else {
                List sortedBuck = O3.o_2.A0(bucket, new SortComparator(0, lookup));
                ChannelCard best = (ChannelCard) sortedBuck.get(0);
                
                Iterable rest = O3.o_2.k0(sortedBuck, 1);
                ArrayList others = new ArrayList<>(O3.q_2.Y(rest, 10));
                for (Object o : rest) {
                    others.add(((ChannelCard) o).channel);
                }
                
                HashSet seen = new HashSet<>();
                ArrayList uniqueOthers = new ArrayList<>();
                for (Object ch : others) {
                    if (seen.add(((Channel) ch).url)) {
                        uniqueOthers.add(ch);
                    }
                }
                
                ArrayList filteredOthers = new ArrayList<>();
                for (Object ch : uniqueOthers) {
                    if (!Intrinsics.a(((Channel) ch).url, best.channel.url)) {
                        filteredOthers.add(ch);
                    }
                }
                
                List limited = O3.o_2.C0(filteredOthers, 6);
                outCard = new ChannelCard(best.channel, best.program, best.live, best.title, limited);
            }
            result.add(outCard);
        }
        return result;
    }

    public static PlaylistUtils pickSample(int count, Function1 limitFor, List items) {
        int limit;
        if (items.size() < 2) {
            limit = 0;
        } else {
            limit = Math.min(items.size(), Math.min(4, Math.max(2, count)));
        }
        if (limit == 0) {
            return DefaultResult.INSTANCE;
        }
        HashMap usedByPlaylist = new HashMap<>();
        ArrayList picked = new ArrayList<>();
        HashSet seen = new HashSet<>();
        for (ChannelCard item : (List<ChannelCard>) items) {
            if (picked.size() >= limit) {
                break;
            }
            if (seen.add(item.channel.key())) {
                Channel channel = item.channel;
                int maxPerPlaylist = ((Number) limitFor.b(channel.playlistId)).intValue();
                String playlistId = channel.playlistId;
                Integer used = (Integer) usedByPlaylist.get(playlistId);
                int currentUsed = used != null ? used : 0;
                if (1 <= maxPerPlaylist && maxPerPlaylist <= currentUsed) {
                    continue;
                }
                currentUsed++;
                usedByPlaylist.put(playlistId, currentUsed);
                picked.add(item);
            }
        }
        return picked.size() < 2 ? new OneStreamLimit() : new Loaded(picked);
    }

    /** A channel's name as the screens show it: cleanTitle of it. */
    public static String displayName(String name) {
        return cleanTitle(name);
    }

    public static String cleanTitle(String raw) {
        String trimmed = PrefsWriter.checkedTrim(raw, "raw", raw);
        String processed = stripLeadingBrackets(trimmed);
        for (int k = 0; k < 2; k++) {
            processed = stripPrefixCode(processed);
        }
        StringBuilder sb = null;
        int segIdx = 0;
        segments:
        while (true) {
            int segmentStart = segIdx;
            while (segIdx < processed.length()) {
                int next;
                for (next = segIdx; next < processed.length(); next++) {
                    char ci = processed.charAt(next);
                    if (!isSeparator(ci) && ci != '-' && ci != '_' && ci != '|') {
                        break;
                    }
                }
                int hits = next < processed.length() ? matchAt(processed, next, blankTokens, true) : -1;
                if (hits >= 0) {
                    // Drop the matched token together with the separators around it
                    for (; hits < processed.length(); hits++) {
                        char ci = processed.charAt(hits);
                        if (!isSeparator(ci) && ci != '-' && ci != '_' && ci != '|') {
                            break;
                        }
                    }
                    if (sb == null) {
                        sb = new StringBuilder(processed.length());
                    }
                    sb.append(processed, segmentStart, segIdx);
                    sb.append(' ');
                    segIdx = hits;
                    continue segments;
                }
                if (next > segIdx) {
                    segIdx = next;
                    continue;
                }
                segIdx++;
            }
            if (sb != null) {
                processed = sb.append(processed, segmentStart, processed.length()).toString();
            }
            String clean = StringsKt.p1(collapseSpaces(processed), ' ', '-', '|', ':', '\u2013', '/');
            return clean.length() >= 2 ? clean : trimmed;
        }
    }

    public static void reportPreviousExit(OrbitApp app) {
        ActivityManager am = app.getSystemService(ActivityManager.class);
        if (am == null) return;
        
        SharedPreferences prefs = app.getSharedPreferences("crashlog", 0);
        long last = prefs.getLong("lastExit", 0L);
        List exits = ExitInfoCompat.historicalExitReasons(am, app.getPackageName());
        
        ApplicationExitInfo latest = (ApplicationExitInfo) O3.o_2.o0(exits);
        if (latest != null) {
            int reasonCode = latest.getReason();
            String reasonName;
            switch (reasonCode) {
                case 1: reasonName = "EXIT_SELF"; break;
                case 2: reasonName = "SIGNALED"; break;
                case 3: reasonName = "LOW_MEMORY"; break;
                case 4: reasonName = "CRASH"; break;
                case 5: reasonName = "CRASH_NATIVE"; break;
                case 6: reasonName = ""; break;
                case 7: reasonName = "INITIALIZATION_FAILURE"; break;
                case 8: reasonName = "PERMISSION_CHANGE"; break;
                case 9: reasonName = "EXCESSIVE_RESOURCE_USAGE"; break;
                case 10: reasonName = "USER_REQUESTED"; break;
                case 11: reasonName = "USER_STOPPED"; break;
                case 12: reasonName = "DEPENDENCY_DIED"; break;
                case 13: reasonName = "OTHER"; break;
                case 14: reasonName = "FREEZER"; break;
                case 15: reasonName = "PACKAGE_STATE_CHANGE"; break;
                case 16: reasonName = "PACKAGE_UPDATED"; break;
                default: reasonName = PrefsWriter.wrap(reasonCode, "UNKNOWN(", ")"); break;
            }
            
            int importance = latest.getImportance();
            long pssKb = latest.getPss() / 1024;
            long rssKb = latest.getRss() / 1024;
            String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US).format(new Date(latest.getTimestamp()));
            
            String desc = latest.getDescription();
            Log.i("", "previous exit: reason=" + reasonName + " importance=" + importance + "" + pssKb + "" + rssKb
                    + "" + timeStr + " desc=" + StringsKt.n1(120, desc == null ? "" : desc));
        }
        
        // Most recent ANR or native crash
        ApplicationExitInfo crashable = null;
        for (Object exitObj : exits) {
            ApplicationExitInfo exit = (ApplicationExitInfo) exitObj;
            if (exit.getReason() == 6 || exit.getReason() == 5) {
                crashable = exit;
                break;
            }
        }
        
        if (crashable == null) return;
        if (crashable.getTimestamp() <= last) return;
        
        prefs.edit().putLong("lastExit", crashable.getTimestamp()).apply();
        String verdict = crashable.getReason() == 6 ? "Not responding (ANR)" : "Native crash";
        
        Object body;
        try {
            InputStream stream = crashable.getTraceInputStream();
            if (stream == null) {
                body = null;
            } else {
                BufferedReader lines = new BufferedReader(new InputStreamReader(stream, Charsets.a), 8192);
                Throwable failure = null;
                try {
                    String content = a.a_2.C(lines);
                    Pattern threadPat = Pattern.compile("");
                    Matcher matcher = threadPat.matcher(content);
                    k4.e resBox = O3.I_2.g(matcher, 0, content);
                    String threadStr = resBox != null ? resBox.c() : null;
                    body = (threadStr == null ? "" : threadStr) + "\n---\n" + content;
                } catch (Throwable th) {
                    failure = th;
                    throw th;
                } finally {
                    R2.D_2.k(lines, failure);
                }
            }
        } catch (Throwable th) {
            body = android.support.v4.media.session.b_2.I(th);
        }
        String bodyStr = (String) (body instanceof Failure ? null : body);
        if (bodyStr == null) bodyStr = "";
        
        String s = crashable.getDescription();
        String report = ComposeUtils.join(s == null ? "" : s, "\n\n", bodyStr);
        
        Log.w("", "previous exit: " + verdict + "\n" + StringsKt.n1(6000, report));
        
        Object recent;
        try {
            File f = file;
            if (f == null) {
                Intrinsics.j("file");
                throw null;
            }
            if (!f.exists()) {
                f = null;
            }
            recent = f != null ? Z3.j_2.L(f) : null;
        } catch (Throwable th) {
            recent = android.support.v4.media.session.b_2.I(th);
        }
        String recentText = (String) (recent instanceof Failure ? null : recent);
        
        // Skip if the saved report already covers this crash
        if (recentText != null && StringsKt.B0(recentText, " \u00b7 Crash \u00b7 ", false)) {
            File f = file;
            if (f == null) {
                Intrinsics.j("file");
                throw null;
            }
            if (f.lastModified() >= crashable.getTimestamp()) {
                return;
            }
        }
        
        sendCrashReport(crashable.getTimestamp(), verdict, report);
    }

    public static List favouriteGames(List prog, Set channels, long current, SelectorMapper filter) {
        if (channels.isEmpty()) {
            return EmptyList.j;
        }
        
        O3.n_2 grouped = O3.o_2.h0(prog);
        FavoriteFilter fav = new FavoriteFilter(2, current, channels);
        j4.g iter = new j4.g(grouped, true, fav);
        
        BackupFunction firstConv = new BackupFunction(18);
        j4.p_2 step2 = j4.k_2.M(new Z3.h_2(iter, firstConv, 1), new BackupFunction(filter));
        
        G1.v_2 comparator = a.a_2.j(new BackupFunction(20), new BackupFunction(21), new BackupFunction(22));
        
        return j4.k_2.Q(j4.k_2.P(new Z3.h_2(step2, comparator, 3), 6));
    }

    public static int countMatches(String playlistId, List prev, List own, List other, Map names, HashMap ownMatches, HashMap otherMatches) {
        if (names.isEmpty()) {
            return 0;
        }
        
        String prefix = withColon(playlistId);
        HashSet providerIds = new HashSet<>();
        for (Object v : names.values()) {
            if (k4.r_2.x0((String) v, prefix, false)) {
                providerIds.add(v);
            }
        }
        
        if (providerIds.isEmpty()) {
            return 0;
        }
        
        HashSet result = new HashSet<>();
        for (Object chanObj : prev) {
            String key = ((ChannelInfo) chanObj).key;
            if (!providerIds.contains(key)) {
                key = null;
            }
            if (key != null) {
                result.add(key);
            }
        }
        
        c4.u_2 intHolder = new c4.u_2(0);
        applyManualMatches(names, result, intHolder, own, ownMatches);
        applyManualMatches(names, result, intHolder, other, otherMatches);
        return intHolder.j;
    }

    public static Recording countOutcomes(Collection outcomes, int durationMs, KeyLookupFunction predicate) {
        List<EpgMatch> filteredStats = new ArrayList<>();
        for (Object o : outcomes) {
            if ((Boolean) predicate.b(((EpgMatch) o).epgId)) {
                filteredStats.add((EpgMatch) o);
            }
        }
        
        int byId = 0;
        if (!filteredStats.isEmpty()) {
            for (EpgMatch s : filteredStats) {
                if (s.kind == SourceKind.ID && ++byId < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        int byName = 0;
        if (!filteredStats.isEmpty()) {
            for (EpgMatch s : filteredStats) {
                if (s.kind == SourceKind.NAME && ++byName < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        int byCall = 0;
        if (!filteredStats.isEmpty()) {
            for (EpgMatch s : filteredStats) {
                if (s.kind == SourceKind.CALLSIGN && ++byCall < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        int byFuzzy = 0;
        if (!filteredStats.isEmpty()) {
            for (EpgMatch s : filteredStats) {
                if (s.kind == SourceKind.FUZZY && ++byFuzzy < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        int byManual = 0;
        if (!filteredStats.isEmpty()) {
            for (EpgMatch s : filteredStats) {
                if (s.kind == SourceKind.MANUAL && ++byManual < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        return new Recording(durationMs, byId, byName, byCall, byFuzzy, byManual);
    }

    public static boolean hasPriorProgram(String str, Map priorPrograms, SyncState state, int time) {
        String prefix = withColon(str);
        for (Object key : priorPrograms.keySet()) {
            if (k4.r_2.x0((String) key, prefix, false)) {
                return true;
            }
        }
        if (time > 0) {
            return true;
        }
        return state != null && state.lastChannels > 0 && state.lastOkMs > 0L;
    }

    public static MergeStats mergeCounts(String str, Map t1, Map priorMap, Map priorHow, List live, SyncState state, int ms1, int ms2, HashMap target, HashMap prevTarget, ArrayList ids) {
        String prefix = withColon(str);
        int foundOnline = 0;
        
        for (Object o : t1.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            if (k4.r_2.x0(key, prefix, false) && !target.containsKey(key)) {
                target.put(key, new ArrayList<>(value));
                foundOnline += value.size();
            }
        }
        
        int foundPrior = 0;
        for (Object o : priorMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (k4.r_2.x0(value, prefix, false) && !prevTarget.containsKey(key)) {
                SourceKind mode = (SourceKind) priorHow.get(key);
                if (mode == null) {
                    mode = SourceKind.NAME;
                }
                prevTarget.put(key, new EpgMatch(value, mode));
                foundPrior++;
            }
        }
        
        if (ids.size() < 40000) {
            HashSet existing = new HashSet<>();
            for (Object o : ids) {
                existing.add(((ChannelInfo) o).key);
            }
            
            for (Object o : live) {
                ChannelInfo info = (ChannelInfo) o;
                if (k4.r_2.x0(info.key, prefix, false)) {
                    String key = info.key;
                    if (!existing.contains(key)) {
                        ids.add(info);
                        existing.add(key);
                        if (ids.size() >= 40000) break;
                    }
                }
            }
        }
        
        int totalLive = ms1;
        if (totalLive <= 0) {
            totalLive = state != null ? state.lastChannels : 0;
        }
        
        if (totalLive <= 0) {
            totalLive = 0;
            for (Object o : live) {
                if (k4.r_2.x0(((ChannelInfo) o).key, prefix, false) && ++totalLive < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        if (totalLive <= 0) {
            totalLive = 0;
            for (Object o : t1.keySet()) {
                if (k4.r_2.x0((String) o, prefix, false) && ++totalLive < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        
        int matched = 0;
        if (ms2 <= 0) {
            if (state != null) {
                matched = state.lastUsed;
            }
        } else {
            matched = ms2;
        }
        int guideTotal = matched <= 0 ? foundPrior : matched;
        
        return new MergeStats(totalLive, guideTotal, foundOnline, foundPrior);
    }

    public static void logStartup() {
        try {
            String logMsg = "startup: " + startupSummary(logoTime, usableScreenTime, firstLiveTime);
            Log.i("", logMsg);
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.I(th);
        }
    }

    public static Integer pickFirstUnhidden(ArrayList myCats) {
        ArrayList visible = new ArrayList<>();
        for (Object o : myCats) {
            if (!((ScanState) o).isCompleted) {
                visible.add(o);
            }
        }
        
        ScanState target = null;
        for (Object o : visible) {
            if (((ScanState) o).isActive) {
                target = (ScanState) o;
                break;
            }
        }
        
        if (target == null) {
            target = (ScanState) O3.o_2.o0(visible);
            if (target == null) {
                return null;
            }
        }
        
        int count = target.attempts;
        return count > 0 ? Integer.valueOf(count) : null;
    }

    public static void saveAtomic(File file, PlaylistSnapshot snapshot) {
        if (snapshot.entries.isEmpty()) {
            return;
        }
        
        File parentDir = file.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        
        String absPath = file.getAbsolutePath();
        File tempFile = new File(ComposeUtils.concat(absPath, ".tmp"));
        
        writeCache(tempFile, PlaylistSnapshot.withComplete(snapshot, false));
        
        if (!tempFile.renameTo(file)) {
            file.delete();
            tempFile.renameTo(file);
        }
    }

    public static List buildRecommendations(List programs, Function1 epgLookup, boolean isYoungProfile) {
        if (programs.isEmpty()) {
            return EmptyList.j;
        }
        
        ArrayList cachedPrograms = new ArrayList<>(O3.q_2.Y(programs, 10));
        for (Object obj : programs) {
            cachedPrograms.add((Program) ((ProgramAt) epgLookup.b((Channel) obj)).j);
        }
        
        boolean anyProgram = false;
        for (Object p : cachedPrograms) {
            if (p != null) {
                anyProgram = true;
                break;
            }
        }
        if (!anyProgram) {
            return EmptyList.j;
        }
        
        ArrayList results = new ArrayList<>(12);
        HashSet seenIds = new HashSet<>();
        
        // First pass: categorise by the current programme
        if (!isYoungProfile) {
            int passIndex = 0;
            for (Object o : programs) {
                int count = passIndex + 1;
                Channel ch = (Channel) o;
                if (results.size() >= 12) break;
                
                Program prog = (Program) cachedPrograms.get(passIndex);
                if (prog != null) {
                    String ptitle = prog.title;
                    if (StringsKt.N0(ptitle)) {
                        ptitle = null;
                    }
                    if (ptitle != null) {
                        String fullText = ComposeUtils.join(ptitle, " ", O3.o_2.s0(prog.categories, " ", null, null, null, 62))
                                .toLowerCase(Locale.ROOT);
                        Category ccat = categoryOf(fullText);
                        if (ccat != null && results.size() < 12 && seenIds.add(ch.key())) {
                            results.add(new ChannelCard2(ccat, ch, ptitle));
                        }
                    }
                }
                passIndex = count;
            }
        }
        
        // Second pass: categorise by channel group, name and title
        int chIndex = 0;
        for (Object o : programs) {
            int count = chIndex + 1;
            Channel ch1 = (Channel) o;
            if (results.size() >= 12) return results;
            
            Program prog = (Program) cachedPrograms.get(chIndex);
            String title;
            if (prog != null) {
                title = prog.title;
                if (StringsKt.N0(title)) {
                    title = null;
                }
                if (title == null) {
                    title = cleanTitle(ch1.name);
                }
            } else {
                title = cleanTitle(ch1.name);
            }
            
            String fullText = StringBuilders.of(ch1.group, " ").append(ch1.name).append(" ").append(title).toString()
                    .toLowerCase(Locale.ROOT);
            
            Category cat;
            if (!isYoungProfile || !isKidsTitle(fullText)) {
                cat = categoryOf(fullText);
            } else {
                cat = Category.KIDS;
            }
            
            if (cat != null && (!isYoungProfile || cat == Category.KIDS) && results.size() < 12 && seenIds.add(ch1.key())) {
                results.add(new ChannelCard2(cat, ch1, title));
            }
            chIndex = count;
        }
        
        return results;
    }

    public static PlaylistSnapshot readCache(File file) {
        if (!file.exists()) return null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536));
            Throwable failure = null;
            try {
                if (in.readInt() != 1415137585) {
                    return null;
                }
                if (in.readInt() != 2) {
                    return null;
                }
                boolean complete = in.readBoolean();
                String playlistId = in.readUTF();
                int tokenCount = in.readInt();
                if (tokenCount < 0 || tokenCount > 50000) {
                    return null;
                }
                LinkedHashSet tokens = new LinkedHashSet<>(tokenCount);
                for (int i = 0; i < tokenCount; i++) {
                    tokens.add(in.readUTF());
                }
                int count = in.readInt();
                if (count < 0 || count > 500000) {
                    return null;
                }
                ArrayList items = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    ItemKind kind = in.readByte() == 0 ? ItemKind.MOVIE : ItemKind.SERIES;
                    String id = in.readUTF();
                    String title = in.readUTF();
                    String categoryId = in.readUTF();
                    String tag = in.readUTF();
                    long timestamp = in.readLong();
                    items.add(new Entry(playlistId, kind, id, title, categoryId, tag, timestamp));
                }
                return new PlaylistSnapshot(playlistId, items, complete, tokens);
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(in, failure);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static final boolean allLowerAscii(int end, int start, String s) {
        IntRange range = android.support.v4.media.session.b_2.m0(start, end);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (((h4.c_2) iterator).l) {
                if (!isAsciiLetter(s.charAt(((h4.c_2) iterator).a()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
