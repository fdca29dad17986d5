/*
 * Immutable value holding the result of a connection-limit probe: up to two Snap readings, whether
 * each of the two attempts timed out or failed, the presenceOtherHolder flag, and an optional
 * provider hint text. ConnLimitDiagnostics.describeConnLimit reads it to build its log line,
 * preferring second over first and falling back to the flags when neither reading exists. equals,
 * hashCode and toString cover all eight fields, so two instances with the same readings, flags and
 * hint compare equal.
 */
package app.player;

import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Evidence {
    /**
     * Null when no first reading was obtained; describeConnLimit then derives its api label from
     * the timeout and failure flags.
     */
    public final Snap first;
    /**
     * When non-null this reading wins over first in describeConnLimit, and the api label is
     * reported as recheck.
     */
    public final Snap second;
    public final boolean firstTimedOut;
    public final boolean secondTimedOut;
    public final boolean firstFailed;
    public final boolean secondFailed;
    public final boolean presenceOtherHolder;
    /**
     * May be null; it is only tested through isConnectionLimitMessage, which treats null as no
     * hint.
     */
    public final String providerLimitHint;

    public Evidence(Snap first, Snap second, boolean firstTimedOut, boolean secondTimedOut, boolean firstFailed,
            boolean secondFailed, boolean presenceOtherHolder, String providerLimitHint) {
        this.first = first;
        this.second = second;
        this.firstTimedOut = firstTimedOut;
        this.secondTimedOut = secondTimedOut;
        this.firstFailed = firstFailed;
        this.secondFailed = secondFailed;
        this.presenceOtherHolder = presenceOtherHolder;
        this.providerLimitHint = providerLimitHint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Evidence)) {
            return false;
        }
        Evidence evidence = (Evidence) other;
        if (!Intrinsics.areEqual(first, evidence.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, evidence.second)) {
            return false;
        }
        if (firstTimedOut != evidence.firstTimedOut) {
            return false;
        }
        if (secondTimedOut != evidence.secondTimedOut) {
            return false;
        }
        if (firstFailed != evidence.firstFailed) {
            return false;
        }
        if (secondFailed != evidence.secondFailed) {
            return false;
        }
        if (presenceOtherHolder != evidence.presenceOtherHolder) {
            return false;
        }
        if (!Intrinsics.areEqual(providerLimitHint, evidence.providerLimitHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Snap first = this.first;
        // A null Snap or a null hint contributes 0, matching the null-tolerant comparisons in
        // equals.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Snap second = this.second;
        // Each flag is folded in with multiplier 31 in declaration order, so swapping two flags
        // changes the hash.
        int combined = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(
                ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(
                        (result + (second == null ? 0 : second.hashCode())) * 31, 31, firstTimedOut),
                        31, secondTimedOut), 31, firstFailed), 31, secondFailed), 31, presenceOtherHolder);
        String hint = this.providerLimitHint;
        return combined + (hint != null ? hint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Evidence(first=" + first + ", second=" + second + ", firstTimedOut=" + firstTimedOut
                + ", secondTimedOut=" + secondTimedOut + ", firstFailed=" + firstFailed + ", secondFailed="
                + secondFailed + ", presenceOtherHolder=" + presenceOtherHolder + ", providerLimitHint="
                + providerLimitHint + ")";
    }
}
