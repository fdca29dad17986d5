/*
 * Serves a one-off HTML form that lets a browser submit playlist details: a name, an M3U URL or
 * Xtream server login, and an EPG URL. handleClient answers one socket: it turns away non-private
 * peers, reads a request and accepts only the path built from pathToken. It returns the form on
 * GET, and on POST it parses, filters and checks the fields and hands the map to listener.
 * running, serverSocket and serverThread are volatile, so a change made by stop is seen by other
 * threads.
 */
package app.playlist;

import android.support.v4.media.session.ExceptionUtils;
import collections.CollectionUtils;
import collections.Collections2;
import collections.MapUtil;
import functions.Function0;
import app.playlist.HttpRequest;
import intrinsics.Intrinsics;
import text.Charsets;
import text.StringsJvm;
import text.StringsKt;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SetupServer {
    public static volatile boolean verbose;
    public static final Network2 requestParser = new Network2();
    public static final SecureRandom secureRandom = new SecureRandom();
    public static final String formPage;
    public static final String successPage;
    public final long timeoutMillis;
    public final String pathToken;
    public final b4.c_2 listener;
    public volatile int port;
    public volatile boolean running;
    public volatile ServerSocket serverSocket;
    public volatile Thread serverThread;
    public volatile String statusMessage;
    public final Function0 stopListener;

    static {
        // The <!--msg--> comment is a marker. handleClient replaces it with an error paragraph
        // when a POST fails validation and leaves it in place on GET.
        formPage = "<!doctype html><html><head><meta name=viewport content=\"width=device-width,initial-scale=1\"><title>TYTV setup</title><style>body{font-family:sans-serif;background:#040A1E;color:#EFF3FF;margin:0;padding:22px}h1{color:#3DC8FF;font-size:22px}label{display:block;margin:14px 0 4px;color:#8FA6D6;font-size:14px}input{width:100%;box-sizing:border-box;padding:12px;border-radius:10px;border:1px solid #1E6BFF;background:#0D2148;color:#fff;font-size:16px}button{margin-top:20px;width:100%;padding:14px;border:0;border-radius:12px;background:#1E6BFF;color:#fff;font-size:17px;font-weight:bold}fieldset{border:1px solid #12407F;border-radius:12px;margin-top:14px}legend{color:#3DC8FF}.err{color:#FF4D6D}small{color:#8FA6D6}</style></head>\n<body><h1>TYTV \u00b7 add a playlist</h1><small>This page only works on your home network and stops after you send it.</small><!--msg-->\n<form method=post autocomplete=off><label>Name</label><input name=name placeholder=\"My provider\">\n<fieldset><legend>M3U playlist</legend><label>M3U / M3U8 URL</label><input name=m3u type=url placeholder=\"http://\u2026/playlist.m3u\"></fieldset>\n<fieldset><legend>\u2026or Xtream Codes</legend><label>Server</label><input name=server type=url placeholder=\"http://host:port\">\n<label>Username</label><input name=user autocapitalize=off><label>Password</label><input name=pass type=password></fieldset>\n<label>EPG / XMLTV URL (optional)</label><input name=epg type=url><button type=submit>Send to TV</button></form></body></html>";
        successPage = "<!doctype html><html><head><meta name=viewport content=\"width=device-width,initial-scale=1\"><style>body{font-family:sans-serif;background:#040A1E;color:#EFF3FF;margin:0;padding:22px}h1{color:#3DC8FF;font-size:22px}label{display:block;margin:14px 0 4px;color:#8FA6D6;font-size:14px}input{width:100%;box-sizing:border-box;padding:12px;border-radius:10px;border:1px solid #1E6BFF;background:#0D2148;color:#fff;font-size:16px}button{margin-top:20px;width:100%;padding:14px;border:0;border-radius:12px;background:#1E6BFF;color:#fff;font-size:17px;font-weight:bold}fieldset{border:1px solid #12407F;border-radius:12px;margin-top:14px}legend{color:#3DC8FF}.err{color:#FF4D6D}small{color:#8FA6D6}</style></head>\n<body><h1>\u2713 Sent to your TV</h1><p>Check the TV screen. You can close this page \u2014 the setup link no longer works.</p></body></html>";
    }

    public SetupServer(b4.c_2 listener, Function0 stopListener) {
        this.listener = listener;
        this.stopListener = stopListener;
        // 600000 milliseconds is ten minutes.
        this.timeoutMillis = 600000;
        // The token is fixed for the life of this instance; a request path must reduce to a slash
        // followed by it.
        this.pathToken = Network2.randomCode();
        this.statusMessage = "";
    }

    public final void stop() {
        // running is read before it is cleared, so stopListener fires only when this call ends an
        // active run and not on repeated stop calls.
        boolean wasRunning = this.running;
        this.running = false;
        try {
            ServerSocket serverSocket2 = this.serverSocket;
            if (serverSocket2 != null) {
                serverSocket2.close();
            }
        } catch (Throwable th) {
            // A failure while closing the socket is wrapped and dropped, so stop always goes on to
            // clear the fields.
            ExceptionUtils.createFailure(th);
        }
        this.serverSocket = null;
        this.serverThread = null;
        // handleClient clears running after a successful submit, so a stop that follows it returns
        // without calling stopListener.
        if (wasRunning) {
            this.stopListener.invoke();
        }
    }

    public final void handleClient(Socket socket) throws IOException {
        // Each blocking read on this socket waits at most 8000 ms before timing out.
        socket.setSoTimeout(8000);
        OutputStream outputStream = socket.getOutputStream();
        InetAddress inetAddress = socket.getInetAddress();
        Intrinsics.checkNotNullExpressionValue(inetAddress, "getInetAddress(...)");
        // The peer address is checked before anything is read, so a rejected peer only ever gets
        // the 403 reply.
        if (!Network2.isPrivateAddress(inetAddress)) {
            writeResponse(outputStream, "403 Forbidden", "LAN only");
            return;
        }
        HttpRequest readHttpResponse = Network2.readHttpResponse(new BufferedInputStream(socket.getInputStream()), 16384);
        // When the reader yields no request, the connection gets no reply at all.
        if (readHttpResponse == null) {
            return;
        }
        // The query string and any trailing slashes are dropped before the comparison. With token
        // abc, "/abc/?x=1" becomes "/abc" and matches, while "/abcd" or "/" gets the 404.
        if (!Intrinsics.areEqual(StringsKt.trimEnd(StringsKt.substringBefore((String) readHttpResponse.path, '?'), '/'), "/" + this.pathToken)) {
            writeResponse(outputStream, "404 Not Found", "Not found");
            return;
        }
        String method = (String) readHttpResponse.method;
        // Starts true and is cleared only when the m3u field is non-blank.
        boolean m3uMissing = true;
        if (Intrinsics.areEqual(method, "GET")) {
            writeResponse(outputStream, "200 OK", formPage);
        } else if (Intrinsics.areEqual(method, "POST")) {
            // The body is read as URL-encoded form data. For "name=My+TV&m3u=&bare" the pieces are
            // "name=My+TV", "m3u=" and "bare", and "bare" is dropped because it has no '='.
            Iterable parts = StringsKt.split((String) readHttpResponse.body, new char[]{'&'});
            ArrayList arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (StringsKt.contains((String) next, '=')) {
                    arrayList.add(next);
                }
            }
            Iterable<String> iterable = arrayList;
            LinkedHashMap linkedHashMap = new LinkedHashMap((MapUtil.mapCapacity(Collections2.collectionSizeOrDefault(iterable, 10)) < 16 ? 16 : MapUtil.mapCapacity(Collections2.collectionSizeOrDefault(iterable, 10))));
            for (String pair : iterable) {
                String key = URLDecoder.decode(StringsKt.substringBefore(pair, '='), "UTF-8");
                // Every kept piece contains '=', so the fallback to the whole piece never applies.
                // URLDecoder turns '+' into a space, giving "My TV". Values are then trimmed, and
                // a key sent twice keeps its last value because put overwrites.
                String value = URLDecoder.decode(StringsKt.substringAfter(pair, '=', pair), "UTF-8");
                Intrinsics.checkNotNullExpressionValue(value, "decode(...)");
                linkedHashMap.put(key, StringsKt.trim(value).toString());
            }
            Map linkedHashMap2 = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String key = (String) entry.getKey();
                // Only the six known form keys are copied, so the map given to listener never
                // holds any other key.
                if (CollectionUtils.setOf(new String[]{"name", "m3u", "server", "user", "pass", "epg"}).contains(key)) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            String m3u = (String) linkedHashMap2.get("m3u");
            if (m3u == null) {
                m3u = "";
            }
            if (!StringsKt.isBlank(m3u)) {
                m3uMissing = false;
            }
            // Without an M3U URL, an Xtream server and username are needed, or a server URL that carries the login
            do {
                // The do-while(false) is a block that can be left with break. Each break means the
                // input is accepted and falls through to the success reply, while the rejection
                // path returns early.
                if (!m3uMissing) {
                    break;
                }
                String server = (String) linkedHashMap2.get("server");
                if (server == null) {
                    server = "";
                }
                if (!StringsKt.isBlank(server)) {
                    String user = (String) linkedHashMap2.get("user");
                    if (user == null) {
                        user = "";
                    }
                    if (!StringsKt.isBlank(user)) {
                        break;
                    }
                }
                Set set = XtreamUrlParser.ALLOWED_KEYS;
                String serverUrl = (String) linkedHashMap2.get("server");
                if (XtreamUrlParser.parseXtreamUrl(serverUrl == null ? "" : serverUrl) == null) {
                    // A rejected POST gets the form again with status 200 and the error inserted
                    // at the marker; running is left as it was.
                    writeResponse(outputStream, "200 OK", StringsJvm.replace(formPage, "<!--msg-->", "<p class=err>Enter an M3U URL, or an Xtream server + username.</p>", false));
                    return;
                }
            } while (false);
            // The success page is written and flushed before running is cleared and before
            // listener.onSubmit runs. The browser therefore has its reply even if the listener
            // then throws.
            writeResponse(outputStream, "200 OK", successPage);
            this.running = false;
            this.listener.invoke(linkedHashMap2);
        } else {
            writeResponse(outputStream, "405 Method Not Allowed", "");
        }
    }

    /**
     * Writes a full HTTP/1.1 response, headers then body, and flushes it; nothing is closed here.
     */
    public static final void writeResponse(OutputStream outputStream, String status, String body) throws IOException {
        // Content-Length must count UTF-8 bytes, not characters: the success page's check mark is
        // one char but three bytes.
        byte[] bytes = body.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Connection: close tells the client this connection carries only this response. no-store
        // keeps the pages out of caches, and DENY stops them from being shown inside frames.
        byte[] bytes2 = ("HTTP/1.1 " + status + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\nCache-Control: no-store\r\nX-Frame-Options: DENY\r\nConnection: close\r\n\r\n").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        outputStream.write(bytes2);
        outputStream.write(bytes);
        outputStream.flush();
    }
}
