/*
 * Screen value for playing a VodPlay, which also remembers the screen it was opened from. Two
 * instances are equal when both play and from are equal.
 */
package app.screens;

import app.player.VodPlay;

import com.alsavia.tytv.ui.Screen;

public final class VodPlayerScreen extends Screen {

    public final VodPlay play;

    public final Screen from;

    public VodPlayerScreen(VodPlay play, Screen from) {
        super(0);
        c4.k_2.e(play, "play");
        c4.k_2.e(from, "from");
        this.play = play;
        this.from = from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodPlayerScreen)) {
            return false;
        }
        VodPlayerScreen vodPlayerScreen = (VodPlayerScreen) other;
        if (!c4.k_2.a(this.play, vodPlayerScreen.play)) {
            return false;
        }
        if (!c4.k_2.a(this.from, vodPlayerScreen.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a play hash of 2 and a from hash of 5 give 2 * 31 + 5 = 67; both fields count
        // here, matching equals.
        return (this.play.hashCode() * 31) + this.from.hashCode();
    }

    @Override
    public final String toString() {
        return "VodPlayer(play=" + this.play + ", from=" + this.from + ")";
    }
}
