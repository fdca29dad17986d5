/*
 * Wraps a Recording together with the list it replaced, as an S2.u_2 result whose equality covers
 * both fields.
 */
package app.dvr;

import S2.u_2;

import c4.k_2;

import java.util.List;

public final class SuccessResult extends u_2 {
    public final Recording rec;
    public final List replaced;

    public SuccessResult(Recording rec, List replaced) {
        k_2.e(replaced, "replaced");
        this.rec = rec;
        this.replaced = replaced;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        if (!k_2.a(this.rec, successResult.rec)) {
            return false;
        }
        if (!k_2.a(this.replaced, successResult.replaced)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes rec's hash (0 when null) times 31 plus replaced's hash, matching equals,
        // which compares rec through k_2.a.
        return this.replaced.hashCode() + ((this.rec == null ? 0 : this.rec.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the name Ok, as Ok(rec=..., replaced=...).
        return "Ok(rec=" + this.rec + ", replaced=" + this.replaced + ")";
    }
}
