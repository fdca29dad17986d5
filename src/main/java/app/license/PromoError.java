/*
 * Failure variant of a promo or send-code result, holding the text to show the user; two instances
 * are equal exactly when their messages are equal.
 */
package app.license;

import app.screens.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PromoError extends PromoResult {
    public final String message;

    public PromoError(String message) {
        super();
        // A null message is refused here, so equals and hashCode always see a string.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoError)) {
            return false;
        }
        PromoError promoError = (PromoError) o;
        if (!Intrinsics.areEqual(message, promoError.message)) {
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
        // Prints as "Error(message=...)", the same form as LicenseError's text.
        return ComposeHelpers.appendAndBuild(new StringBuilder("Error(message="), message, ")");
    }
}
