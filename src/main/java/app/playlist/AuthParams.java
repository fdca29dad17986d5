package app.playlist;

/**
 * Holds two credential strings and a flag saying whether they apply.
 */
public final class AuthParams {
    public final boolean enabled;
    public final String first;
    public final String second;

    public AuthParams(String str, String str2, boolean enabled) {
        this.first = str;
        this.second = str2;
        this.enabled = enabled;
    }
}
