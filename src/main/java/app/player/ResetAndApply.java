/*
 * Callback that closes any open panel, then zaps through PlayerScreen.selectPlaylistItem with the
 * offset and holders captured at construction.
 */
package app.player;

import java.util.List;

public final class ResetAndApply implements b4.a_2 {
    public final I.Z_2 uiState;
    public final List channels;
    public final I.Z_2 selectedIndex;
    public final LivePlayer player;
    public final I.Z_2 hintState;
    public final I.d0_2 zapSource;
    public final I.d0_2 zapTarget;
    public final List favorites;
    public final l4.z_2 scope;
    public final I.Z_2 flagA;
    public final I.Z_2 flagB;
    public final int zapOffset;

    /**
     * Parameter order differs from both the field order and the selectPlaylistItem argument order,
     * so a() passes selectedIndex, hintState, flagA, flagB, zapSource and zapTarget in that
     * sequence.
     */
    public ResetAndApply(int zapOffset, I.Z_2 uiState, I.Z_2 selectedIndex, I.Z_2 hintState, I.Z_2 flagA, I.Z_2 flagB, I.d0_2 zapSource, I.d0_2 zapTarget, LivePlayer player, List channels, List favorites, l4.z_2 scope) {
        this.uiState = uiState;
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.player = player;
        this.hintState = hintState;
        this.zapSource = zapSource;
        this.zapTarget = zapTarget;
        this.favorites = favorites;
        this.scope = scope;
        this.flagA = flagA;
        this.flagB = flagB;
        this.zapOffset = zapOffset;
    }

    @Override
    public final Object a() {
        // The panel is set to NONE before the selection runs.
        this.uiState.setValue(PanelKind.NONE);
        PlayerScreen.selectPlaylistItem(this.zapOffset, this.selectedIndex, this.hintState, this.flagA, this.flagB, this.zapSource, this.zapTarget, this.player, this.channels, this.favorites, this.scope);
        return N3.p_2.a;
    }
}
