/*
 * Bundles several helpers behind two untyped fields, backend and state, whose meaning is set by
 * the constructor used. These are an HTTP client and user-agent string for the Xtream loaders, a
 * memory cache for the m3 overrides, a byte buffer and data stream for encodeRecord, a map to
 * snapshot, a view with a value source for the input method manager, or a layout callback with a
 * reusable flag object for focus checks. Methods cast the fields without checking, so calling one
 * on an instance built for another use can fail at a cast or on a null field. The network loaders
 * rethrow any failure unchanged through sneakyThrow.
 */
package app.input;

import D2.H_2;
import D2.g0_2;

import H3.h1_2;

import app.epg.Account;
import app.epg.Channel;
import app.epg.Playlist;
import app.epg.PlaylistParser;
import app.epg.TitleNormalizer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Minimal Xtream‑Codes client. */
public final class XtreamClient implements m3.h_2 {

  public Object backend;
  public Object state;

  public XtreamClient(Object backend, Object state) {
    this.backend = backend;
    this.state = state;
  }

  public static String normalizeServerUrl(String server) {
    String s = g4.l_2.S0(g4.l_2.P0(server).toString(), '/');
    if (!g4.s.d0(s, "http://", false) && !g4.s.d0(s, "https://", false)) s = "http://".concat(s);
    return g4.l_2.C0(g4.l_2.C0(s, "/player_api.php"), "/get.php");
  }

  /** Fetch JSON from the Xtream REST API. */
  public String fetchApiJson(Account account, String action, K3.h_2... extra) {
    // Builds the API URL with username, password, the optional action and each extra pair's j and
    // k as query parameters, sends a GET with state as the User-Agent, and returns the body text,
    // or an empty string when there is no body.
    try {
      String apiUrl = normalizeServerUrl(account.server).concat("/player_api.php");
      q4.o_2 rawHttpUrl = null;
      try {
        q4.n_2 parser = new q4.n_2();
        parser.d(null, apiUrl);
        rawHttpUrl = parser.b();
      } catch (IllegalArgumentException ignored) {
      }
      // A URL the parser rejects surfaces as an IOException instead of an
      // IllegalArgumentException.
      if (rawHttpUrl == null) throw new IOException("Bad server URL");
      q4.n_2 builder = rawHttpUrl.f();
      builder.a("username", account.username);
      builder.a("password", account.password);
      if (action != null) builder.a("action", action);
      for (K3.h_2 e : extra) {
        builder.a((String) e.j, (String) e.k);
      }
      Map emptyHeaders = new LinkedHashMap<>();
      h1_2 headersBuilder = new h1_2(6);
      q4.o_2 url = builder.b();
      headersBuilder.m("User-Agent", (String) state);
      q4.m_2 hdrs = headersBuilder.i();
      Map safeMap;
      if (emptyHeaders.isEmpty()) {
        safeMap = L3.x_2.j;
      } else {
        safeMap = Collections.unmodifiableMap(new LinkedHashMap<>(emptyHeaders));
      }
      G1.m_2 getReq = new G1.m_2(url, "GET", hdrs, null, safeMap);
      q4.w_2 response = ((q4.s) backend).b(getReq).f();
      String result;
      try {
        // A non-success status throws with the status code, after the response is handed to
        // a.a_2.x along with the error.
        if (!response.e()) throw new IOException("Server returned HTTP " + response.m);
        g3.n_2 rb = response.p;
        result = rb != null ? rb.g() : "";
      } catch (Throwable e) {
        a.a_2.x(response, e);
        throw e;
      }
      a.a_2.x(response, null);
      return result;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Levels 40 and up clear the whole cache. Levels 10 to 19 trim it to half its current size,
   * which is read under memoryCache.g, so a size of 1000 becomes a target of 500. Every other
   * level does nothing.
   */
  @Override
  public void b(int level) {
    if (level >= 40) {
      e();
    } else if (10 <= level && level < 20) {
      m3.f_2 memoryCache = (m3.f_2) state;
      int size;
      synchronized (memoryCache.g) {
        size = memoryCache.c;
      }
      memoryCache.n(size / 2);
    }
  }

  @Override
  public m3.c_2 c(m3.b_2 key) {
    // Returns null when the key is absent, otherwise a new wrapper around the entry's a and b.
    m3.e entry = (m3.e) ((m3.f_2) state).g(key);
    return entry != null ? new m3.c_2(entry.a, entry.b) : null;
  }

  public void release() {
    backend = null;
    state = null;
  }

  /**
   * Passes -1 to n; b makes the same call for levels 40 and up.
   */
  @Override
  public void e() {
    ((m3.f_2) state).n(-1);
  }

  /**
   * The limit is read under memoryCache.g, and j uses it to decide whether a bitmap is cached.
   */
  @Override
  public int f() {
    m3.f_2 memoryCache = (m3.f_2) state;
    int maxSize;
    synchronized (memoryCache.g) {
      maxSize = memoryCache.b;
    }
    return maxSize;
  }

  public void notifyListener(x1.f_2 listener) {
    synchronized (listener) {}

    Handler targetHandler = (Handler) backend;
    // Nothing is posted when backend is null, as it is after release.
    if (targetHandler != null) {
      targetHandler.post(new A2.C_2(this, 19, listener));
    }
  }

  /**
   * Resets and reuses the shared buffer, so each call returns only this record's bytes, copied out
   * by toByteArray. Layout: j, a zero byte, k (or nothing when null), a zero byte, l and m as
   * 8-byte big-endian longs, then n raw. writeBytes keeps only the low byte of each char, so
   * j="ab" with k=null starts a, b, 0, 0 before the 16 long bytes.
   */
  public byte[] encodeRecord(c2.a_2 record) {
    ByteArrayOutputStream buf = (ByteArrayOutputStream) backend;
    buf.reset();
    DataOutputStream out = (DataOutputStream) state;

    try {
      out.writeBytes(record.j);
      out.writeByte(0);
      String str2 = record.k;
      String str = str2 != null ? str2 : "";
      out.writeBytes(str);
      out.writeByte(0);
      out.writeLong(record.l);
      out.writeLong(record.m);
      out.write(record.n);
      out.flush();
      return buf.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public Playlist loadChannels(Account account) {
    try {
      String normalized = normalizeServerUrl(account.server);
      // Credentials are URL-encoded as UTF-8 for the xmltv guide link, which both loaders may use
      // as the playlist's guide list.
      String epgUrl =
          normalized
              + "/xmltv.php?username="
              + URLEncoder.encode(account.username, "UTF-8")
              + "&password="
              + URLEncoder.encode(account.password, "UTF-8");

      // Try the JSON API first, then the M3U export; prefer whichever yields channels.
      Playlist liveResult = null;
      Throwable liveFailure = null;
      try {
        liveResult = fetchLiveStreams(account, normalized, epgUrl);
      } catch (Throwable e) {
        liveFailure = e;
      }
      if (liveFailure == null && !liveResult.channels.isEmpty()) return liveResult;

      Playlist m3uResult = null;
      Throwable m3uFailure = null;
      try {
        m3uResult = loadM3uPlaylist(account, normalized, epgUrl);
      } catch (Throwable e) {
        m3uFailure = e;
      }
      if (m3uFailure == null && !m3uResult.channels.isEmpty()) return m3uResult;

      // When neither load gives channels, a successful but empty result still beats a failure,
      // with the live one first. An empty live list plus a failed M3U load returns the empty live
      // playlist.
      if (liveFailure == null) return liveResult;
      if (m3uFailure == null) return m3uResult;
      Throwable liveError = liveFailure;
      if (liveError == null) {
        liveError = m3uFailure;
        if (liveError == null) liveError = new IOException("No live channels");
      }
      throw liveError;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void j(m3.b_2 key, Bitmap bitmap, Map extras) {
    int size = S2.t_2.P(bitmap);
    // A bitmap whose size equals the limit is still cached.
    if (size <= f()) {
      ((m3.f_2) state).k(key, new m3.e(bitmap, extras, size));
    } else {
      // Too large for this cache: drop any entry under the key and hand the bitmap on.
      m3.f_2 memoryCache = (m3.f_2) state;
      Object previous;
      // Removal and size bookkeeping share the memoryCache.g lock, while the c callback and the
      // hand-off to backend run after it is released.
      synchronized (memoryCache.g) {
        E2.q_2 entries = (E2.q_2) memoryCache.f;
        previous = entries.a.remove(key);
        if (previous != null) {
          memoryCache.c -= memoryCache.l(key, previous);
        }
      }
      if (previous != null) {
        memoryCache.c(key, previous, null);
      }
      ((m3.i_2) backend).g(key, bitmap, extras, size);
    }
  }

  public Playlist fetchLiveStreams(Account account, String serverUrl, String epgUrl) {
    try {
      // Category names are best-effort.
      Map<String, String> categories = new HashMap<>();
      try {
        JSONArray catJa = new JSONArray(fetchApiJson(account, "get_live_categories"));
        for (int i = 0; i < catJa.length(); i++) {
          JSONObject o = catJa.getJSONObject(i);
          categories.put(o.optString("category_id"), o.optString("category_name"));
        }
      } catch (Throwable ignored) {
        // fall back to "Uncategorized" for every channel below
      }

      // Unlike the categories, a failure to fetch or parse the streams propagates and fails this
      // load.
      JSONArray ja = new JSONArray(fetchApiJson(account, "get_live_streams"));
      List<Channel> channels = new ArrayList<>(ja.length());
      for (int i = 0; i < ja.length(); i++) {
        JSONObject o = ja.getJSONObject(i);
        String id = o.optString("stream_id");
        // Entries without a stream_id are dropped.
        if (id.length() == 0) continue;
        String name = g4.l_2.P0(o.optString("name")).toString();
        String url =
            serverUrl
                + "/live/"
                + account.username
                + "/"
                + account.password
                + "/"
                + id
                + ".m3u8";
        String category = categories.get(o.optString("category_id"));
        if (category == null || g4.l_2.s0(category)) category = "Uncategorized";
        String epgId = o.optString("epg_channel_id");
        // optString turns a JSON null into the text "null", which is blanked here and for the icon
        // below.
        if ("null".equals(epgId)) epgId = "";
        String icon = o.optString("stream_icon");
        if ("null".equals(icon)) icon = "";
        // Only a tv_archive of exactly 1 sets "xc"; a missing value reads as 0.
        String archive = o.optInt("tv_archive") == 1 ? "xc" : "";
        int archDuration = o.optInt("tv_archive_duration");
        channels.add(
            new Channel(
                account.id,
                name,
                url,
                category,
                epgId,
                icon,
                archive,
                archDuration,
                1568));
      }
      return new Playlist(channels, S2.t_2.f0(epgUrl));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Requests get.php as m3u_plus with ts output, parses the body with PlaylistParser under the
   * account id, and keeps the channel list that TitleNormalizer returns in its j field.
   */
  public Playlist loadM3uPlaylist(Account account, String serverUrl, String epgUrl) {
    try {
      String playlistUrl = serverUrl.concat("/get.php");
      q4.o_2 rawHttpUrl = null;
      try {
        q4.n_2 parser = new q4.n_2();
        parser.d(null, playlistUrl);
        rawHttpUrl = parser.b();
      } catch (IllegalArgumentException ignored) {
      }
      if (rawHttpUrl == null) throw new IOException("Bad server URL");
      q4.n_2 builder = rawHttpUrl.f();
      String playlistId = account.id;
      builder.a("username", account.username);
      builder.a("password", account.password);
      builder.a("type", "m3u_plus");
      builder.a("output", "ts");

      Map emptyHeaders = new LinkedHashMap<>();
      h1_2 headersBuilder = new h1_2(6);
      q4.o_2 url = builder.b();
      headersBuilder.m("User-Agent", (String) state);
      q4.m_2 hdrs = headersBuilder.i();
      Map safeMap;
      if (emptyHeaders.isEmpty()) {
        safeMap = L3.x_2.j;
      } else {
        safeMap = Collections.unmodifiableMap(new LinkedHashMap<>(emptyHeaders));
      }
      G1.m_2 getReq = new G1.m_2(url, "GET", hdrs, null, safeMap);
      q4.w_2 response = ((q4.s) backend).b(getReq).f();
      Playlist result;
      try {
        if (!response.e()) throw new IOException("Server returned HTTP " + response.m);
        g3.n_2 body = response.p;
        // A missing body is an error here, while fetchApiJson returns an empty string for it.
        if (body == null) throw new IOException("Empty playlist");
        BufferedInputStream stream = PlaylistParser.buffered(body.a());
        Playlist parsed;
        try {
          BufferedReader buffer =
              new BufferedReader(new InputStreamReader(stream, g4.a_2.a), 65536);
          try {
            parsed = PlaylistParser.parse(f4.j_2.J(new L3.u_2(1, buffer)), playlistId);
          } catch (Throwable e) {
            a.a_2.x(buffer, e);
            throw e;
          }
          a.a_2.x(buffer, null);
        } catch (Throwable e) {
          a.a_2.x(stream, e);
          throw e;
        }
        a.a_2.x(stream, null);
        List sanitized = (List) TitleNormalizer.normalize(playlistId, parsed.channels).j;
        // Fall back to the xmltv link when the playlist names no guide.
        List effectiveEpgUrls = parsed.epgUrls;
        List withEpg = effectiveEpgUrls.isEmpty() ? S2.t_2.f0(epgUrl) : effectiveEpgUrls;
        result = new Playlist(sanitized, withEpg);
      } catch (Throwable e) {
        a.a_2.x(response, e);
        throw e;
      }
      a.a_2.x(response, null);
      return result;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Walks from fromIndex toward toIndex, excluding toIndex, one step at a time in either
   * direction; equal indexes return null at once. Each child's bounds and the parent's are loaded
   * into the shared g0_2 before it is tested. Example: 0 to 3 visits 0, 1 and 2; if none matches
   * inDirection but 0 and 2 match inPrevious, child 2 is returned. A zero flag value skips that
   * test.
   */
  public View searchFocusable(int fromIndex, int toIndex, int inDirection, int inPrevious) {
    H_2 layout = (H_2) backend;
    int boundsStart = layout.d();
    int boundsEnd = layout.c();

    int step = toIndex > fromIndex ? 1 : -1;

    View fallbackCandidate = null;
    for (int index = fromIndex; index != toIndex; index += step) {
      View current = layout.b.t(index);

      int childStart = layout.b(current);
      int childEnd = layout.a(current);

      g0_2 p = (g0_2) this.state;
      p.b = boundsStart;
      p.c = boundsEnd;
      p.d = childStart;
      p.e = childEnd;

      // A view matching the preferred flags is returned at once
      if (inDirection != 0) {
        p.a = inDirection;
        if (p.a()) return current;
      }

      // Otherwise remember the last view matching the acceptable flags
      if (inPrevious != 0) {
        p.a = inPrevious;
        if (p.a()) {
          fallbackCandidate = current;
        }
      }
    }

    return fallbackCandidate;
  }

  public InputMethodManager getInputMethodManager() {
    // state must be a K3.e whose value is an InputMethodManager.
    Object seed = ((K3.e) state).getValue();
    return (InputMethodManager) seed;
  }

  /**
   * The first call copies backend into a new HashMap and caches an unmodifiable view of it in
   * state. Later calls return that same map, so changes to backend after the first call are not
   * seen.
   */
  public synchronized Map getUnmodifiableView() {
    if ((Map) state == null) {
      state = Collections.unmodifiableMap(new HashMap<>((HashMap) backend));
    }
    return (Map) state;
  }

  /**
   * Sets up the bounds as searchFocusable does, but tests only the fixed flag set 0x6003.
   */
  public boolean isViewVisible(View view) {
    H_2 layout = (H_2) backend;
    int boundsStart = layout.d();
    int boundsEnd = layout.c();

    int childStart = layout.b(view);
    int childEnd = layout.a(view);

    g0_2 p = (g0_2) this.state;
    p.b = boundsStart;
    p.c = boundsEnd;
    p.d = childStart;
    p.e = childEnd;
    p.a = 0x6003;
    return p.a();
  }

  /**
   * Used by the Xtream loaders: httpClient sends the requests and userAgent fills each User-Agent
   * header.
   */
  public XtreamClient(q4.s httpClient, String userAgent) {
    backend = httpClient;
    this.state = userAgent;
  }

  // 12 holds a map for snapshots; anything else a reusable record buffer.
  public XtreamClient(int kind) {
    switch (kind) {
      case 12:
        this.backend = new HashMap<>();
        return;
      default:
        {
          ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
          this.backend = stream;
          this.state = new DataOutputStream(stream);
          return;
        }
    }
  }

  public XtreamClient(View view) {
    this.backend = view;
    this.state = a4.a_2.F(new A.m_2(3, this));
  }

  public XtreamClient(String[] tables, j4.g mask) {
    this.state = mask;
    this.backend = tables;
  }

  /**
   * The single g0_2 is reused and overwritten by each visibility check.
   */
  public XtreamClient(H_2 callback) {
    this.backend = callback;
    g0_2 flags = new g0_2();
    flags.a = 0;
    this.state = flags;
  }

  public XtreamClient() {}

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception escape without a throws clause. The method never
    // returns; callers write throw sneakyThrow(e) so their catch blocks count as exiting.
    throw (T) thrown;
  }
}
