// Stands in for the playlist-presence service: on loopback it keeps one playing device per playlist key; a newer claim supersedes the older device.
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PresenceServer implements Closeable {
    private static final String PREFIX = "/v1/playlist-presence/";
    private final ServerSocket socket;
    /** The device that holds each playlist key. */
    private final Map<String, String> holders = new HashMap<>();
    /** The address to put in LicenseManager.baseUrl (the service sits beside the licence endpoints). */
    public final String baseUrl;

    private PresenceServer(ServerSocket socket) {
        this.socket = socket;
        this.baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
    }

    public static PresenceServer start() throws IOException {
        PresenceServer server = new PresenceServer(new ServerSocket(0, 8, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(server::serve, "presence-standin");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** A device starts playing the playlist: it holds the key from now on. */
    public synchronized void claim(String key, String device) {
        holders.put(key, device);
    }

    public synchronized String holder(String key) {
        return holders.get(key);
    }

    /** Status and body for a claim, heartbeat or release; null for an unknown step. */
    private synchronized Object[] answer(String step, JSONObject request) throws JSONException {
        String key = request.getString("playlist_key");
        String device = request.getString("device_id");
        switch (step) {
            case "claim":
                claim(key, device);
                return new Object[] {200, new JSONObject().put("ok", true)};
            case "heartbeat":
                boolean superseded = holders.containsKey(key) && !device.equals(holders.get(key));
                return new Object[] {superseded ? 409 : 200, new JSONObject().put("superseded", superseded).put("holder", holders.get(key))};
            case "release":
                holders.remove(key, device);
                return new Object[] {200, new JSONObject().put("ok", true)};
            default:
                return null;
        }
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
                String path = request.length > 1 ? request[1].split("\\?")[0] : "";
                Object[] answer = null;
                try {
                    if (path.startsWith(PREFIX) && request[0].equals("POST")) {
                        answer = answer(path.substring(PREFIX.length()), new JSONObject(new String(body)));
                    }
                } catch (JSONException e) {
                    answer = new Object[] {400, new JSONObject()};
                }
                int status = answer == null ? 404 : (Integer) answer[0];
                byte[] bytes = (answer == null ? "{}" : answer[1].toString()).getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json\r\nContent-Length: "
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
