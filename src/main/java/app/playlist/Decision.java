/*
 * Holds the outcome of a playlist load: the channel list, the guide URLs, whether the previous
 * data was kept, and a status text. The channel list is untyped. Equality and hashing cover all
 * four fields.
 */
package app.playlist;

import app.screens.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Decision {
    public final List channels;
    public final List<String> epgUrls;
    public final boolean keptPrevious;
    public final String status;

    /**
     * The status comes first among the constructor arguments but is stored last. Channels, guide
     * URLs and status must be non-null.
     */
    public Decision(String status, List channels, List epgUrls, boolean keptPrevious) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(epgUrls, "epgUrls");
        Intrinsics.checkNotNullParameter(status, "status");
        this.channels = channels;
        this.epgUrls = epgUrls;
        this.keptPrevious = keptPrevious;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) obj;
        return Intrinsics.areEqual(this.channels, decision.channels) && Intrinsics.areEqual(this.epgUrls, decision.epgUrls) && this.keptPrevious == decision.keptPrevious && Intrinsics.areEqual(this.status, decision.status);
    }

    @Override
    public int hashCode() {
        // Mixes channels, epgUrls and keptPrevious in order, then adds the status hash.
        return this.status.hashCode() + ComposeUtils.hashBoolean(ComposeUtils.hashObject(this.channels.hashCode() * 31, 31, this.epgUrls), 31, this.keptPrevious);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Decision(channels=");
        sb.append(this.channels);
        sb.append(", epgUrls=");
        sb.append(this.epgUrls);
        sb.append(", keptPrevious=");
        sb.append(this.keptPrevious);
        sb.append(", status=");
        // ComposeUtils.appendTail finishes the text with the status and a closing parenthesis.
        return ComposeUtils.appendTail(sb, this.status, ")");
    }
}
