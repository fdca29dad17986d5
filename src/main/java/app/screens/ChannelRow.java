/*
 * Builds one tile of the channel list for the index it is given. It finds that channel's current
 * and next programme, derives a display title and a cleaned channel name, and sets up focus,
 * select, open and long-press handling for the tile. Each derived value is cached and rebuilt only
 * when the inputs listed beside it change, or when no value has been stored yet. The finished
 * values go to ThemeKt.FocusCard, and a FocusCardContent3 draws the inside of the tile.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.PlaylistUtils;
import app.playlist.Program;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One row of the channel list: a tile per [channels] entry.
 *
 * <p>[focusModifier] is attached to row 0, [rowModifier] is forwarded onto every tile.
 */
public final class ChannelRow extends c4.l_2 implements b4.g {

    /**
     * Looked up by the index f receives, so every index passed in must be below channels.size().
     */
    public final List channels;
    public final long timeMillis;
    /**
     * Used only as a key for the programme cache: a different states map makes the lookup run
     * again, even within the same minute.
     */
    public final Map states;
    /**
     * Read only as a key for the title cache, so a change of selection makes every rebuilt row
     * work out its title again.
     */
    public final int selectedIndex;
    public final ScreenMemo memo;
    public final String keyPrefix;
    public final Z.o_2 focusModifier;
    public final b4.c_2 onSelect;
    public final Z.o_2 rowModifier;
    public final b4.e onOpen;
    public final List multiViewIds;
    public final I.Z_2 multiViewState;
    public final Set selectedIds;

    public ChannelRow(List channels, long timeMillis, Map states, int selectedIndex, ScreenMemo memo, String keyPrefix, Z.o_2 focusModifier, b4.c_2 onSelect, Z.o_2 rowModifier, b4.e onOpen, List multiViewIds, I.Z_2 multiViewState, Set selectedIds) {
        super(4);
        this.channels = channels;
        this.timeMillis = timeMillis;
        this.states = states;
        this.selectedIndex = selectedIndex;
        this.memo = memo;
        this.keyPrefix = keyPrefix;
        this.focusModifier = focusModifier;
        this.onSelect = onSelect;
        this.rowModifier = rowModifier;
        this.onOpen = onOpen;
        this.multiViewIds = multiViewIds;
        this.multiViewState = multiViewState;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object f(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 tvLazyColumnItems = (v.c_2) itemScope;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer2 = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.g(tvLazyColumnItems) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.e(index) ? 32 : 16;
        }
        // The block below rebuilds the whole tile; the else branch only calls composer2.P().
        if ((dirty & 147) != 146 || !composer2.C()) {
            Channel channel = (Channel) this.channels.get(index);
            composer2.U(1819028752);
            // Dividing by 60000 puts times into whole minutes. For example, 125000 and 179999 both
            // give minute 2, so ticks within one minute reuse the stored lookup.
            long nowMillis = this.timeMillis;
            // The programme lookup is only redone when the minute changes.
            long minute = nowMillis / 60000;
            composer2.U(335770587);
            boolean programsChanged = composer2.g(channel) | composer2.g(this.states) | composer2.f(minute);
            Object cachedPrograms = composer2.L();
            I.T_2 empty = I.l_2.a;
            if (programsChanged || cachedPrograms == empty) {
                // The result's j field is read as the programme now showing and its k field as the
                // next one; the now value may be null, and the title step handles that.
                cachedPrograms = AppState.programAt(channel, nowMillis);
                composer2.e0(cachedPrograms);
            }
            N3.h_2 programs = (N3.h_2) cachedPrograms;
            composer2.q(false);
            Program now = (Program) programs.j;
            Program next = (Program) programs.k;
            composer2.U(335773143);
            boolean titleChanged = composer2.g(channel) | composer2.g(now) | composer2.e(this.selectedIndex);
            Object cachedTitle = composer2.L();
            if (titleChanged || cachedTitle == empty) {
                // A null current programme, or a title that k4.k_2.N0 accepts, leaves the title
                // null, and FocusCardContent3 receives it that way.
                if (now != null) {
                    String programTitle = ChannelActions.programTitle(channel, now);
                    cachedTitle = programTitle;
                    if (k4.k_2.N0(programTitle)) {
                        cachedTitle = null;
                    }
                } else {
                    cachedTitle = null;
                }
                composer2.e0(cachedTitle);
            }
            String title = (String) cachedTitle;
            composer2.q(false);
            String rawName = channel.name;
            composer2.U(335776578);
            boolean nameChanged = composer2.g(rawName);
            Object cachedName = composer2.L();
            if (nameChanged || cachedName == empty) {
                // cleanTitle is keyed only on channel.name, so the cleaned name is kept through
                // recompositions that change anything else.
                cachedName = PlaylistUtils.cleanTitle(channel.name);
                composer2.e0(cachedName);
            }
            String name = (String) cachedName;
            composer2.q(false);
            U.o_2 modifier = U.l_2.a;
            ScreenMemo screenMemo = this.memo;
            // The focus-memory key is used only when memo is set. For example, prefix "fav", URL
            // key "abc" and index 3 give "fav:abc#3"; the index keeps apart two rows that show the
            // same channel.
            U.o_2 modifier2 = screenMemo != null ? NavMemoryKt.focusRestorer(modifier, screenMemo, keyPrefix + ":" + channel.getUrlKey() + '#' + index) : modifier;
            // Only the first row gets focusModifier. It is attached to the base modifier, which is
            // then appended after the focus-memory modifier.
            if (index == 0) {
                Z.o_2 requester = this.focusModifier;
                if (requester != null) {
                    modifier = androidx.compose.ui.focus.a_2.b(modifier, requester);
                }
            }
            U.o_2 modifierM = androidx.compose.foundation.layout.g.c(modifier2.e(modifier), 1.0f);
            composer2.U(335799715);
            b4.c_2 selectCallback = this.onSelect;
            boolean selectChanged = composer2.g(selectCallback) | composer2.i(channel);
            Object cachedFocusHandler = composer2.L();
            if (selectChanged || cachedFocusHandler == empty) {
                // The focus handler binds onSelect to this channel and is rebuilt when the
                // callback or the channel changes.
                cachedFocusHandler = new ItemClickLambda(selectCallback, channel, 0);
                composer2.e0(cachedFocusHandler);
            }
            b4.c_2 focusHandler = (b4.c_2) cachedFocusHandler;
            composer2.q(false);
            // Each tile is labelled "ch-" plus its index, such as "ch-0" for the first row, and is
            // linked to rowModifier through CommonKt.focusLink.
            U.o_2 modifierA = androidx.compose.ui.platform.a_2.a(CommonKt.focusLink(androidx.compose.ui.focus.a_2.c(modifierM, focusHandler), this.rowModifier), "ch-" + index);
            composer2.U(335780399);
            boolean openChanged = composer2.i(channel) | composer2.g(this.onOpen);
            b4.e openCallback = this.onOpen;
            List pickedIds = this.multiViewIds;
            openChanged = openChanged | composer2.i(pickedIds);
            // The index is also part of the open action's key, because DeferredSelectAction
            // captures it along with the channel, onOpen and multiViewIds.
            openChanged |= ((((dirty & 112) ^ 48) > 32 && composer2.e(index)) || ((dirty & 48) == 32));
            Object cachedOpen = composer2.L();
            if (openChanged || cachedOpen == empty) {
                cachedOpen = new DeferredSelectAction(channel, openCallback, pickedIds, index, 1);
                composer2.e0(cachedOpen);
            }
            b4.a_2 openAction = (b4.a_2) cachedOpen;
            composer2.q(false);
            composer2.U(335790707);
            boolean longPressChanged = composer2.i(channel);
            Object cachedLongPress = composer2.L();
            if (longPressChanged || cachedLongPress == empty) {
                // The long-press action is keyed only on the channel, so it keeps the
                // multiViewState it captured when this channel's action was first built.
                cachedLongPress = new LongPressAction(channel, this.multiViewState, 2);
                composer2.e0(cachedLongPress);
            }
            b4.a_2 longPressAction = (b4.a_2) cachedLongPress;
            composer2.q(false);
            // The card receives the open and long-press actions. Its content receives the index,
            // the programmes, the title, the cleaned name, the time and selectedIds.
            ThemeKt.FocusCard(openAction, modifierA, longPressAction, false, 0.0f, 1.01f, null, Q.b_2.c(1813141216, new FocusCardContent3(index, channel, title, now, name, nowMillis, next, this.selectedIds), composer2), composer2, 12779520, 88);
            composer2.q(false);
        } else {
            composer2.P();
        }
        return N3.p_2.a;
    }
}
