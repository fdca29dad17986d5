// Stands in for the playlist-presence service: on loopback it keeps one playing device per playlist key; a newer claim supersedes the older device. The licence endpoints beside it refuse, as the licence stand-in does.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PresenceServer extends LoopbackServer {
    private static final String PREFIX = "/v1/playlist-presence/";
    /** The device that holds each playlist key. */
    private final Map<String, String> holders = new HashMap<>();

    private PresenceServer(int port) throws IOException {
        super(port);
    }

    /** Its baseUrl goes in LicenseManager.baseUrl (the service sits beside the licence endpoints). */
    public static PresenceServer start() throws IOException {
        return listen(new PresenceServer(0), "presence-standin");
    }

    /** The service from the JSON a user writes (README): its port. */
    public static PresenceServer start(JSONObject data) throws IOException {
        return listen(new PresenceServer(data.optInt("port")), "presence-standin");
    }

    /** A device starts playing the playlist: it holds the key from now on. */
    public synchronized void claim(String key, String device) {
        holders.put(key, device);
    }

    public synchronized String holder(String key) {
        return holders.get(key);
    }

    /** Status and body for a claim, heartbeat or release; null for an unknown step. */
    private synchronized Object[] step(String step, JSONObject request) throws JSONException {
        String key = request.getString("playlist_key");
        String device = request.getString("device_id");
        switch (step) {
            case "claim":
                System.out.println("== presence: " + device + " claims " + key);
                claim(key, device);
                return new Object[] {200, new JSONObject().put("ok", true)};
            case "heartbeat":
                boolean superseded = holders.containsKey(key) && !device.equals(holders.get(key));
                return new Object[] {superseded ? 409 : 200, new JSONObject().put("superseded", superseded).put("holder", holders.get(key))};
            case "release":
                System.out.println("== presence: " + device + " releases " + key);
                holders.remove(key, device);
                return new Object[] {200, new JSONObject().put("ok", true)};
            default:
                return null;
        }
    }

    @Override
    protected Object[] answer(String method, String target, String body) {
        String path = target.split("\\?")[0];
        if (!path.startsWith(PREFIX) || !method.equals("POST")) {
            return LicenseServer.REFUSAL; // the licence endpoints beside it refuse
        }
        try {
            return step(path.substring(PREFIX.length()), new JSONObject(body));
        } catch (JSONException e) {
            return new Object[] {400, new JSONObject()};
        }
    }
}
