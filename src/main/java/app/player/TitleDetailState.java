/*
 * Immutable pair of non-null strings, title and detail. Equality and hashing use both fields, and
 * toString renders them as State(title=..., detail=...).
 */
package app.player;

import app.screens.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class TitleDetailState {
    public final String detail;
    public final String title;

    /**
     * The first argument is the title and the second is the detail. A null for either one fails
     * the Intrinsics check before any field is set.
     */
    public TitleDetailState(String title, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.title = title;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleDetailState)) {
            return false;
        }
        TitleDetailState titleDetailState = (TitleDetailState) obj;
        if (!Intrinsics.areEqual(this.title, titleDetailState.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, titleDetailState.detail);
    }

    public final int hashCode() {
        // Combines the two hashes as title times 31 plus detail, wrapping on int overflow.
        // Swapping title and detail therefore usually changes the hash.
        return this.detail.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return ComposeHelpers.describe(new StringBuilder("State(title=").append(this.title).append(", detail="), this.detail, ")");
    }
}
