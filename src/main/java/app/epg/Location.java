/*
 * Immutable value for a named place with coordinates and a country. Equality, hashing and the text
 * form all cover the same four fields, so two locations built from equal values compare equal and
 * hash alike.
 */
package app.epg;

import internal.Intrinsics;
import strings.ComposeStrings;

public final class Location {
    public final double lat;
    public final double lon;
    public final String name;
    public final String country;

    public Location(double lat, double lon, String name, String country) {
        super();
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.country = country;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Location)) {
            return false;
        } else {
            Location that = (Location) other;
            // Double.compare is used rather than ==, so two NaN coordinates count as equal while
            // 0.0 and -0.0 do not, which keeps equals consistent with Double.hashCode.
            if (Double.compare(this.lat, that.lat) != 0) {
                return false;
            } else if (Double.compare(this.lon, that.lon) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.country, that.country);
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals checks them (lat, lon, name, country),
        // each step multiplying the running value by 31.
        int result = Double.hashCode(this.lat) * 31;
        int combined = ComposeStrings.combineHash((Double.hashCode(this.lon) + result) * 31, 31, this.name);
        return this.country.hashCode() + combined;
    }

    @Override
    public String toString() {
        double latitude = this.lat;
        double longitude = this.lon;
        String locationName = this.name;
        String countryName = this.country;
        return "Loc(lat=" + latitude + ", lon=" + longitude + ", name=" + locationName + ", country=" + countryName + ")";
    }
}
