/*
 * Describes the VOD screen by its item kind and an optional selected key, with value equality. Two
 * screens with the same kind and selection are equal.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

import app.playlist.ItemKind;

import kotlin.jvm.internal.Intrinsics;

public final class VodScreen extends Screen {
    public final ItemKind kind;
    public final String selected;

    public VodScreen(ItemKind kind, String selected) {
        super(0);
        // kind must be non-null; selected may be null.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodScreen)) {
            return false;
        }
        VodScreen screen = (VodScreen) other;
        // selected is compared null-safely, so two screens with the same kind and a null selected
        // are equal.
        return this.kind == screen.kind && Intrinsics.areEqual(this.selected, screen.selected);
    }

    public int hashCode() {
        // A null selected adds 0, so the hash is then just kind.hashCode() * 31.
        return (this.kind.hashCode() * 31) + (this.selected == null ? 0 : this.selected.hashCode());
    }

    public String toString() {
        return "Vod(kind=" + this.kind + ", selected=" + this.selected + ")";
    }
}
