/*
 * Screen value for a VOD list, identified by its kind and an optional selected string. Two values
 * are equal only when the kinds are the same constant and Y3.l_2.a holds for the two selected
 * values.
 */
package app.guide;

import app.epg.VodKind;

import com.alsavia.tytv.ui.Screen;

public final class VodScreen extends Screen {

    public final VodKind kind;
    public final String selected;

    public VodScreen(VodKind kind, String selected) {
        super(0);
        Y3.l_2.e(kind, "kind");
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodScreen)) {
            return false;
        }
        VodScreen vodScreen = (VodScreen) obj;
        if (this.kind != vodScreen.kind) {
            return false;
        }
        if (!Y3.l_2.a(this.selected, vodScreen.selected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is kind.hashCode() times 31 plus the hash of selected, with null counting as 0.
        // For example, a kind hash of 2 with a null selected gives 62.
        int hash = this.kind.hashCode() * 31;
        String str = this.selected;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Vod(kind=" + this.kind + ", selected=" + this.selected + ")";
    }
}
