/*
 * Zero-argument click actions around a channel, chosen by mode. Modes 0 and 1 read the current
 * favourite lists. With two or more lists they write into navigator (the channel, or TRUE) instead
 * of changing favourites; with fewer they call AppState.toggleFavorite directly. The last mode
 * replaces navigator's value with a PlayerScreen for the channel that carries the screen held
 * there before.
 */
package app.player;

import app.playlist.AppState;
import app.playlist.Channel;
import app.screens.PlayerScreen;

import com.alsavia.tytv.ui.Screen;

import java.util.List;

public final class SupplierAction implements b4.a_2 {
    public final int mode;
    public final Channel channel;
    public final I.Z_2 navigator;

    public SupplierAction(Channel channelEntry, I.Z_2 navigator, int mode) {
        this.mode = mode;
        this.channel = channelEntry;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                AppState appSettings = AppState.instance;
                // favListState.j must hold a List or the cast fails; an empty list takes the
                // direct update path, just like a single list.
                List lists = (List) ((o4.P_2) AppState.favListState.j).getValue();

                c4.k_2.e(lists, "lists");
                boolean hasSeveralLists = lists.size() >= 2;
                N3.p_2 unit = N3.p_2.a;
                if (hasSeveralLists) {
                    this.navigator.setValue(this.channel);
                } else {
                    AppState.toggleFavorite(this.channel);
                }

                return unit;
            case 1:
                AppState appSettings2 = AppState.instance;
                List lists2 = (List) ((o4.P_2) AppState.favListState.j).getValue();
                c4.k_2.e(lists2, "lists");
                if (lists2.size() >= 2) {
                    this.navigator.setValue(Boolean.TRUE);
                } else {
                    AppState.toggleFavorite(this.channel);
                }

                return N3.p_2.a;
            default:
                final Channel channelEntry = this.channel;
                // getValue is read while building the new screen, so the previous screen is
                // captured before setValue overwrites it.
                this.navigator.setValue(
                        new PlayerScreen(
                                R2.D_2.C(channelEntry),
                                0,
                                (Screen) this.navigator.getValue(),
                                O3.w_2.j));

                return N3.p_2.a;
        }
    }
}
