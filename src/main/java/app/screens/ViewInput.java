/*
 * Holds ten flags and counts as an immutable value with field-by-field equality. Two instances
 * built from the same inputs compare equal, hash alike and print the same text.
 */
package app.screens;

import app.player.AlertLevel;
import app.util.IntMix;

public final class ViewInput {
    public final boolean settingOn;
    public final boolean lowMemory;
    public final AlertLevel pressure;
    public final boolean isLive;
    public final boolean sameAsMain;
    public final boolean multiViewOpen;
    public final boolean recordingOnLine;
    public final int limitMax;
    public final int localStreams;
    public final int providerActive;

    public ViewInput(boolean settingOn, boolean lowMemory, AlertLevel pressure, boolean isLive, boolean sameAsMain, boolean multiViewOpen, boolean recordingOnLine, int limitMax, int localStreams, int providerActive) {
        this.settingOn = settingOn;
        this.lowMemory = lowMemory;
        this.pressure = pressure;
        this.isLive = isLive;
        this.sameAsMain = sameAsMain;
        this.multiViewOpen = multiViewOpen;
        this.recordingOnLine = recordingOnLine;
        this.limitMax = limitMax;
        this.localStreams = localStreams;
        this.providerActive = providerActive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewInput)) {
            return false;
        }
        ViewInput that = (ViewInput) other;
        // All ten fields are compared. pressure is compared by reference with ==, so two distinct
        // AlertLevel objects that are equal by equals would still make the inputs unequal.
        return this.settingOn == that.settingOn && this.lowMemory == that.lowMemory && this.pressure == that.pressure && this.isLive == that.isLive && this.sameAsMain == that.sameAsMain && this.multiViewOpen == that.multiViewOpen && this.recordingOnLine == that.recordingOnLine && this.limitMax == that.limitMax && this.localStreams == that.localStreams && this.providerActive == that.providerActive;
    }

    public int hashCode() {
        // Folds every field that equals compares, passing 31 to the helpers at each step. Any
        // field added to equals must be added here too, so equal inputs keep equal hashes.
        // pressure.hashCode() is called directly, so hashing an instance with a null pressure
        // throws NullPointerException.
        return Integer.hashCode(this.providerActive) + IntMix.mix(this.localStreams, IntMix.mix(this.limitMax, ComposeHelpers.mixBoolean(ComposeHelpers.mixBoolean(ComposeHelpers.mixBoolean(ComposeHelpers.mixBoolean((this.pressure.hashCode() + ComposeHelpers.mixBoolean(Boolean.hashCode(this.settingOn) * 31, 31, this.lowMemory)) * 31, 31, this.isLive), 31, this.sameAsMain), 31, this.multiViewOpen), 31, this.recordingOnLine), 31), 31);
    }

    public String toString() {
        // The text starts with "Input(" rather than the class name.
        return "Input(settingOn=" + this.settingOn + ", lowMemory=" + this.lowMemory + ", pressure=" + this.pressure + ", isLive=" + this.isLive + ", sameAsMain=" + this.sameAsMain + ", multiViewOpen=" + this.multiViewOpen + ", recordingOnLine=" + this.recordingOnLine + ", limitMax=" + this.limitMax + ", localStreams=" + this.localStreams + ", providerActive=" + this.providerActive + ")";
    }
}
