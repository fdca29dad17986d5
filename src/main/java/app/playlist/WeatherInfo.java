/*
 * Immutable snapshot of one weather reading, with helpers that turn its numeric weather code into
 * a display symbol and a text label. The two helpers group codes differently, so a code can get a
 * specific symbol but an empty label. Equality covers every field, fetchedAt included.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

/** Current conditions at a place; [unit] is "C" or "F". */
public final class WeatherInfo {

    public final String place;
    public final int temperature;
    /**
     * Null when the forecast's daily array was missing or held no number; toString prints these as
     * null.
     */
    public final Integer high;
    public final Integer low;
    public final int code;
    public final boolean isDay;
    public final String unit;
    /**
     * Wall-clock milliseconds when the reading was built; refresh logic compares it with the
     * current time to decide whether the reading is stale.
     */
    public final long fetchedAt;

    public WeatherInfo(String place, int temp, Integer high, Integer low, int code, boolean isDay, String unit, long fetchedAt) {
        this.place = place;
        this.temperature = temp;
        this.high = high;
        this.low = low;
        this.code = code;
        this.isDay = isDay;
        this.unit = unit;
        this.fetchedAt = fetchedAt;
    }

    /** Emoji for the WMO weather code, with day/night variants for clear and partly cloudy skies. */
    public String icon() {
        int code = this.code;
        boolean day = this.isDay;

        if (code == 0) {
            return day ? "\u2600\ufe0f" : "\ud83c\udf19";
        }
        else if (code == 1 || code == 2) {
            return day ? "\ud83c\udf24\ufe0f" : "\u2601\ufe0f";
        }
        else if (code == 3) {
            return "\u2601\ufe0f";
        }
        else if (code == 45 || code == 48) {
            return "\ud83c\udf2b\ufe0f";
        }
        else if ((51 <= code && code < 58) || (80 <= code && code < 83)) {
            return "\ud83c\udf26\ufe0f";
        }
        else if (61 <= code && code < 68) {
            // Covers 61-67, so freezing rain codes 66 and 67 get the rain symbol.
            return "\ud83c\udf27\ufe0f";
        }
        else if ((71 <= code && code < 78) || code == 85 || code == 86) {
            // Includes 76, which condition() leaves out, so code 76 gets a snow symbol but an
            // empty label.
            return "\ud83c\udf28\ufe0f";
        }
        else if (95 <= code && code < 100) {
            return "\u26c8\ufe0f";
        }
        else {
            // Fallback for every unmapped code, for example 83, 90 or a negative value.
            return "\ud83c\udf21\ufe0f";
        }
    }

    /** Human label for the WMO weather code; empty for unknown codes. */
    public String condition() {
        int code = this.code;
        // The tests run top to bottom; for example, code 2 gives Partly cloudy, 66 gives Freezing
        // rain and 77 gives Snow, while 76 and 83 give an empty string, so callers must handle a
        // blank label.
        return code == 0 ? "Clear" : code == 1 ? "Mostly clear" : code == 2 ? "Partly cloudy" : code == 3 ? "Cloudy" : (code == 45 || code == 48) ? "Fog" : (51 <= code && code < 58) ? "Drizzle" : (61 <= code && code < 66) ? "Rain" : (code == 66 || code == 67) ? "Freezing rain" : (71 <= code && code < 76) || code == 77 ? "Snow" : (80 <= code && code < 83) ? "Showers" : (code == 85 || code == 86) ? "Snow showers" : (95 <= code && code < 100) ? "Thunderstorm" : "";
    }

    @Override
    public String toString() {
        return "WeatherInfo(place=" + this.place + ", temp=" + this.temperature + ", high=" + this.high + ", low=" + this.low
                + ", code=" + this.code + ", isDay=" + this.isDay + ", unit=" + this.unit
                + ", fetchedAt=" + this.fetchedAt + ")";
    }

    @Override
    public int hashCode() {
        int result = this.place.hashCode() * 31;
        result = (result + this.temperature) * 31;
        // A null high or low contributes 0, which matches the null-safe comparison in equals.
        result = (result + (this.high == null ? 0 : this.high.hashCode())) * 31;
        result = (result + (this.low != null ? this.low.hashCode() : 0)) * 31;
        result = (result + this.code) * 31;
        result = (result + Boolean.hashCode(this.isDay)) * 31;
        result = (result + this.unit.hashCode()) * 31;
        return Long.hashCode(this.fetchedAt) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherInfo)) {
            return false;
        }
        WeatherInfo that = (WeatherInfo) other;
        return Intrinsics.areEqual(this.place, that.place) && this.temperature == that.temperature
                && Intrinsics.areEqual(this.high, that.high) && Intrinsics.areEqual(this.low, that.low)
                && this.code == that.code && this.isDay == that.isDay
                && Intrinsics.areEqual(this.unit, that.unit) && this.fetchedAt == that.fetchedAt;
    }
}
