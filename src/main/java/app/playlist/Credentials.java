/*
 * Value type for a server, username and password, compared field by field. hashCode feeds all
 * three fields through PrefsWriter.hashStep, so the same fields drive both equality and hashing,
 * and toString labels the output "Creds" rather than with the class name.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Credentials {
    public final String password;
    public final String server;
    public final String username;

    public Credentials(String server, String username, String password) {
        this.server = server;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) other;
        return Intrinsics.areEqual(this.server, credentials.server) && Intrinsics.areEqual(this.username, credentials.username) && Intrinsics.areEqual(this.password, credentials.password);
    }

    @Override
    public final int hashCode() {
        // The server hash times 31 and the username go through PrefsWriter.hashStep, and the
        // password hash is added to that result, so objects that are equal under equals get equal
        // hashes.
        return this.password.hashCode() + PrefsWriter.hashStep(this.server.hashCode() * 31, 31, this.username);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Creds(server=");
        sb.append(this.server);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        return ComposeUtils.appendAndBuild(sb, this.password, ")");
    }
}
