/*
 * Value type for login settings: a keep flag plus username, password, server and url, with
 * equality over all five fields.
 */
package app.playlist;

import app.util.PrefsWriter;

import app.screens.ComposeUtils;

public final class Credentials2 {
    public final boolean keep;
    public final String username;
    public final String password;
    public final String server;
    public final String url;

    public Credentials2(boolean keep, String username, String password, String server, String url) {
        this.keep = keep;
        this.username = username;
        this.password = password;
        this.server = server;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Credentials2)) {
            return false;
        }
        Credentials2 other = (Credentials2) o;
        // Fields are compared in declaration order, with the boolean keep checked first because it
        // is the cheapest test.
        if (keep != other.keep) {
            return false;
        }
        if (!c4.Intrinsics.a(username, other.username)) {
            return false;
        }
        if (!c4.Intrinsics.a(password, other.password)) {
            return false;
        }
        if (!c4.Intrinsics.a(server, other.server)) {
            return false;
        }
        if (!c4.Intrinsics.a(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(keep) times 31, where keep gives 1231 for true and
        // 1237 for false, so true gives 38161. It then folds in username, password and server;
        // url.hashCode is called directly, so url must be non-null.
        int h = PrefsWriter.hashStep(PrefsWriter.hashStep(PrefsWriter.hashStep(Boolean.hashCode(keep) * 31, 31, username), 31, password), 31, server);
        return url.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The text uses the prefix "Login" and prints every field exactly as stored.
        return ComposeUtils.appendToString(new StringBuilder("Login(keep=").append(keep).append(", username=").append(username).append(", password=")
                .append(password).append(", server=").append(server).append(", url="), url, ")");
    }
}
