// The loopback plumbing that the stand-in servers share: a daemon thread reads one request per connection and writes
// the status and JSON that the server's answer gives (null: 404 Not Found; 302: a redirect to the answer's URL).
package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class LoopbackServer implements Closeable {
    private final ServerSocket socket;
    /** The address that the app is pointed at. */
    public final String baseUrl;

    protected LoopbackServer() throws IOException {
        this(0);
    }

    /** Listens on port (0: any free port). */
    protected LoopbackServer(int port) throws IOException {
        this.socket = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        this.baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** Starts answering on a daemon thread of that name. */
    protected static <T extends LoopbackServer> T listen(T server, String name) {
        Thread thread = new Thread(server::serve, name);
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** Status and JSON body for a request (target: the path with its query); null answers 404. */
    protected abstract Object[] answer(String method, String target, String body) throws Exception;

    /** The decoded query of a request target. */
    protected static Map<String, String> query(String target) throws IOException {
        Map<String, String> map = new HashMap<>();
        int q = target.indexOf('?');
        if (q < 0) {
            return map;
        }
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String[] request = String.valueOf(in.readLine()).split(" ");
                int length = 0;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                char[] body = new char[length];
                for (int n = 0; n < length; ) {
                    int r = in.read(body, n, length - n);
                    if (r < 0) break;
                    n += r;
                }
                Object[] answer;
                try {
                    answer = answer(request[0], request.length > 1 ? request[1] : "", new String(body));
                } catch (Exception e) {
                    answer = null; // an unreadable request answers as not found
                }
                int status = answer == null ? 404 : (Integer) answer[0];
                String reason = status == 200 ? "OK" : status == 302 ? "Found" : status == 403 ? "Forbidden" : status == 404 ? "Not Found" : "Error";
                String location = status == 302 ? "Location: " + answer[1] + "\r\n" : "";
                byte[] bytes = (answer == null ? "{}" : status == 302 ? "" : answer[1].toString()).getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + " " + reason + "\r\n" + location + "Content-Type: application/json\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // a broken connection ends that request only; a closed socket ends the loop
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
