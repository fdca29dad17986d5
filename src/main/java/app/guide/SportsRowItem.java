/*
 * Renders the game card at one index of a list of SportsRowData. It builds a row key from prefix,
 * the entry key and the index, turns that key into a modifier through imageLoader, and caches a
 * focus action and a click action before calling renderGameCard. Each cached action is rebuilt
 * only when the inputs it captures compare as changed; otherwise the object from K() is reused.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.sports.SportsScreenKt;

import java.util.ArrayList;
import java.util.List;

public final class SportsRowItem extends Y3.m_2 implements X3.g {
    public final List items;
    public final long contentPadding;
    public final X3.c_2 imageLoader;
    public final String prefix;
    public final X3.c_2 focusCallback;
    public final X3.e onSelect;
    public final ArrayList selectedRows;

    public SportsRowItem(List items, long contentPadding, X3.c_2 imageLoader, String prefix, X3.c_2 focusCallback,
            X3.e onSelect, ArrayList selectedRows) {
        super(4);
        this.items = items;
        this.contentPadding = contentPadding;
        this.imageLoader = imageLoader;
        this.prefix = prefix;
        this.focusCallback = focusCallback;
        this.onSelect = onSelect;
        this.selectedRows = selectedRows;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) obj3;
        int changedArg = ((Number) obj4).intValue();
        int changed;
        // When the caller left these bits clear, the incoming flags are widened with comparisons
        // of itemScope and index. If the combined value masked with 0x93 equals 146 and B() is
        // true, only P() runs.
        if ((changedArg & 6) == 0) {
            changed = (composerImpl.f(itemScope) ? 4 : 2) | changedArg;
        } else {
            changed = changedArg;
        }
        if ((changedArg & 0x30) == 0) {
            changed |= composerImpl.d(index) ? 32 : 16;
        }
        if ((changed & 0x93) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            SportsRowData sportsRowData = (SportsRowData) items.get(index);
            composerImpl.U(-288294467);
            String entryKey = sportsRowData.entry.item.key();
            // For prefix live, entry key x1 and index 3, the key is r:live:x1#3. The index suffix
            // keeps keys distinct when the same entry appears twice.
            String rowKey = "r:" + prefix + ":" + entryKey + "#" + index;
            U.o_2 rowModifier = (U.o_2) imageLoader.b(rowKey);
            composerImpl.U(-424939617);
            X3.c_2 focusCallback = this.focusCallback;
            boolean focusChanged = composerImpl.f(focusCallback) | composerImpl.h(sportsRowData);
            Object rememberedFocus = composerImpl.K();
            I.T_2 emptyMarker = I.l_2.a;
            if (focusChanged || rememberedFocus == emptyMarker) {
                // ActionHandler is rebuilt when focusCallback or the row data compares as changed.
                rememberedFocus = new ActionHandler(focusCallback, 1, sportsRowData);
                composerImpl.e0(rememberedFocus);
            }
            X3.a_2 focusAction = (X3.a_2) rememberedFocus;
            composerImpl.p(false);
            composerImpl.U(-424938904);
            boolean rowChanged = composerImpl.h(sportsRowData);
            X3.e onSelect = this.onSelect;
            boolean selectChanged = rowChanged | composerImpl.f(onSelect);
            ArrayList selectedRows = this.selectedRows;
            boolean rowsChanged = selectChanged | composerImpl.h(selectedRows);
            // ChannelClickAction also captures index, so it is rebuilt when the index changes, as
            // well as when the row, onSelect or selectedRows change.
            boolean clickChanged = ((changed & 0x70 ^ 0x30) > 32 && composerImpl.d(index) || (changed & 0x30) == 32)
                    | rowsChanged;
            Object rememberedClick = composerImpl.K();
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = new ChannelClickAction(sportsRowData, onSelect, selectedRows, index);
                composerImpl.e0(rememberedClick);
            }
            X3.a_2 clickAction = (X3.a_2) rememberedClick;
            composerImpl.p(false);
            SportsScreenKt.renderGameCard(sportsRowData, contentPadding, rowModifier, focusAction, clickAction,
                    composerImpl, 0);
            composerImpl.p(false);
        }
        return K3.o_2.a;
    }
}
