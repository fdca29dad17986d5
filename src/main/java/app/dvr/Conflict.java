/*
 * Holds a title and the list of existing entries it clashes with, as an S2.u_2 value with
 * equality, hashing and text over both fields.
 */
package app.dvr;

import app.screens.ComposeUtils;

import S2.u_2;

import java.util.ArrayList;

public final class Conflict extends u_2 {
    public final ArrayList existing;
    public final String title;

    public Conflict(String title, ArrayList existing) {
        this.existing = existing;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conflict)) {
            return false;
        }
        Conflict conflict = (Conflict) other;
        if (!this.existing.equals(conflict.existing)) {
            return false;
        }
        if (!this.title.equals(conflict.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes existing's hash times 31 plus title's hash; both fields must be non-null, or
        // equals and hashCode throw NullPointerException.
        return this.title.hashCode() + (this.existing.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Conflict(existing=..., title=...).
        return ComposeUtils.appendAndBuild(new StringBuilder("Conflict(existing=").append(this.existing).append(", title="), this.title, ")");
    }
}
