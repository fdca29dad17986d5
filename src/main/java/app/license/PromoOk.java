/*
 * Success variant of a promo or send-code result; it carries only a message, and equals, hashCode
 * and toString all derive from it.
 */
package app.license;

import app.screens.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * The request went through; carries the message to show the user.
 */

public final class PromoOk extends PromoResult {
    public final String message;

    public PromoOk(String message) {
        // RedeemPromo always passes a non-null string here, falling back to a fixed sentence when
        // the reply had no readable message.
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoOk)) {
            return false;
        }
        PromoOk promoOk = (PromoOk) o;
        if (!Intrinsics.areEqual(message, promoOk.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal messages give equal hashes, matching equals.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendAndBuild(new StringBuilder("Ok(message="), message, ")");
    }
}
