package app.playlist;

/** A place the weather is fetched for: its coordinates, name and two-letter country code. */
public final class GeoLocation {
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String countryCode;

    public GeoLocation(double latitude, double longitude, String name, String countryCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.countryCode = countryCode;
    }
}
