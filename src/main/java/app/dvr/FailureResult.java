/*
 * Carries a failure code as an S2.u_2 value whose equality and hash depend only on that code.
 */
package app.dvr;

import app.screens.ComposeUtils;

import S2.u_2;

import c4.k_2;

public final class FailureResult extends u_2 {
    public final String code;

    public FailureResult(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        if (!k_2.a(this.code, ((FailureResult) other).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code must be non-null here, or hashCode throws NullPointerException.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the name No rather than the class name, as No(code=...).
        return ComposeUtils.appendAndBuild(new StringBuilder("No(code="), this.code, ")");
    }
}
