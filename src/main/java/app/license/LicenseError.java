/*
 * Failure variant of the licence result, carrying the text to show; equality and hashing go by
 * that message alone.
 */
package app.license;

import app.screens.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseError extends LicenseResult {
    public final String message;

    public LicenseError(String message) {
        super();
        // A null message is rejected before it is stored, which is what lets hashCode call
        // message.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LicenseError)) {
            return false;
        }
        LicenseError licenseError = (LicenseError) o;
        if (!Intrinsics.areEqual(message, licenseError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // The text form starts with "Error(", the same prefix PromoError uses, so log text alone
        // does not show which result type it was.
        return ComposeHelpers.appendAndBuild(new StringBuilder("Error(message="), message, ")");
    }
}
