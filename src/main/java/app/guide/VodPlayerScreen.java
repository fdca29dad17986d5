/*
 * Screen value that describes playing a VodPlay together with the Screen passed as from. Equality
 * covers both fields, so two instances with the same play and from compare equal.
 */
package app.guide;

import app.player.VodPlay;

import com.alsavia.tytv.ui.Screen;

public final class VodPlayerScreen extends Screen {

    public final VodPlay play;
    public final Screen from;

    public VodPlayerScreen(VodPlay vodPlay, Screen screen) {
        super(0);
        Y3.l_2.e(vodPlay, "play");
        Y3.l_2.e(screen, "from");
        this.play = vodPlay;
        this.from = screen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodPlayerScreen other)) {
            return false;
        }
        return Y3.l_2.a(this.play, other.play) && Y3.l_2.a(this.from, other.from);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.play.hashCode();
        // Equals 31 * play hash + from hash, which agrees with equals because it uses the same two
        // fields.
        return this.from.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "VodPlayer(play=" + this.play + ", from=" + this.from + ")";
    }
}
