// Stands in for the licence server: listens on loopback and refuses every request (HTTP 403, "not_purchased").
package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LicenseServer implements Closeable {
    private final ServerSocket socket;
    /** The address to put in LicenseManager.baseUrl. */
    public final String baseUrl;

    private LicenseServer(ServerSocket socket) {
        this.socket = socket;
        this.baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
    }

    public static LicenseServer start() throws IOException {
        LicenseServer server = new LicenseServer(new ServerSocket(0, 8, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(server::serve, "licence-standin");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                int length = 0;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                for (int i = 0; i < length && in.read() >= 0; i++) {
                    // the request body is read and not looked at: every answer is a refusal
                }
                byte[] body = "{\"ok\":false,\"error\":\"not_purchased\"}".getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 403 Forbidden\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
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
