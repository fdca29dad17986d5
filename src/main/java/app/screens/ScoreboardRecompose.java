/*
 * Holds every argument of one ChannelActions.ActionCard call and replays that call when invoked
 * with a composer. The constructor copies all fields and invoke passes them back in the same
 * order. This lets the whole card be drawn again later from stored values without the original
 * caller.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ScoreboardRecompose implements b4.e {
    public final AuthMethod state;
    public final String title;
    public final String subtitle;
    public final String date;
    public final String footer;
    public final String status;
    public final boolean isLive;
    public final b4.a_2 onHome;
    public final b4.a_2 onAway;
    public final b4.a_2 onPlay;
    public final b4.a_2 onDetails;
    public final b4.a_2 onRefresh;
    public final b4.a_2 onSelect;
    public final b4.a_2 onBack;
    public final boolean isFocused;
    public final b4.a_2 onFocus;
    public final boolean showBadge;
    public final Z.o_2 shape;
    public final boolean isSelected;
    public final U.o_2 modifier;
    /**
     * changed, changed1 and changed2 are the change-bit ints from the original ActionCard call.
     * They are stored so invoke can pass them back when it redraws the card.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ScoreboardRecompose(AuthMethod state, String title, String subtitle, String date, String footer, String status, boolean isLive, b4.a_2 onHome, b4.a_2 onAway, b4.a_2 onPlay, b4.a_2 onDetails, b4.a_2 onRefresh, b4.a_2 onSelect, b4.a_2 onBack, boolean isFocused, b4.a_2 onFocus, boolean showBadge, Z.o_2 shape, boolean isSelected, U.o_2 modifier, int changed, int changed1, int changed2) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.footer = footer;
        this.status = status;
        this.isLive = isLive;
        this.onHome = onHome;
        this.onAway = onAway;
        this.onPlay = onPlay;
        this.onDetails = onDetails;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.isFocused = isFocused;
        this.onFocus = onFocus;
        this.showBadge = showBadge;
        this.shape = shape;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * p1 must be the ComposerImpl to draw into. p2 is unboxed only for its cast, and its value is
     * discarded, so a non-Number still throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl $this$SettingsActionCard = (ComposerImpl) p1;
        ((Number) p2).intValue();
        // The first bit word has 1 ORed in before I.d_2.f0. The second goes through f0 unchanged,
        // and the third is passed as stored. For example, changed 6 becomes f0(7).
        int co = I.d_2.f0(this.changed | 1);
        int co2 = I.d_2.f0(this.changed1);
        int onHome = this.changed2;
        U.o_2 modifier = this.modifier;
        ChannelActions.ActionCard(this.state, this.title, this.subtitle, this.date, this.footer, this.status, this.isLive, this.onHome, this.onAway, this.onPlay, this.onDetails, this.onRefresh, this.onSelect, this.onBack, this.isFocused, this.onFocus, this.showBadge, this.shape, this.isSelected, modifier, $this$SettingsActionCard, co, co2, onHome);
        return N3.p_2.a;
    }
}
