/*
 * Screen value identified by one id string. equals, hashCode and toString all go through screenId,
 * so two instances with the same id compare equal, hash alike and print the same text.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

/**
 * Screen that allows the item with the given id for kids.
 */
public final class KidsAllowScreen extends Screen {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidsAllowScreen)) {
            return false;
        }
        KidsAllowScreen allowScreen = (KidsAllowScreen) obj;
        if (!c4.k_2.a(this.screenId, allowScreen.screenId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls screenId.hashCode directly; the constructor runs c4.k_2.e on the id before storing
        // it, and this is always done before hashCode can be called.
        return this.screenId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("KidsAllow(id="), this.screenId, ")");
    }

    public final String screenId;

    public KidsAllowScreen(String id) {
        super(0);
        c4.k_2.e(id, "id");
        this.screenId = id;
    }
}
