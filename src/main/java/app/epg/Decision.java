/*
 * Immutable value holding a status string, channel and EPG URL lists, and a keptPrevious flag;
 * equals, hashCode and toString all cover the same four fields, so two decisions with equal
 * contents compare and hash alike.
 */
package app.epg;

import java.util.List;

public final class Decision {
    public final List channels;
    public final List epgUrls;
    public final boolean keptPrevious;
    public final String status;

    /**
     * Every argument except keptPrevious is first handed to Y3.l_2.e with its own name, then each
     * value is stored as given, the lists by reference.
     */
    public Decision(String status, List channels, List epgUrls, boolean keptPrevious) {
        Y3.l_2.e(channels, "channels");
        Y3.l_2.e(epgUrls, "epgUrls");
        Y3.l_2.e(status, "status");
        this.channels = channels;
        this.epgUrls = epgUrls;
        this.keptPrevious = keptPrevious;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) other;
        // The three object fields compare pairwise through Y3.l_2.a, while keptPrevious uses plain
        // ==.
        if (Y3.l_2.a(this.channels, decision.channels) && Y3.l_2.a(this.epgUrls, decision.epgUrls) && this.keptPrevious == decision.keptPrevious && Y3.l_2.a(this.status, decision.status)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds channels then epgUrls with multiplier 31, passes that with keptPrevious to
        // Y3.j_2.c, and adds the status hash last.
        return this.status.hashCode() + Y3.j_2.c((this.epgUrls.hashCode() + this.channels.hashCode() * 31) * 31, 31, this.keptPrevious);
    }

    @Override
    public final String toString() {
        return Y3.j_2.i(new StringBuilder("Decision(channels=").append(this.channels).append(", epgUrls=").append(this.epgUrls)
                .append(", keptPrevious=").append(this.keptPrevious).append(", status="), this.status, ")");
    }
}
