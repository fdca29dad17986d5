/*
 * An immutable bundle of eight status inputs: two connectivity flags, the playlist list, recent
 * tune and failure counts, heap use percent, a recent-crash flag and a guide-loaded flag. It has
 * value semantics over all eight fields, so a new bundle can be compared with an earlier one to
 * see whether any input changed.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;
import app.util.IntMix;

import java.util.ArrayList;

public final class StatusInput {

    public final boolean networkPresent;

    public final boolean internetValidated;

    /**
     * The constructor stores the caller's list reference, so equals and hashCode reflect whatever
     * that list holds at the time they are called.
     */
    public final ArrayList playlists;

    public final int recentTunes;

    public final int recentFailed;

    /**
     * No range check is done here; values outside 0 to 100 are stored as given.
     */
    public final int heapUsedPercent;

    public final boolean crashedRecently;

    public final boolean guideLoaded;

    public StatusInput(boolean networkPresent, boolean internetValidated, ArrayList playlists, int recentTunes, int recentFailed, int heapUsedPercent, boolean crashedRecently, boolean guideLoaded) {
        // Only playlists is null-checked; the other fields are primitives, and hashCode calls
        // playlists.hashCode() directly.
        Intrinsics.checkNotNullParameter(playlists, "playlists");
        this.networkPresent = networkPresent;
        this.internetValidated = internetValidated;
        this.playlists = playlists;
        this.recentTunes = recentTunes;
        this.recentFailed = recentFailed;
        this.heapUsedPercent = heapUsedPercent;
        this.crashedRecently = crashedRecently;
        this.guideLoaded = guideLoaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusInput)) {
            return false;
        }
        StatusInput statusInput = (StatusInput) other;
        if (this.networkPresent != statusInput.networkPresent) {
            return false;
        }
        if (this.internetValidated != statusInput.internetValidated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlists, statusInput.playlists)) {
            return false;
        }
        if (this.recentTunes != statusInput.recentTunes) {
            return false;
        }
        if (this.recentFailed != statusInput.recentFailed) {
            return false;
        }
        if (this.heapUsedPercent != statusInput.heapUsedPercent) {
            return false;
        }
        if (this.crashedRecently != statusInput.crashedRecently) {
            return false;
        }
        return this.guideLoaded == statusInput.guideLoaded;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from networkPresent
        // and adding guideLoaded last. These are the same eight fields that equals compares.
        return Boolean.hashCode(this.guideLoaded) + ComposeUtils.mixBoolean(IntMix.mixInt(this.heapUsedPercent, IntMix.mixInt(this.recentFailed, IntMix.mixInt(this.recentTunes, (this.playlists.hashCode() + ComposeUtils.mixBoolean(Boolean.hashCode(this.networkPresent) * 31, 31, this.internetValidated)) * 31, 31), 31), 31), 31, this.crashedRecently);
    }

    @Override
    public final String toString() {
        // The text form is labelled Input, not the class name, for example
        // Input(networkPresent=true, internetValidated=false, ...).
        return "Input(networkPresent=" + this.networkPresent + ", internetValidated=" + this.internetValidated
                + ", playlists=" + this.playlists + ", recentTunes=" + this.recentTunes + ", recentFailed="
                + this.recentFailed + ", heapUsedPercent=" + this.heapUsedPercent + ", crashedRecently="
                + this.crashedRecently + ", guideLoaded=" + this.guideLoaded + ")";
    }
}
