// Stands in for the weather feeds (IP location, place search, forecast): on loopback it answers from the places it is given.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherServer extends LoopbackServer {
    /** A place and its current conditions in Celsius, with a WMO weather code. */
    private static final class Place {
        String name, region, country;
        double latitude, longitude, tempC, highC, lowC;
        int code;
        boolean day;
    }

    private final List<Place> places = new ArrayList<>();

    private WeatherServer(int port) throws IOException {
        super(port);
    }

    /** Its baseUrl goes in the weather_base extra (WeatherBase.baseUrl). */
    public static WeatherServer start() throws IOException {
        return listen(new WeatherServer(0), "weather-standin");
    }

    /**
     * Weather from the JSON a user writes (README): port, and "places", each with name, region, country, latitude,
     * longitude, temp, high and low (Celsius), a WMO code and day (true or false); the first is where the device is.
     */
    public static WeatherServer start(JSONObject data) throws IOException, JSONException {
        WeatherServer weather = new WeatherServer(data.optInt("port"));
        JSONArray list = data.optJSONArray("places");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            weather.addPlace(p.getString("name"), p.optString("region"), p.optString("country"), p.getDouble("latitude"),
                    p.getDouble("longitude"), p.optDouble("temp"), p.optDouble("high"), p.optDouble("low"), p.optInt("code"), p.optBoolean("day", true));
        }
        return listen(weather, "weather-standin");
    }

    /** Adds a place; the first one added is where the IP lookup says the device is. */
    public synchronized void addPlace(String name, String region, String country, double latitude, double longitude,
            double tempC, double highC, double lowC, int code, boolean day) {
        Place p = new Place();
        p.name = name; p.region = region; p.country = country; p.latitude = latitude; p.longitude = longitude;
        p.tempC = tempC; p.highC = highC; p.lowC = lowC; p.code = code; p.day = day;
        places.add(p);
    }

    private synchronized String reply(String path, Map<String, String> query) throws JSONException {
        if (path.equals("/ipapi/json/")) {
            if (places.isEmpty()) return new JSONObject().put("error", true).toString();
            Place p = places.get(0);
            return new JSONObject().put("latitude", p.latitude).put("longitude", p.longitude).put("city", p.name)
                    .put("country_code", p.country).toString();
        }
        if (path.equals("/v1/search")) {
            String name = query.getOrDefault("name", "").toLowerCase();
            JSONArray results = new JSONArray();
            for (Place p : places) {
                if (p.name.toLowerCase().startsWith(name) && (!query.containsKey("countryCode") || query.get("countryCode").equalsIgnoreCase(p.country))) {
                    results.put(new JSONObject().put("name", p.name).put("admin1", p.region).put("country_code", p.country)
                            .put("latitude", p.latitude).put("longitude", p.longitude));
                }
            }
            return new JSONObject().put("results", results).toString();
        }
        if (path.equals("/v1/forecast")) {
            double lat = Double.parseDouble(query.getOrDefault("latitude", "0"));
            double lon = Double.parseDouble(query.getOrDefault("longitude", "0"));
            Place best = null;
            for (Place p : places) {
                if (best == null || dist(p, lat, lon) < dist(best, lat, lon)) best = p;
            }
            if (best == null) return null;
            boolean f = "fahrenheit".equals(query.get("temperature_unit"));
            return new JSONObject()
                    .put("current", new JSONObject().put("temperature_2m", unit(best.tempC, f)).put("weather_code", best.code).put("is_day", best.day ? 1 : 0))
                    .put("daily", new JSONObject().put("temperature_2m_max", new JSONArray().put(unit(best.highC, f)))
                            .put("temperature_2m_min", new JSONArray().put(unit(best.lowC, f)))).toString();
        }
        return null;
    }

    private static double dist(Place p, double lat, double lon) {
        return Math.abs(p.latitude - lat) + Math.abs(p.longitude - lon);
    }

    private static double unit(double celsius, boolean fahrenheit) {
        return fahrenheit ? celsius * 9 / 5 + 32 : celsius;
    }

    @Override
    protected Object[] answer(String method, String target, String body) throws IOException, JSONException {
        String json = reply(target.split("\\?")[0], query(target));
        return json == null ? null : new Object[] {200, json};
    }
}
