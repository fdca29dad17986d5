/*
 * Builds one row of the channel guide for the item at a given index: a focusable channel card, a
 * 6-unit gap, then the channel's programme strip drawn by GuideScreenKt.ChannelRow. The index
 * picks the Channel from channels. Its EPG entries come from ChannelRepository.findEpgEntries and
 * are stored in the composer, then recomputed when the channel or the map in epgState changes. The
 * focus, click, long-press and strip callbacks are each stored alongside and rebuilt only when the
 * values they capture are flagged as changed.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.ChannelRepository;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;

/**
 * f receives four values in order: the lazy item scope, the row index, the composer and the
 * caller's change flags.
 */
public final class ChannelRowItem extends Y3.m_2 implements X3.g {
    public final List channels;
    public final I.Z_2 epgState;
    public final I.d0_2 focusedRowIndex;
    public final ScreenMemo screenMemo;
    public final Z.p_2 focusRequester;
    public final X3.e onChannelClick;
    public final I.Z_2 selectionState;
    public final long activeColor;
    public final long focusColor;
    public final long textColor;
    /**
     * Passed unchanged to ChannelRow, as are cardWidth and the active, focus and text colours.
     */
    public final int mode;
    public final float cardWidth;
    public final I.e0_2 backgroundColor;
    public final I.Z_2 optionsState;
    public final I.Z_2 labelState;
    public final I.Z_2 pressedState;
    public final I.Z_2 clickState;

    public ChannelRowItem(List channels, I.Z_2 epgState, I.d0_2 focusedRowIndex, ScreenMemo screenMemo, Z.p_2 focusRequester,
            X3.e onChannelClick, I.Z_2 selectionState, long activeColor, long focusColor, long textColor, int mode, float cardWidth,
            I.e0_2 backgroundColor, I.Z_2 optionsState, I.Z_2 labelState, I.Z_2 pressedState, I.Z_2 clickState) {
        super(4);
        this.channels = channels;
        this.epgState = epgState;
        this.focusedRowIndex = focusedRowIndex;
        this.screenMemo = screenMemo;
        this.focusRequester = focusRequester;
        this.onChannelClick = onChannelClick;
        this.selectionState = selectionState;
        this.activeColor = activeColor;
        this.focusColor = focusColor;
        this.textColor = textColor;
        this.mode = mode;
        this.cardWidth = cardWidth;
        this.backgroundColor = backgroundColor;
        this.optionsState = optionsState;
        this.labelState = labelState;
        this.pressedState = pressedState;
        this.clickState = clickState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The item scope takes bits 0x6 (4 changed, 2 unchanged) and the index takes bits 0x30 (32
        // changed, 16 unchanged); each is probed only when the caller left its bits unset.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 146 is 0x92, so the row is skipped only when the scope bits are 2, the index bits are
        // 16, bit 0x80 is set, bit 0 is clear and composer.B() holds.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must lie inside channels, since List.get throws IndexOutOfBoundsException
            // otherwise.
            Channel channel = (Channel) channels.get(index);
            composer.U(1460416046);
            float columnWidth = GuideScreenKt.ChannelColumnWidth;
            // The map is never passed to findEpgEntries. It is read here only so that a new map
            // value invalidates the stored programme list.
            Map epg = (Map) epgState.getValue();
            composer.U(-2031101168);
            boolean channelChanged = composer.f(channel);
            boolean programsInvalid = composer.f(epg) | channelChanged;
            Object programs = composer.K();
            I.T_2 empty = I.l_2.a;
            if (programsInvalid || programs == empty) {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                programs = ChannelRepository.findEpgEntries(channel);
                composer.e0(programs);
            }
            List programList = (List) programs;
            composer.p(false);
            U.l_2 modifier = U.l_2.a;
            U.o_2 rowModifier = androidx.compose.foundation.layout.g.d(modifier, GuideScreenKt.RowHeight);
            composer.U(-2031098005);
            // & binds tighter than ^, so this is (dirty & 0x70) ^ 0x30. Index bits 16 give 32, not
            // above 32, so nothing is rebuilt. With bits 32 the second test (dirty & 0x30) == 32
            // is true. With bits 0 the result is 48, so composer.d(index) decides.
            int indexBits = dirty & 0x70 ^ 0x30;
            int indexChanged = indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32 ? 1 : 0;
            Object focusCallback = composer.K();
            if (indexChanged != 0 || focusCallback == empty) {
                I.d0_2 focusedRowIndex = this.focusedRowIndex;
                // RowFocusTracker captures the index together with focusedRowIndex, so it must be
                // rebuilt whenever this row's index changes.
                focusCallback = new RowFocusTracker(index, focusedRowIndex);
                composer.e0(focusCallback);
            }
            X3.c_2 onFocusChanged = (X3.c_2) focusCallback;
            composer.p(false);
            U.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(rowModifier, onFocusChanged);
            RowMeasurePolicy policy = u.z_2.a(u.h_2.a, U.b_2.s, composer, 0);
            int compoundKeyHash = composer.P;
            I.k0_2 localMap = composer.m();
            U.o_2 materialized = U.a_2.d(focusModifier, composer);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, policy);
            I.d_2.b0(t0.f_2.d, composer, localMap);
            t0.e setCompoundHash = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), compoundKeyHash)) {
                Y3.j_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            I.d_2.b0(t0.f_2.c, composer, materialized);
            // Adding the index keeps the key distinct when the same channel id appears in more
            // than one row.
            String channelKey = "ch:" + channel.getId() + "#" + index;
            U.o_2 memoModifier = NavMemoryKt.focusMemory(modifier, this.screenMemo, channelKey);
            float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
            float spacing = 6;
            // The card is narrowed by the 6-unit gap placed after it, so card plus gap spans
            // ChannelColumnWidth. Only the row at index 0 attaches focusRequester.
            U.o_2 cardModifier = androidx.compose.foundation.layout.g.k(memoModifier, channelColumnWidth - spacing)
                    .e(androidx.compose.foundation.layout.g.b)
                    .e(index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier);
            composer.U(1281414970);
            X3.e onChannelClick = this.onChannelClick;
            boolean clickChanged = composer.f(onChannelClick);
            I.Z_2 selectionState = this.selectionState;
            // GuideChannelClick captures onChannelClick, index and selectionState, so a change in
            // any of the three rebuilds it.
            boolean clickInvalid = clickChanged | composer.f(selectionState)
                    | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32);
            Object clickCallback = composer.K();
            if (clickInvalid || clickCallback == empty) {
                clickCallback = new GuideChannelClick(onChannelClick, index, selectionState);
                composer.e0(clickCallback);
            }
            X3.a_2 onClick = (X3.a_2) clickCallback;
            composer.p(false);
            composer.U(1281416086);
            // Only a change of channel rebuilds the long-press action, which captures the channel
            // and optionsState.
            boolean channelInstanceChanged = composer.h(channel);
            Object longClickCallback = composer.K();
            if (channelInstanceChanged || longClickCallback == empty) {
                I.Z_2 optionsState = this.optionsState;
                longClickCallback = new ChannelLongPress(0, channel, optionsState);
                composer.e0(longClickCallback);
            }
            X3.a_2 onLongClick = (X3.a_2) longClickCallback;
            composer.p(false);
            I.Z_2 labelState = this.labelState;
            ThemeKt.FocusCard(onClick, cardModifier, onLongClick, true, 0.0F, 1.0F, null,
                    Q.b_2.c(-618660260, new ChannelCardContent(index, channel, labelState), composer), composer,
                    12782592, 80);
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifier, spacing), composer);
            I.e0_2 backgroundColor = this.backgroundColor;
            long currentBackground = backgroundColor.j();
            boolean hasCatchup = CatchupUtils.hasCatchup(channel);
            // The p: prefix keeps the strip's memory key apart from the card's ch: key for the
            // same channel and index.
            String programKey = "p:" + channel.getId() + "#" + index;
            composer.U(1281457979);
            Object pressCallback = composer.K();
            // No inputs are checked, so the StateSetterCallback first built for pressedState is
            // kept for as long as the slot holds it.
            if (pressCallback == empty) {
                I.Z_2 pressedState = this.pressedState;
                pressCallback = new StateSetterCallback(pressedState, 0);
                composer.e0(pressCallback);
            }
            X3.c_2 onPressed = (X3.c_2) pressCallback;
            composer.p(false);
            composer.U(1281459807);
            boolean backgroundChanged = composer.f(backgroundColor);
            long textColor = this.textColor;
            // GuideTimeScroll captures textColor and the backgroundColor state and is rebuilt when
            // either is flagged.
            boolean scrollInvalid = backgroundChanged | composer.e(textColor);
            Object scrollCallback = composer.K();
            if (scrollInvalid || scrollCallback == empty) {
                scrollCallback = new GuideTimeScroll(textColor, backgroundColor);
                composer.e0(scrollCallback);
            }
            X3.c_2 guideTimeScrollState = (X3.c_2) scrollCallback;
            composer.p(false);
            composer.U(1281462830);
            // GuideStateUpdater is rebuilt when the focus colour, channel, click callback,
            // selection state or index changes.
            boolean updateInvalid = composer.e(this.focusColor) | composer.h(channel) | composer.f(onChannelClick)
                    | composer.f(selectionState)
                    | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32);
            Object updateCallback = composer.K();
            if (updateInvalid || updateCallback == empty) {
                I.Z_2 clickState = this.clickState;
                long focusColor = this.focusColor;
                X3.e channelClick = this.onChannelClick;
                composer.e0(updateCallback = new GuideStateUpdater(focusColor, channel, channelClick, index, selectionState, clickState));
            }
            X3.c_2 configurationState = (X3.c_2) updateCallback;
            composer.p(false);
            ScreenMemo screenMemo = this.screenMemo;
            float cardWidth = this.cardWidth;
            // programList is the list computed above. currentBackground is read from
            // backgroundColor on every run of this row.
            GuideScreenKt.ChannelRow(channel, programList, currentBackground, activeColor, this.focusColor, this.textColor,
                    hasCatchup, mode, screenMemo, programKey, cardWidth, onPressed, guideTimeScrollState, configurationState,
                    composer, 0, 48);
            composer.p(true);
            composer.p(false);
        }
        return K3.o_2.a;
    }
}
