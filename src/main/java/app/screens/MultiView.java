/*
 * A Screen value holding a list of channels and the screen it was opened from, with equality and
 * hashing based on both fields.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiView extends Screen {
    public final List channels;
    public final Screen from;

    public MultiView(List channels, Screen from) {
        super(0);
        // Null channels or from fail here, which lets equals, hashCode and toString use them
        // without checks.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(from, "from");
        this.channels = channels;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiView)) {
            return false;
        }
        MultiView multiView = (MultiView) other;
        if (!Intrinsics.areEqual(this.channels, multiView.channels) || !Intrinsics.areEqual(this.from, multiView.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a channels hash of 2 and a from hash of 5 give 2 * 31 + 5 = 67; int overflow
        // wraps silently.
        return this.from.hashCode() + (this.channels.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MultiView(channels=" + this.channels + ", from=" + this.from + ")";
    }
}
