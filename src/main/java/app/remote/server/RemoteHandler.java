/*
 * Serves a small phone remote over HTTP. Every request must come from a private-network address
 * and arrive before the server's deadline. GET of the root returns a built-in page, and POST
 * routes read a JSON body. The page posts the session code to /pair, gets the session token back,
 * and then sends button presses to /key with that token. Both routes share the RateLimiter, which
 * counts wrong attempts per address, and the Session supplies the code, token and deadlines.
 */
package app.remote.server;

import app.playlist.ClockMillis;
import app.remote.KeyDispatcher;
import app.playlist.PlaylistUtilsKt;
import app.playlist.RateLimiter;
import app.playlist.RemoteKeys;
import app.playlist.Response;
import app.playlist.Session;

import functions.Function0;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import result.Failure;

import text.Charsets;
import text.StringsKt;

/**
 * The HTTP routes: {@code /} (the page), {@code /pair}, {@code /key}.
 */
public final class RemoteHandler {
  private final Session session;
  private final RateLimiter rateLimiter;
  private final b4.a_2 clock;
  private final KeyDispatcher keyDispatcher;

  public RemoteHandler(Session session, RateLimiter rateLimiter, KeyDispatcher keyDispatcher) {
    this.session = session;
    this.rateLimiter = rateLimiter;
    this.clock = ClockMillis.NOW;
    this.keyDispatcher = keyDispatcher;
  }

  public Response handleRequest(String method, String rawPath, String body, String remoteAddr)
      throws JSONException {
    // One clock reading per request, so both expiry checks and the rate limiter see the same
    // instant.
    long now = (long) clock.invoke();
    // The LAN check runs first, so outside addresses get 403 even after the server has expired.
    if (!PlaylistUtilsKt.isPrivateIp(remoteAddr)) {
      return jsonError(403, "Forbidden", "lan_only");
    }
    // serverUntil ends the whole server, while expiresAt only ends the pairing code, so a paired
    // token keeps working on /key until serverUntil.
    if (now >= session.serverUntil) return jsonError(410, "Gone", "expired");

    // Drops the query string, so "/key?x=1" routes as "/key".
    String path = StringsKt.substringBefore(rawPath, '?');

    if (method.equals("GET") && (path.equals("/") || path.equals("/index.html")))
      return new Response(200, "OK", "text/html; charset=utf-8", QUIET_HTML_K);

    // Every other GET and every other method gets a 404 before the body is read.
    if (!method.equals("POST")) return jsonError(404, "Not Found", "not_found");

    // Parse errors of any kind become a failure result, as with runCatching.
    Object parsed;
    try {
      // A blank body becomes an empty object, so a request without credentials reaches the route
      // checks instead of failing as bad_json.
      parsed = new JSONObject(StringsKt.isBlank(body) ? "{}" : body);
    } catch (Throwable e) {
      parsed = android.support.v4.media.session.b_2.I(e);
    }
    JSONObject json = parsed instanceof Failure ? null : (JSONObject) parsed;
    if (json == null) return jsonError(400, "Bad Request", "bad_json");

    if (path.equals("/pair")) {
      // The limit is checked before the code is compared, so a limited address can't test more
      // codes.
      if (rateLimiter.isLimited(remoteAddr, now))
        return jsonError(429, "Too Many Requests", "rate_limited");
      if (now >= session.expiresAt) return jsonError(410, "Gone", "code_expired");

      String codeJson = json.optString("code");
      // optString gives "" for a missing field, which is mapped to null so an absent code never
      // matches.
      String given = codeJson.length() == 0 ? null : codeJson;

      String real = session.code;
      byte[] matchBytes = real.getBytes(Charsets.UTF_8);

      // The trimmed code is compared with MessageDigest.isEqual, whose running time doesn't depend
      // on where the bytes first differ.
      boolean match =
          given != null
              && MessageDigest.isEqual(
                  StringsKt.trim(given).toString().getBytes(Charsets.UTF_8), matchBytes);
      if (match) {
        // A correct code clears this address's failed attempts.
        synchronized (rateLimiter) {
          ((HashMap) rateLimiter.failures).remove(remoteAddr);
        }
        JSONObject encodedToken = new JSONObject().put("ok", true).put("token", session.token);
        return new Response(
            200, "OK", "application/json; charset=utf-8", encodedToken.toString());
      }
      // Every mismatch, including a missing code, counts against the address.
      rateLimiter.recordFailure(remoteAddr, now);
      return jsonError(403, "Forbidden", "bad_code");
    }

    if (path.equals("/key")) {
      if (rateLimiter.isLimited(remoteAddr, now))
        return jsonError(429, "Too Many Requests", "rate_limited");

      String tokenJson = json.optString("token");
      String tok = tokenJson.length() == 0 ? null : tokenJson;

      String codeJson = json.optString("code");
      String code = codeJson.length() == 0 ? null : codeJson;

      // The token is compared untrimmed and has no expiresAt check.
      boolean tokOk =
          tok != null
              && MessageDigest.isEqual(
                  tok.getBytes(Charsets.UTF_8), session.token.getBytes(Charsets.UTF_8));
      // A correct, unexpired code also authorizes a key press without pairing first.
      boolean pinOk =
          code != null
              && now < session.expiresAt
              && MessageDigest.isEqual(
                  StringsKt.trim(code).toString().getBytes(Charsets.UTF_8),
                  session.code.getBytes(Charsets.UTF_8));
      if (!tokOk && !pinOk) {
        // A request with neither credential gets 401 without counting as a failure, but a wrong
        // credential counts.
        if (tok != null || code != null) rateLimiter.recordFailure(remoteAddr, now);
        return jsonError(401, "Unauthorized", "unauthorized");
      }

      String keyJson = json.optString("key");
      String key = keyJson.toLowerCase(Locale.ROOT);
      String lookup = key.toLowerCase(Locale.ROOT);
      // Only names listed in keyMap or extraKeys are dispatched, so "OK" is looked up as "ok", and
      // an unlisted name gets 400 unknown_key.
      if (!((Map) RemoteKeys.keyCodes).containsKey(lookup) && !RemoteKeys.extraKeys.contains(lookup))
        return jsonError(400, "Bad Request", "unknown_key");
      keyDispatcher.dispatch(key);
      JSONObject ok = new JSONObject().put("ok", true);
      return new Response(200, "OK", "application/json; charset=utf-8", ok.toString());
    }

    return jsonError(404, "Not Found", "not_found");
  }

  /** Build a 4xx JSON error body. */
  public static Response jsonError(int status, String statusText, String error)
      throws JSONException {
    // For example, jsonError(410, "Gone", "expired") has the body {"ok":false,"error":"expired"}.
    JSONObject json = new JSONObject().put("ok", false).put("error", error);
    String json_java = json.toString();
    return new Response(status, statusText, "application/json; charset=utf-8", json_java);
  }

  /**
   * The whole page for GET / and /index.html, built once when the class loads.
   */
  private static final String QUIET_HTML_K;

  static {
    // The script keeps the token in sessionStorage. show() displays the pairing form when there is
    // no token and the keypad when there is. post() copies the HTTP status into the reply as j.s.
    String indexStatus = "<div id=\"m\" role=\"status\"></div><small>Works on your home Wi-Fi only. "
            + "Commands only; nothing else is shared.</small>\n"
            + "<script>\n"
            + "var T=sessionStorage.getItem('t')||'';var m=document.getElementById('m');\n"
            + "function show(){document.getElementById('pair').hidden=!!T;document.getElementById('pad').hidden=!T}show();\n"
            + "function post(p,b){return fetch(p,{method:'POST',body:JSON.stringify(b)}).then(function(r){return r.json().catch(function(){return{}}).then(function(j){j.s=r.status;return j})})}\n";
    // pairNow stores the returned token or turns a 429 or 410 into a message. k() sends a key with
    // the token and, on a 401, drops the token and goes back to pairing.
    String pairAndKey = "function pairNow(){post('/pair',{code:document.getElementById('c').value.trim()}).then(function(j){if(j.ok){T=j.token;sessionStorage.setItem('t',T);m.textContent='';show()}else m.textContent=j.s==429?'Too many tries. Wait a minute.':j.s==410?'That code expired. Make a new one on the TV.':'Wrong code.'},function(){m.textContent='Cannot reach the TV.'})}\n"
            + "function k(x){post('/key',{key:x,token:T}).then(function(j){if(j.s==401){T='';sessionStorage.removeItem('t');show();m.textContent='Pair again.'}else if(!j.ok)m.textContent='Not sent.';else m.textContent=''},function(){m.textContent='Cannot reach the TV.'})}\n"
            + "</script></body></html>";
    String grid = "<!doctype html><html lang=\"en\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">\n"
            + "<title>TYTV remote</title><style>\n"
            + "body{font:16px system-ui,sans-serif;background:#070f22;color:#eff3ff;margin:0;padding:16px;text-align:center}\n"
            + "h1{font-size:20px;margin:6px 0 14px}input{font-size:22px;width:9em;padding:10px;border-radius:12px;border:1px solid #1e6bff;background:#0d2148;color:#eff3ff;text-align:center}\n"
            + "button{font-size:20px;border:0;border-radius:16px;background:#12407f;color:#fff;padding:18px 0;margin:6px;touch-action:manipulation}\n"
            + "button.p{background:#1e6bff}.g{display:grid;grid-template-columns:repeat(3,92px);justify-content:center}"
            + ".w{grid-column:span 3;width:auto}\n"
            + "#m{min-height:1.4em;color:#3dc8ff;margin:10px}small{color:#8fa6d6}</style></head><body>\n"
            + "<h1>TYTV remote</h1>\n"
            + "<div id=\"pair\"><p><small>Type the pairing code shown on your TV (Settings \u2192 Advanced \u2192 Phone as remote).</small></p>\n"
            + "<input id=\"c\" inputmode=\"numeric\" maxlength=\"6\" autocomplete=\"off\" placeholder=\"123456\">"
            + "<p><button class=\"p\" style=\"padding:14px 28px\" onclick=\"pairNow()\">Connect</button></p></div>\n"
            + "<div id=\"pad\" hidden><div class=\"g\">\n"
            + "<span></span><button onclick=\"k('up')\">\u25b2</button><span></span>\n"
            + "<button onclick=\"k('left')\">\u25c0</button><button class=\"p\" onclick=\"k('ok')\">OK</button>"
            + "<button onclick=\"k('right')\">\u25b6</button>\n"
            + "<span></span><button onclick=\"k('down')\">\u25bc</button><span></span>\n"
            + "<button onclick=\"k('back')\">Back</button><button onclick=\"k('playpause')\">\u23ef</button>"
            + "<button onclick=\"k('home')\">Home</button>\n"
            + "<button class=\"w\" onclick=\"k('search')\">Search</button></div></div>\n";
    // The markup must come before the script, which looks up pair, pad and m as soon as it runs.
    QUIET_HTML_K = grid + indexStatus + pairAndKey;
  }
}
