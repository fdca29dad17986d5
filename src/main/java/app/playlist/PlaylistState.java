/*
 * Value object pairing a label with a LineStatus and an HTTP code, with equals, hashCode and
 * toString over all three fields.
 */
package app.playlist;

import intrinsics.Intrinsics;

public final class PlaylistState {
    public final String label;
    public final LineStatus login;
    public final int httpCode;

    /**
     * label is checked for null and login is not; this constructor always sets httpCode to 0.
     */
    public PlaylistState(String label, LineStatus login) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.login = login;
        this.httpCode = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistState)) {
            return false;
        }
        PlaylistState playlistState = (PlaylistState) obj;
        if (!Intrinsics.areEqual(this.label, playlistState.label)) {
            return false;
        }
        // login is compared with !=, so by identity rather than through equals.
        if (this.login != playlistState.login) {
            return false;
        }
        return this.httpCode == playlistState.httpCode;
    }

    @Override
    public final int hashCode() {
        // Mixes label, then login, then httpCode with a multiplier of 31, matching the three
        // fields that equals checks.
        return Integer.hashCode(this.httpCode) + (((this.login == null ? 0 : this.login.hashCode()) + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder f = new StringBuilder("PlaylistState(label=");
        f.append(this.label);
        f.append(", login=");
        f.append(this.login);
        f.append(", httpCode=");
        f.append(this.httpCode);
        f.append(")");
        return f.toString();
    }
}
