/*
 * An immutable place record of coordinates, name and country, with value equality.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeHelpers;
import c4.Intrinsics;

public final class Location {
    public final double lat;
    public final double lon;
    public final String name;
    public final String country;

    /**
     * Coordinates are stored as given, with no range check.
     */
    public Location(double lat, double lon, String name, String country) {
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.country = country;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location loc = (Location) obj;
        // Unlike ==, Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0.
        if (Double.compare(this.lat, loc.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, loc.lon) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loc.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, loc.country)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds lat, lon and name with factor 31 and adds the hash of country, so country must be
        // non-null or this throws, even though equals allows null.
        return this.country.hashCode() + PrefsWriter.hashWithString((Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31)) * 31, 31, this.name);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Loc(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", country=");
        // The record is labelled Loc rather than Location.
        return ComposeHelpers.appendStringAndBuild(sb, this.country, ")");
    }
}
