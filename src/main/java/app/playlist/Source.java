/*
 * Connection details for one playlist source: server, user, pass and a list of tokens. Equality
 * covers all four, and a helper gathers the non-empty credential strings.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsWriter;
import c4.Intrinsics;

public final class Source {
    public final String server;
    public final String user;
    public final String pass;
    public final List tokens;

    public Source(String server, String user, String pass, List tokens) {
        Intrinsics.e(server, "server");
        Intrinsics.e(user, "user");
        Intrinsics.e(pass, "pass");
        Intrinsics.e(tokens, "tokens");
        this.server = server;
        this.user = user;
        this.pass = pass;
        this.tokens = tokens;
    }

    /**
     * Iterates the values built from user and pass together with tokens and keeps each one whose
     * length is above zero. Only length is tested, so a value made of spaces is kept, and a token
     * that is not a String throws ClassCastException.
     */
    public final ArrayList nonBlankValues() {
        Iterable<String> elements = O3.o_2.w0(O3.p_2.Q(new String[]{this.user, this.pass}), this.tokens);
        ArrayList destination = new ArrayList();
        for (Object element : elements) {
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        return destination;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source other = (Source) obj;
        if (!Intrinsics.a(this.server, other.server)) {
            return false;
        }
        if (!Intrinsics.a(this.user, other.user)) {
            return false;
        }
        if (!Intrinsics.a(this.pass, other.pass)) {
            return false;
        }
        return Intrinsics.a(this.tokens, other.tokens);
    }

    public final int hashCode() {
        // server, user and pass are chained with factor 31 through PrefsWriter.hashString, and the
        // tokens hash is added last.
        return this.tokens.hashCode() + PrefsWriter.hashString(PrefsWriter.hashString(this.server.hashCode() * 31, 31, this.user), 31, this.pass);
    }

    public final String toString() {
        return "Source(server=" + this.server + ", user=" + this.user + ", pass=" + this.pass + ", tokens=" + this.tokens + ")";
    }
}
