/*
 * Runs a small HTTP/1.1 handler over raw sockets so that a device on the local network can submit
 * playlist details through an HTML form. handleClient checks the client address, reads the headers
 * and a capped body, and compares the path with the random token. A GET gets the form; a valid
 * POST gets the confirmation page, clears active and passes the allowed fields to playlistStore.
 * shutdown clears active, closes the shared serverSocket and calls listener only if active was
 * still set.
 */
package app.epg;

import app.player.MultiAction;
import app.player.PlayerDisposableEffect;
import app.playlist.AppHelpers;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A one-shot LAN server for adding a playlist from a phone.
 *
 * <p>The form is served only under a random 12-char token path, and only to loopback, site-local,
 * link-local and unique-local clients. A valid submission is handed to [playlistStore] and ends the setup.
 */
public final class SetupServer {
	public static volatile boolean running = false;

	public final PlayerDisposableEffect playlistStore;
	public final X3.a_2 listener;
	public final long timeoutMs;
	public volatile ServerSocket serverSocket;
	public volatile int port;
	/**
	 * A successful POST clears active before any later shutdown runs, so that shutdown sees it
	 * unset and does not call listener.
	 */
	public volatile boolean active;
	public final String token;

	public SetupServer(PlayerDisposableEffect playlistStore, MultiAction listener) {
		this.playlistStore = playlistStore;
		this.listener = listener;
		// 600_000 ms is ten minutes.
		this.timeoutMs = 600_000L; {
			var tokenChars = new ArrayList<Character>();
			for (var loop = (d4.c_2) new d4.d_2(1, 12, 1).iterator(); loop.l;) {
				loop.a();
				// nextInt(32) returns 0..31, which matches the 32-character alphabet, so every
				// index is valid; the alphabet contains no 'l', 'o', '0' or '1'.
				tokenChars.add("abcdefghijkmnpqrstuvwxyz23456789".charAt(random.nextInt(32)));
			}
			var builder = new StringBuilder();
			for (var element : tokenChars) {
				builder.append(element);
			}
			this.token = builder.toString();
		}
	}

	public static void writeResponse(OutputStream stream, String status, String body) throws IOException {
		byte[] bytes = body.getBytes(g4.a_2.a);
		// Content-Length is the length of the encoded body array, not its char count, so
		// multi-byte characters are counted correctly.
		byte[] headerBytes = ("HTTP/1.1 " + status + "\r\nContent-Type: text/html; charset=utf-8\r\n" +
				"Content-Length: " + bytes.length + "\r\n" +
				"Cache-Control: no-store\r\nX-Frame-Options: DENY\r\nConnection: close\r\n\r\n")
				.getBytes(g4.a_2.a);
		stream.write(headerBytes);
		stream.write(bytes);
		stream.flush();
	}

	public static final SecureRandom random = new SecureRandom();

	public static final String setupPage;
	public static final String sentPage;

	static {
		// The "<!--msg-->" marker is where the POST handler inserts its error paragraph.
		setupPage = "<!doctype html><html><head><meta name=viewport content=\"width=device-width,initial-scale=1\">"
				+ "<title>TYTV setup</title><style>"
				+ "body{font-family:sans-serif;background:#040A1E;color:#EFF3FF;margin:0;padding:22px}"
				+ "h1{color:#3DC8FF;font-size:22px}label{display:block;margin:14px 0 4px;color:#8FA6D6;font-size:14px}"
				+ "input{width:100%;box-sizing:border-box;padding:12px;border-radius:10px;border:1px solid #1E6BFF;background:#0D2148;color:#fff;font-size:16px}"
				+ "button{margin-top:20px;width:100%;padding:14px;border:0;border-radius:12px;background:#1E6BFF;color:#fff;font-size:17px;font-weight:bold}"
				+ "fieldset{border:1px solid #12407F;border-radius:12px;margin-top:14px}legend{color:#3DC8FF}"
				+ ".err{color:#FF4D6D}small{color:#8FA6D6}</style></head>\n"
				+ "<body><h1>TYTV \u00b7 add a playlist</h1><small>This page only works on your home network and stops after you send it.</small><!--msg-->\n"
				+ "<form method=post autocomplete=off><label>Name</label><input name=name placeholder=\"My provider\">\n"
				+ "<fieldset><legend>M3U playlist</legend><label>M3U / M3U8 URL</label><input name=m3u type=url placeholder=\"http://\u2026/playlist.m3u\"></fieldset>\n"
				+ "<fieldset><legend>\u2026or Xtream Codes</legend><label>Server</label><input name=server type=url placeholder=\"http://host:port\">\n"
				+ "<label>Username</label><input name=user autocapitalize=off><label>Password</label><input name=pass type=password></fieldset>\n"
				+ "<label>EPG / XMLTV URL (optional)</label><input name=epg type=url><button type=submit>Send to TV</button></form></body></html>";

		sentPage = "<!doctype html><html><head><meta name=viewport content=\"width=device-width,initial-scale=1\">"
				+ "<style>body{font-family:sans-serif;background:#040A1E;color:#EFF3FF;margin:0;padding:22px}"
				+ "h1{color:#3DC8FF;font-size:22px}label{display:block;margin:14px 0 4px;color:#8FA6D6;font-size:14px}"
				+ "input{width:100%;box-sizing:border-box;padding:12px;border-radius:10px;border:1px solid #1E6BFF;background:#0D2148;color:#fff;font-size:16px}"
				+ "button{margin-top:20px;width:100%;padding:14px;border:0;border-radius:12px;background:#1E6BFF;color:#fff;font-size:17px;font-weight:bold}"
				+ "fieldset{border:1px solid #12407F;border-radius:12px;margin-top:14px}legend{color:#3DC8FF}"
				+ ".err{color:#FF4D6D}small{color:#8FA6D6}</style></head>\n"
				+ "<body><h1>\u2713 Sent to your TV</h1><p>Check the TV screen. You can close this page \u2014 the "
				+ "setup link no longer works.</p></body></html>";
	}

	/** Serves one connection. */
	public void handleClient(Socket client) throws IOException {
		// After eight seconds of silence a read throws SocketTimeoutException, which is an
		// IOException and propagates to the caller.
		client.setSoTimeout(8000);
		OutputStream outputStream = client.getOutputStream();
		InetAddress address = client.getInetAddress();
		// IPv6 addresses count as local when their first byte masked with 0xFE equals 0xFC. For
		// example, 0xFD & 0xFE = 0xFC is accepted and 0xFE80 is not, but fe80:: addresses already
		// pass the link-local test.
		if (!address.isLoopbackAddress() && !address.isSiteLocalAddress() && !address.isLinkLocalAddress() &&
				!(address instanceof Inet6Address && (((Inet6Address)address).getAddress()[0] & 0xFE) == 0xFC)) {
			writeResponse(outputStream, "403 Forbidden", "");
			return;
		} // fc00::/7 ULA, the v6 RFC1918

		// Headers are read one byte at a time, each byte becoming one char, so the loop stops
		// exactly at the blank line and no body bytes are taken out of the stream.
		var bufferedReader = new BufferedInputStream(client.getInputStream()); // raw bytes, body is UTF-8
		var builder = new StringBuilder();
		int ch;
		// Headers are capped at 8192 chars; if no blank line arrives by then, parsing continues
		// with what was read.
		while (builder.length() < 8192 && (ch = bufferedReader.read()) >= 0) {
			builder.append((char) ch);
			if (g4.l_2.k0(builder, "\r\n\r\n") || g4.l_2.k0(builder, "\n\n")) {
				break;
			} // wait for end of headers
		}

		List lines = g4.l_2.w0(builder);
		var requestLine = (String) L3.n_2.R0(lines);
		// A request with no request line gets no response at all.
		if (requestLine == null) {
			return;
		}
		List headerLines = g4.l_2.G0(requestLine, new char[] {' '});
		// At least two parts are needed, used below as the method (index 0) and the path (index
		// 1); otherwise nothing is written.
		if (headerLines.size() < 2) {
			return;
		}

		String contentLengthLine = null;
		// Only the first matching header line is used.
		for (Object line : lines) {
			if (g4.s.d0((String) line, "content-length:", true)) {
				contentLengthLine = (String) line;
				break;
			}
		}
		Integer contentLengthValue = contentLengthLine != null
				? g4.s.f0(g4.l_2.P0(g4.l_2.I0(contentLengthLine, ':', contentLengthLine)).toString())
				: null;
		// With no Content-Length header the body is empty.
		int bodyLength = contentLengthValue != null ? contentLengthValue.intValue() : 0;
		// A claimed length of 50000 reads only 16384 bytes, and a negative length reads none.
		var length = AppHelpers.coerceIn(bodyLength, 0, 16_384);
		var body = new byte[length];
		var readCount = 0;
		// A single read may return fewer bytes than asked, so the loop keeps reading. End of
		// stream stops it early, and readCount then limits the string built below.
		while (readCount < length) {
			int read = bufferedReader.read(body, readCount, length - readCount);
			if (read < 0) {
				break;
			}
			readCount += read;
		}
		// Locale.ROOT keeps the uppercasing independent of the device locale, so "get" becomes
		// "GET".
		var method = ((String) headerLines.get(0)).toUpperCase(Locale.ROOT);
		var path = (String) headerLines.get(1);
		var bodyString = new String(body, 0, readCount, g4.a_2.a);
		// Any path that does not match the token gets a 404 whatever the method, after the body
		// has been read.
		if (!Y3.l_2.a(g4.l_2.S0(g4.l_2.L0(path, '?'), '/'), "/" + token)) {
			writeResponse(outputStream, "404 Not Found", "Not found");
			return;
		}

		if (method.equals("GET")) {
			writeResponse(outputStream, "", setupPage);
		} else if (method.equals("POST")) {
			// Parts of the body without '=' are dropped.
			Iterable<String> split3 = g4.l_2.G0(bodyString, new char[] { '&' });
			var destination = new ArrayList<String>();
			for (var element : split3) {
				if (g4.l_2.i0(element, '=')) {
					destination.add(element);
				}
			}
			var collectionSizeOrDefault = L3.p_2.B0(destination, 10);
			var mapCapacity = L3.D_2.O(collectionSizeOrDefault);
			if (mapCapacity < 16) {
				mapCapacity = 16;
			}
			// The map keeps insertion order; a repeated field name overwrites the earlier value.
			var associateBy = new LinkedHashMap<String, String>(mapCapacity);
			for (var element2 : destination) {
				// URLDecoder turns '+' into a space and decodes %XX; a malformed escape throws
				// IllegalArgumentException out of handleClient.
				String paramName = URLDecoder.decode(g4.l_2.L0(element2, '='), "UTF-8");
				String paramValue = URLDecoder.decode(g4.l_2.I0(element2, '=', element2), "UTF-8");
				associateBy.put(paramName, g4.l_2.P0(paramValue).toString());
			}
			var params = new LinkedHashMap<String, String>();
			for (var paramName : associateBy.entrySet()) {
				// Keys outside the fixed list are dropped and never reach playlistStore.
				if (L3.I_2.W(new String[]{"name", "", "server", "user", "pass", ""}).contains(paramName.getKey())) {
					params.put(paramName.getKey(), paramName.getValue());
				}
			}
			String playlistUrl = params.get("");
			String server = params.get("server");
			String user = params.get("user");
			// Missing fields are treated as empty strings. A rejected form is served again with
			// the error paragraph, and active stays set so the same link can be retried.
			if (g4.l_2.s0(playlistUrl == null ? "" : playlistUrl) &&
					(g4.l_2.s0(server == null ? "" : server) || g4.l_2.s0(user == null ? "" : user))) {
				writeResponse(outputStream, "", g4.s.b0(setupPage, "<!--msg-->",
						"<p class=err>Enter an M3U URL, or an Xtream server + username.</p>"));
			} else {
				// The confirmation is written before active is cleared and the store is called, so
				// the phone gets it even if invoke throws.
				writeResponse(outputStream, "", sentPage);
				this.active = false; // the link is single-use
				playlistStore.invoke(params);
			}
		} else {
			writeResponse(outputStream, "405 Method Not Allowed", "");
		}
	}

	/** Stop serving. Idempotent; [listener] fires only if this call actually ended a running setup. */
	public void shutdown() {
		var wasActive = this.active;
		this.active = false;
		try {
			final ServerSocket httpServer = serverSocket;
			if (httpServer != null) { httpServer.close(); }
		} catch (Throwable t) {android.support.v4.media.session.b_2.w(t); }
		// Clearing the field makes a repeated call skip the close.
		this.serverSocket = null;
		if (wasActive) {
			listener.a();
		}
	}
}
