package app.playlist;

/**
 * Holds two credential strings and a flag saying whether they apply.
 */
public final class AuthParams {
    public final boolean enabled;
    public final String first;
    public final String second;

    public AuthParams(String first, String second, boolean enabled) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }
}
