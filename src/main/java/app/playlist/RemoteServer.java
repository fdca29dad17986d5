/*
 * Runs a one-request-per-connection HTTP listener for the phone remote, with all state held in
 * static fields. start() checks the "phoneRemote" preference and creates a random six-digit
 * pairing code and token. It then binds a socket, publishes the session and socket, and hands both
 * to a DispatchingTask with a RemoteHandler. handleClient reads one bounded request through
 * readRequest, passes method, path, body and client IP to the handler, writes one response and
 * closes the socket. stop() clears the session and socket, and start() calls it first so only one
 * listener exists at a time.
 */
package app.playlist;

import android.content.SharedPreferences;

import app.remote.server.RemoteHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

import org.json.JSONException;

/**
 * Owns the "phone remote": a tiny single-purpose HTTP listener on the local
 * network, built on java.net only. One static socket per session; requests are
 * answered by {@link RemoteHandler}.
 */
public abstract class RemoteServer {

    /**
     * stop() empties this queue.
     */
    public static final ConcurrentLinkedQueue<String> pendingClients = new ConcurrentLinkedQueue<>();
    public static final Semaphore clientSlots = new Semaphore(8);

    /**
     * Readers should go through currentSession(), which also applies the expiry.
     */
    public static volatile Session session;
    public static volatile ServerSocket serverSocket;

    /** The current session, or null when none is live or it has expired. */
    public static Session currentSession() {
        Session s = session;
        // Once serverUntil has passed, callers see null even though the field still holds the
        // session and the socket stays open.
        return (s == null || System.currentTimeMillis() >= s.serverUntil) ? null : s;
    }

    /**
     * Host address of the first IPv4 address in the list that
     * {@link PlaylistUtilsKt#isPrivateIp} accepts, or null.
     */
    public static String pickLocalAddress(ArrayList list) {
        List<Inet4Address> v4s = new ArrayList<>();
        for (Object a : list) if (a instanceof Inet4Address) v4s.add((Inet4Address) a);
        Inet4Address preferred = null;
        for (Inet4Address a : v4s) {
            String host = a.getHostAddress();
            if (PlaylistUtilsKt.isPrivateIp(host != null ? host : "")) {
                preferred = a;
                break;
            }
        }
        return preferred != null ? preferred.getHostAddress() : null;
    }

    /**
     * Reads one HTTP/1.1 request and returns its verb, path and body. Bounded on
     * every axis (header bytes, body bytes). Returns null on any framing error.
     */
    public static HttpRequest readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        // The last four bytes read, packed into an int; 0x0D0A0D0A is "\r\n\r\n".
        int matched = 0;
        // The header is limited to 8192 bytes; without a blank line by then, the request is
        // rejected.
        while (head.size() < 8192) {
            int b = in.read();
            if (b < 0) return null;
            head.write(b);
            // Shifting a new byte in pushes the oldest out of the int. After the bytes \r \n \r
            // \n, the value equals the terminator.
            matched = ((matched << 8) | b);
            if (matched == 0x0D0A0D0A) break;
        }
        if (matched != 0x0D0A0D0A) return null;
        // ISO-8859-1 maps every byte to one char, so header decoding cannot fail.
        List<String> lines = k4.k_2.e1(head.toString("ISO-8859-1"), new String[]{"\r\n"});
        String request = (String) O3.o_2.o0(lines);
        if (request == null) return null;
        List<String> parts = k4.k_2.d1(request, new char[]{' '});
        // The method is taken from the first element of parts and the path from the second.
        if (parts.size() < 2) return null;
        // Content-Length is 0 when absent; bounded at 2 KB.
        String lengthLine = null;
        // Only lines after the request line are searched, and the first Content-Length header
        // wins.
        for (Object header : O3.o_2.k0(lines, 1)) {
            if (k4.r_2.x0((String) header, "content-length:", true)) {
                lengthLine = (String) header;
                break;
            }
        }
        int len;
        if (lengthLine != null) {
            Integer parsed = k4.r_2.z0(k4.k_2.o1(k4.k_2.g1(lengthLine, ':', lengthLine)).toString());
            // An unparsable length becomes 0, so the body is ignored instead of rejecting the
            // request.
            len = parsed != null ? parsed : 0;
        } else {
            len = 0;
        }
        // A negative length or one over 2048 rejects the whole request.
        if (len < 0 || len > 2048) return null;
        byte[] bodyBytes = new byte[len];
        int read = 0;
        // read may return fewer bytes than asked, so it loops. Reaching end of stream before len
        // bytes returns null.
        while (read < len) {
            int n = in.read(bodyBytes, read, len - read);
            if (n < 0) return null;
            read += n;
        }
        // Locale.ROOT keeps locale-specific case rules, such as Turkish dotless i, out of the
        // method name.
        return new HttpRequest(parts.get(0).toUpperCase(Locale.ROOT), parts.get(1),
                new String(bodyBytes, k4.a_2.a));
    }

    public static void handleClient(Socket client, RemoteHandler handler) throws IOException, JSONException {
        // Reads time out after 5 seconds with SocketTimeoutException, so a stalled client cannot
        // hold the socket open indefinitely.
        client.setSoTimeout(5000);
        Throwable failure = null;
        try {
            // Client IP, or empty when unknown.
            String clientIp = "";
            SocketAddress rawAddr = client.getRemoteSocketAddress();
            if (rawAddr instanceof InetSocketAddress) {
                InetAddress ipAddr = ((InetSocketAddress) rawAddr).getAddress();
                if (ipAddr != null) {
                    String host = ipAddr.getHostAddress();
                    if (host != null) clientIp = host;
                }
            }
            InputStream in = client.getInputStream();
            HttpRequest req = readRequest(in);
            // A malformed request gets no response at all; the finally block still closes the
            // socket.
            if (req == null) return;
            Response reply = handler.handleRequest(req.method, req.path, req.body, clientIp);
            // Content-Length is taken from the encoded byte count, not the char count, so
            // multibyte characters are counted correctly.
            byte[] payload = reply.body.getBytes(k4.a_2.a);
            String head = "HTTP/1.1 " + reply.status + " " + reply.reason + "\r\n"
                    + "Content-Type: " + reply.contentType + "\r\n"
                    + "Content-Length: " + payload.length + "\r\n"
                    + "Cache-Control: no-store\r\n"
                    + "X-Content-Type-Options: nosniff\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(k4.a_2.b));
            out.write(payload);
            out.flush();
        } catch (Throwable e) {
            // The failure is stored before rethrowing so the close call in finally receives it.
            failure = e;
            throw e;
        } finally {
            // Closes the socket, passing along the failure if there was one.
            R2.D_2.k(client, failure);
        }
    }

    /**
     * Generates a session and starts listening. Call on a background thread.
     * Returns null when the phone remote is disabled in the settings.
     */
    public static Session start() throws IOException {
        // Stopping first releases the previous port before a new bind is tried.
        stop();  // idempotent — release any prior session's port
        if (!((SharedPreferences) AppState.getStore().prefs).getBoolean("phoneRemote", false)) return null;

        SecureRandom rnd = new SecureRandom();
        // nextInt(900_000) yields 0–899999, so the code is always six digits: 100000–999999.
        String pairingCode = String.valueOf(100_000 + rnd.nextInt(900_000));
        byte[] tokenBytes = new byte[16];
        rnd.nextBytes(tokenBytes);
        // The token comes from 16 random bytes (128 bits).
        String token = O3.m_2.o0(tokenBytes, new MappingFunction(4));

        // Listen on all interfaces on port 8765; if that port is taken,
        // fall back to an ephemeral port chosen by the OS.
        ServerSocket server;
        try {
            server = new ServerSocket(8765, 8, InetAddress.getByName("0.0.0.0"));
        } catch (Throwable portInUse) {
            // Any failure of the first bind falls back to port 0; a failure here propagates to the
            // caller.
            server = new ServerSocket(0, 8, InetAddress.getByName("0.0.0.0"));
        }
        long t = System.currentTimeMillis();
        // Both deadlines are measured from the same instant t: 5 minutes and 4 hours later.
        // getLocalPort reports the port actually bound, which is the OS-chosen one after the
        // fallback.
        Session created = new Session(pairingCode, token, t + 5 * 60 * 1000L, server.getLocalPort(),
                t + 4 * 60 * 60 * 1000L);
        session = created;
        serverSocket = server;

        RemoteHandler handler = new RemoteHandler(created, new RateLimiter(), new ClientQueue());
        O3.I_2.g0("player-phone-remote", new AcceptLoop(created, server, handler));
        return created;
    }

    /** Tears the session down and frees the port. Safe to call repeatedly. */
    public static void stop() {
        // The session is cleared first, so currentSession() returns null even if closing the
        // socket fails.
        session = null;
        try {
            ServerSocket s = serverSocket;
            if (s != null) s.close();
        } catch (Throwable t) {
            // A close failure is caught so the fields and queue below are still reset.
            android.support.v4.media.session.b_2.I(t);
        }
        serverSocket = null;
        pendingClients.clear();
    }

    /** Serves phone-remote connections until the session changes or accepting fails (kind 0 of the R8-merged DispatchingTask). */
    public static final class AcceptLoop implements kotlin.jvm.functions.Function0<Object> {
        private final Object first;
        private final ServerSocket server;
        private final RemoteHandler handler;

        public AcceptLoop(Object session, ServerSocket server, RemoteHandler handler) {
            this.first = session;
            this.server = server;
            this.handler = handler;
        }

        @Override
        public Object invoke() {
            try {
                // The session check runs only after accept returns, so replacing or clearing the session
                // captured in first ends serving once the next connection or accept failure arrives.
                while (currentSession() == first) {
                    // A failing accept, such as one on a socket closed elsewhere, breaks out instead of
                    // retrying, which leads straight to the finally block.
                    Socket socket;
                    try { socket = server.accept(); } catch (Throwable t) { break; }
                    // Connections are capped by a permit count; when no permit is free the new socket is
                    // closed at once and the loop goes back to accepting.
                    if (!clientSlots.tryAcquire()) {
                        try { socket.close(); } catch (Throwable ignored) { }
                        continue;
                    }
                    try {
                        // The permit is released here only when the connection thread could not be started;
                        // otherwise giving it back is left to the connection task.
                        O3.I_2.g0("tytv-phone-conn", new ServeClient(socket, handler));
                    } catch (Throwable t) {
                        clientSlots.release();
                        try { socket.close(); } catch (Throwable ignored) { }
                    }
                }
            } finally {
                // Closing in finally covers both ways out of the loop, a session change and an accept
                // failure.
                try { server.close(); } catch (Throwable ignored) { }
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Answers one phone connection and gives its permit back (kind 1 of the R8-merged ActionTask). */
    public static final class ServeClient implements kotlin.jvm.functions.Function0<Object> {
        private final Socket socket;
        private final RemoteHandler remoteHandler;

        public ServeClient(Socket socket, RemoteHandler remoteHandler) {
            this.socket = socket;
            this.remoteHandler = remoteHandler;
        }

        @Override
        public Object invoke() {
            // The semaphore reference is read before the try block, so the permit is released
            // even if handling the client throws.
            Semaphore semaphore = clientSlots;
            try {
                handleClient(socket, remoteHandler);
            } catch (Throwable unused) {
            }
            // One permit goes back to the shared clientSlots pool after every client, whether
            // handleClient returned or threw, because the catch above swallows every Throwable.
            semaphore.release();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Queues a key name from the phone for KeyCommandDispatcher (kind 5 of the R8-merged MappingFunction). */
    static final class ClientQueue implements app.remote.KeyDispatcher {
        @Override
        public void dispatch(String key) {
            pendingClients.offer(key);
        }
    }
}
