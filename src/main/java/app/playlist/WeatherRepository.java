/*
 * Resolves coordinates, then asks the forecast service for the current temperature, weather code
 * and day flag plus today's high and low, and returns them as a WeatherInfo. fetchWeather runs its
 * steps in a fixed order (location, then unit, then forecast) and returns null as soon as one step
 * yields nothing. Every request goes through get, which turns non-success statuses, oversized
 * bodies and unparsable JSON into null, while optRoundedInt reads the daily arrays. refreshIfStale
 * is the suspending entry point: it checks the toggle and the age of the cached reading before
 * doing any work on the IO dispatcher. The cache is a process-wide static state flow.
 */
package app.playlist;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Current conditions via Open-Meteo. If the user set a "weatherLoc" (a place name, optionally
 * followed by ", region", or a US ZIP), that's geocoded via geocoding-api.open-meteo.com and used
 * directly. Otherwise the location is detected from the public IP (ipapi.co, then ipwho.is as a
 * fallback). Temperature unit comes from the "weatherUnit" setting if set, else it defaults to
 * Fahrenheit for the US/locations with no country and Celsius elsewhere. Cached and refreshed at
 * most every 30 min unless forced. Enabled via the "weatherOn" toggle (default on); the cached
 * reading is cleared when turned off.
 */
public final class WeatherRepository {
    /** Latest reading, or null when none is available or weather is turned off. */
    public static final MutableStateFlow<WeatherInfo> weatherCache = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of weatherCache. A StateFlow drops values equal to the current one, so
     * equality in WeatherInfo decides whether collectors see an update.
     */
    public static final StateFlow<WeatherInfo> weather = FlowKt.asStateFlow(weatherCache);
    public static final Mutex fetchMutex = MutexKt.Mutex(false);
    /**
     * The client is obtained from AppState only on the first request, not when this class loads.
     */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> AppState.httpClient().real);
    /** US state codes to names, for matching a "city, ST" search against a result's admin1 region. */
    public static final Map<String, String> STATE_NAMES = MapsKt.mapOf(
            new Pair<>("AL", "Alabama"),
            new Pair<>("AK", "Alaska"),
            new Pair<>("AZ", "Arizona"),
            new Pair<>("AR", "Arkansas"),
            new Pair<>("CA", "California"),
            new Pair<>("CO", "Colorado"),
            new Pair<>("CT", "Connecticut"),
            new Pair<>("DE", "Delaware"),
            new Pair<>("FL", "Florida"),
            new Pair<>("GA", "Georgia"),
            new Pair<>("HI", "Hawaii"),
            new Pair<>("ID", "Idaho"),
            new Pair<>("IL", "Illinois"),
            new Pair<>("IN", "Indiana"),
            new Pair<>("IA", "Iowa"),
            new Pair<>("KS", "Kansas"),
            new Pair<>("KY", "Kentucky"),
            new Pair<>("LA", "Louisiana"),
            new Pair<>("ME", "Maine"),
            new Pair<>("MD", "Maryland"),
            new Pair<>("MA", "Massachusetts"),
            new Pair<>("MI", "Michigan"),
            new Pair<>("MN", "Minnesota"),
            new Pair<>("MS", "Mississippi"),
            new Pair<>("MO", "Missouri"),
            new Pair<>("MT", "Montana"),
            new Pair<>("NE", "Nebraska"),
            new Pair<>("NV", "Nevada"),
            new Pair<>("NH", "New Hampshire"),
            new Pair<>("NJ", "New Jersey"),
            new Pair<>("NM", "New Mexico"),
            new Pair<>("NY", "New York"),
            new Pair<>("NC", "North Carolina"),
            new Pair<>("ND", "North Dakota"),
            new Pair<>("OH", "Ohio"),
            new Pair<>("OK", "Oklahoma"),
            new Pair<>("OR", "Oregon"),
            new Pair<>("PA", "Pennsylvania"),
            new Pair<>("RI", "Rhode Island"),
            new Pair<>("SC", "South Carolina"),
            new Pair<>("SD", "South Dakota"),
            new Pair<>("TN", "Tennessee"),
            new Pair<>("TX", "Texas"),
            new Pair<>("UT", "Utah"),
            new Pair<>("VT", "Vermont"),
            new Pair<>("VA", "Virginia"),
            new Pair<>("WA", "Washington"),
            new Pair<>("WV", "West Virginia"),
            new Pair<>("WI", "Wisconsin"),
            new Pair<>("WY", "Wyoming"),
            new Pair<>("DC", "District of Columbia"));

    /** Resolve the location + unit and fetch the current conditions (null on failure). */
    public static final WeatherInfo fetchWeather() throws JSONException, IOException {
        SharedPreferences prefs = (SharedPreferences) AppState.prefs().store;
        // The value is trimmed, so a setting made only of whitespace counts as empty and takes the
        // IP route.
        String location = StringsKt.trim(prefs.getString("weatherLoc", "")).toString();
        GeoLocation geo = null;
        if (location.length() <= 0) {
            // Auto-detect from the public IP, trying each endpoint in turn.
            List<String> endpoints = WeatherBase.baseUrl.length() > 0
                    ? CollectionsKt.listOf(WeatherBase.baseUrl + "/ipapi/json/")
                    : CollectionsKt.listOf("https://ipapi.co/json/", "https://ipwho.is/");
            // With a non-empty WeatherBase.baseUrl, that base's single lookup path replaces both
            // public services; otherwise the two services are tried in order and the first one
            // that yields coordinates wins.
            for (String endpoint : endpoints) {
                JSONObject object;
                try {
                    // Any exception counts the same as a null reply: this endpoint is skipped and
                    // the next one is tried.
                    object = get(endpoint);
                } catch (Throwable e) {
                    object = null;
                }
                if (object == null) {
                    continue;
                }
                GeoLocation found = null;
                // Rejects replies flagged with error true or success false; success is consulted
                // only when the key is present, so a reply carrying neither key passes.
                if (!object.optBoolean("error", false)
                        && (!object.has("success") || object.optBoolean("success", true))) {
                    double latitude = object.optDouble("latitude", Double.NaN);
                    double longitude = object.optDouble("longitude", Double.NaN);
                    // The NaN defaults mean both coordinates must be present and numeric;
                    // otherwise this endpoint yields nothing.
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                        String country = object.optString("country_code");
                        if (country.length() == 0) {
                            country = object.optString("country");
                        }
                        // Prefers country_code, falls back to country, and keeps at most two
                        // characters; an empty result later selects Fahrenheit.
                        String countryCode = StringsKt.take(country, 2);
                        String city = object.optString("city");
                        found = new GeoLocation(latitude, longitude, city, countryCode);
                    }
                }
                if (found != null) {
                    geo = found;
                    break;
                }
            }
        } else {
            // Geocode the user's location: a US ZIP, or a name with an optional ", region" suffix.
            boolean isZip = Pattern.compile("^\\d{5}(-\\d{4})?$").matcher(location).matches();
            String base = WeatherBase.baseUrl;
            // An empty base means the public geocoding host; a non-empty base redirects both this
            // request and the forecast request.
            String searchUrl = (base.length() == 0 ? "https://geocoding-api.open-meteo.com" : base).concat("/v1/search");
            HttpUrl.Builder builder = HttpUrl.get(searchUrl).newBuilder();
            // For a ZIP such as 12345 or 12345-6789, only the first five digits are sent;
            // otherwise the text before the first comma is sent, for example Springfield from
            // Springfield, IL, or the whole text when there is no comma.
            builder.addQueryParameter("name", isZip
                    ? StringsKt.take(location, 5)
                    : StringsKt.trim(StringsKt.substringBefore(location, ',', location)).toString());
            // Asks for at most five candidates, which bounds what the region loop below can choose
            // among.
            builder.addQueryParameter("count", "5");
            builder.addQueryParameter("language", "en");
            builder.addQueryParameter("format", "json");
            if (isZip) {
                builder.addQueryParameter("countryCode", "US");
            }
            // Unlike the IP lookups, an IOException here is not caught and leaves fetchWeather
            // through its throws clause.
            JSONObject object = get(builder.build().toString());
            if (object != null) {
                JSONArray results = object.optJSONArray("results");
                if (results != null && results.length() != 0) {
                    // The region is the text after the first comma, trimmed and lower-cased; it is
                    // empty when there is no comma, in which case the first result is used
                    // unchanged.
                    String region = StringsKt.trim(StringsKt.substringAfter(location, ',', "")).toString()
                            .toLowerCase(Locale.ROOT);
                    JSONObject match = results.getJSONObject(0);
                    if (region.length() > 0) {
                        // Prefer the first result whose country or admin1 region matches the suffix.
                        int count = results.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject candidate = results.getJSONObject(i);
                            String admin = candidate.optString("admin1").toLowerCase(Locale.ROOT);
                            String code = candidate.optString("country_code").toLowerCase(Locale.ROOT);
                            String country = candidate.optString("country").toLowerCase(Locale.ROOT);
                            // Trace for the region il: it equals neither the code nor the country
                            // of a US result, and because it is a known two-letter state code the
                            // substring test is skipped, so the state check below compares
                            // illinois with the lower-cased admin1. For a longer region such as
                            // ore, an admin1 of oregon contains it and matches at once.
                            if (region.equals(code) || region.equals(country)
                                    || (!(region.length() == 2 && STATE_NAMES.containsKey(region.toUpperCase(Locale.ROOT)))
                                        && StringsKt.contains(admin, region, false))) {
                                match = candidate;
                                break;
                            }
                            // Exact state-name comparison for two-letter regions; an unknown
                            // two-letter code gives null, which never equals admin1 because
                            // optString returns a non-null string.
                            if (region.length() == 2) {
                                String stateName = STATE_NAMES.get(region.toUpperCase(Locale.ROOT));
                                String stateLower = stateName != null ? stateName.toLowerCase(Locale.ROOT) : null;
                                if (Intrinsics.areEqual(stateLower, admin)) {
                                    match = candidate;
                                    break;
                                }
                            }
                        }
                    }
                    // If no candidate matched, match still holds the first result.
                    double latitude = match.optDouble("latitude", Double.NaN);
                    double longitude = match.optDouble("longitude", Double.NaN);
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                        // The result's name becomes the displayed place; on the IP route the city
                        // field is used instead.
                        geo = new GeoLocation(latitude, longitude, match.optString("name"), match.optString("country_code"));
                    }
                }
            }
        }
        if (geo == null) {
            return null;
        }
        String unitSetting = prefs.getString("weatherUnit", "");
        String unit = "C";
        // A setting of C or F wins outright; any other value, including the empty default, gives
        // Fahrenheit when the country code is US in any case or is empty, and Celsius otherwise,
        // so DE gives C.
        if (!unitSetting.equals("C")
                && (unitSetting.equals("F") || geo.countryCode.equalsIgnoreCase("US") || geo.countryCode.length() == 0)) {
            unit = "F";
        }
        String base = WeatherBase.baseUrl;
        String forecastUrl = (base.length() == 0 ? "https://api.open-meteo.com" : base).concat("/v1/forecast");
        HttpUrl.Builder builder = HttpUrl.get(forecastUrl).newBuilder();
        Locale locale = Locale.US;
        // Locale.US forces a dot as the decimal separator whatever the device locale; for example,
        // 40.712776 is sent as 40.7128.
        builder.addQueryParameter("latitude", String.format(locale, "%.4f", geo.latitude));
        builder.addQueryParameter("longitude", String.format(locale, "%.4f", geo.longitude));
        builder.addQueryParameter("current", "temperature_2m,weather_code,is_day");
        builder.addQueryParameter("daily", "temperature_2m_max,temperature_2m_min");
        // The service does the conversion, so the returned numbers are already in unit and are
        // stored without local conversion.
        builder.addQueryParameter("temperature_unit", unit.equals("F") ? "fahrenheit" : "celsius");
        builder.addQueryParameter("timezone", "auto");
        // One day in the location's own time zone, so each daily array is read at index 0 for
        // today's value.
        builder.addQueryParameter("forecast_days", "1");
        JSONObject object = get(builder.build().toString());
        if (object != null) {
            String place = geo.name;
            JSONObject current = object.optJSONObject("current");
            if (current != null) {
                double temp = current.optDouble("temperature_2m", Double.NaN);
                // A missing current temperature discards the whole reading, even if daily values
                // arrived.
                if (!Double.isNaN(temp)) {
                    JSONObject daily = object.optJSONObject("daily");
                    // Math.round rounds half up: 21.5 becomes 22 and -2.5 becomes -2.
                    int rounded = (int) Math.round(temp);
                    Integer high = optRoundedInt(daily, "temperature_2m_max");
                    Integer low = optRoundedInt(daily, "temperature_2m_min");
                    // A missing weather_code defaults to 0, shown as Clear, and a missing is_day
                    // defaults to daytime, so a sparse reply still yields a reading.
                    int code = current.optInt("weather_code", 0);
                    boolean isDay = current.optInt("is_day", 1) == 1;
                    return new WeatherInfo(place, rounded, high, low, code, isDay, unit, System.currentTimeMillis());
                }
            }
        }
        // Reached when the forecast request failed or its reply lacked a current object or
        // temperature.
        return null;
    }

    /** GET [url] and return the JSON object, or null on a non-2xx response, an oversized body or a parse error. */
    public static JSONObject get(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", "TYTV weather")
                .header("Accept", "application/json")
                .build();
        // try-with-resources closes the response on every path; exceptions from execute itself
        // propagate to the caller.
        try (Response response = httpClient.getValue().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            ResponseBody body = response.body();
            // A missing body becomes an empty string, which fails to parse below and so yields
            // null.
            String text = body != null ? body.string() : null;
            if (text == null) {
                text = "";
            }
            // Size is measured in characters, after the whole body has already been read.
            if (text.length() > 200000) {
                return null;
            }
            try {
                return new JSONObject(text);
            } catch (Throwable e) {
                return null;
            }
        }
    }

    /** First element of the array at [key], rounded; null when the object or array is missing or the value is NaN. */
    public static final Integer optRoundedInt(JSONObject object, String key) {
        // For example, a daily object holding temperature_2m_max [23.6] yields 24; an empty array
        // makes optDouble return NaN and so gives null.
        if (object == null) {
            return null;
        }
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return null;
        }
        double value = array.optDouble(0, Double.NaN);
        if (Double.isNaN(value)) {
            return null;
        }
        return (int) Math.round(value);
    }

    /**
     * Refresh the weather cache on the IO dispatcher when forced or when the cached reading is at least
     * 30 min old. Clears the cache when weather is turned off.
     */
    public static Object refreshIfStale(boolean force, Continuation<? super Unit> continuation) {
        // The toggle is read on every call, so turning it off takes effect at the next refresh,
        // with no network use.
        boolean enabled = ((SharedPreferences) AppState.prefs().store).getBoolean("weatherOn", true);
        if (!enabled) {
            weatherCache.setValue(null);
            return Unit.INSTANCE;
        }
        WeatherInfo cached = weatherCache.getValue();
        // 1800000 ms is 30 minutes; for example, a reading fetched 10 minutes ago is kept unless
        // force is set, and an empty cache always triggers a fetch.
        if (!force && cached != null && System.currentTimeMillis() - cached.fetchedAt < 1800000L) {
            return Unit.INSTANCE;
        }
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new WeatherFetchBlock(2, null), continuation);
        // Under the continuation-passing convention, the suspension marker must go back to the
        // caller so the coroutine can resume later; only a call that has already completed returns
        // Unit here.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
