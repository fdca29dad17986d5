/*
 * Screen value holding a channel list and the screen it was opened from, compared, hashed and
 * printed by both fields.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

import jvm.Intrinsics;

import java.util.List;

public final class MultiViewScreen extends Screen {
    public final List<app.epg.Channel> channels;
    public final Screen from;

    public MultiViewScreen(List<app.epg.Channel> channels, Screen from) {
        super(0);
        this.channels = channels;
        this.from = from;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiViewScreen)) {
            return false;
        }
        MultiViewScreen screen = (MultiViewScreen) other;
        // Both fields must be equal by areEqual, so two instances with equal but distinct lists
        // and an equal origin match.
        return Intrinsics.areEqual(this.channels, screen.channels) && Intrinsics.areEqual(this.from, screen.from);
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on both fields, so a null list or origin throws
        // NullPointerException here; the hash agrees with equals.
        return (this.channels.hashCode() * 31) + this.from.hashCode();
    }

    @Override
    public String toString() {
        return "MultiView(channels=" + this.channels + ", from=" + this.from + ")";
    }
}
