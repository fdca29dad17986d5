/*
 * Immutable result that pairs a licensed email with an optional ISO expiry string. Equality,
 * hashing and the text form all come from those two fields, so two results built from separate
 * server answers compare equal when both fields match.
 */
package app.license;

import app.screens.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlock approved by the server: the licensed email and, if any, when the
 * licence expires.
 */

public final class Approved extends LicenseResult {
    /**
     * Email the unlock was granted to; hashCode reads it directly.
     */
    public final String email;
    /**
     * Expiry as text, or null when the licence has no end date; hashCode counts null as 0.
     */
    public final String expiresAtIso;

    public Approved(String email, String expiresAtIso) {
        this.email = email;
        this.expiresAtIso = expiresAtIso;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Approved)) {
            return false;
        }
        Approved approved = (Approved) o;
        if (!Intrinsics.areEqual(email, approved.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresAtIso, approved.expiresAtIso)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The email hash is scaled by 31 before the expiry hash is added. For example, email hash
        // 2 and expiry hash 5 give 67.
        int i = email.hashCode() * 31;
        return i + (expiresAtIso == null ? 0 : expiresAtIso.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendAndBuild(new StringBuilder("Approved(email=").append(email).append(", expiresAtIso="), expiresAtIso, ")");
    }
}
