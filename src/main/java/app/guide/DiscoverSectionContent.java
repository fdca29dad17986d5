/*
 * Draws one item of a guide list, choosing by variant among four branches that all pass the same
 * baseTime, the given modifier and a cached click action. Variant 0 shows a SportsItem as a
 * GuideTimelineBlock with the Game at the same position in channelsState; variants 1 and 2 show a
 * Channel as a GuideTimeSlot with the map held in channelsState; the default branch also shows a
 * GuideTimeSlot but reads its map from groupsState. Every branch keeps its Action0 through K()/e0
 * and rebuilds it only when onSelect, the list or state, or the index is reported changed.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;

import app.epg.Channel;
import app.epg.Game;
import app.epg.SportsItem;
import collections.ListUtils;
import core.Unit;
import functions.Action0;
import functions.ComposeLambda;
import functions.Function5;
import runtime.Composables;
import runtime.MutableState;
import ui.Modifier;

import java.util.List;
import java.util.Map;

public final class DiscoverSectionContent implements Function5 {
    /**
     * The four-argument constructor always sets 3; any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int variant;
    public final long baseTime;
    public final ComposeLambda onSelect;
    public final MutableState channelsState;
    /**
     * Holds a List for variants 0 to 2 and a MutableState for the default branch; invoke casts it
     * to match, so the constructor used must fit the variant.
     */
    public final Object groupsState;

    public DiscoverSectionContent(
            long baseTime,
            ComposeLambda onSelect,
            MutableState channelsState,
            MutableState groupsState) {
        this.variant = 3;
        this.baseTime = baseTime;
        this.onSelect = onSelect;
        this.channelsState = channelsState;
        this.groupsState = groupsState;
    }

    public DiscoverSectionContent(
            long baseTime,
            ComposeLambda onSelect,
            List list,
            MutableState channelsState,
            int variant) {
        this.variant = variant;
        this.baseTime = baseTime;
        this.onSelect = onSelect;
        this.groupsState = list;
        this.channelsState = channelsState;
    }

    @Override
    public final Object invoke(
            Integer position, Object item, Modifier modifier, Object composerObj,
            Integer changedObj) {
        switch (this.variant) {
            case 0: {
                int index = position.intValue();
                SportsItem s = (SportsItem) item;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = changedObj.intValue();
                // The game is taken from channelsState at the same position as the item.
                Game game = (Game) ListUtils.getOrNull(index,
                        (List) this.channelsState.getValue());
                composer.U(1119032141);
                ComposeLambda onSelect = this.onSelect;
                boolean selectChanged = composer.f(onSelect);
                List items = (List) this.groupsState;
                // With changed = 4, (4 & 14) ^ 6 is 2, which is not above 4, so d(index) is
                // skipped, yet (4 & 6) == 4 makes invalid true; with changed = 0, 0 ^ 6 is 6 > 4,
                // so d(index) decides.
                boolean invalid = selectChanged | composer.h(items) | (((changed & 14) ^ 6) > 4 && composer.d(index) || (changed & 6) == 4);
                Object cached = composer.K();
                if (invalid || cached == Composables.EMPTY) {
                    // Variant 0 is handed on, so the action maps the sports items to channels
                    // before calling onSelect.
                    cached = new ChannelSelectAction2(onSelect, items, index, 0);
                    composer.e0(cached);
                }
                Action0 action0 = (Action0) cached;
                composer.p(false);
                // The passed flags move bits 4 to 6 of changed down to bits 1 to 3 and bits 7 to 9
                // up to bits 10 to 12; other bits are dropped.
                DiscoverKt.GuideTimelineBlock(s, game, this.baseTime, modifier, action0, composer, (changed >> 3) & 14 | (changed << 3) & 7168);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = position.intValue();
                Channel c = (Channel) item;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = changedObj.intValue();
                // In this branch channelsState holds a Map, not the List that variant 0 reads from
                // the same field.
                Map map = (Map) this.channelsState.getValue();
                composer.U(1119064161);
                ComposeLambda onSelect = this.onSelect;
                boolean selectChanged = composer.f(onSelect);
                List items = (List) this.groupsState;
                boolean invalid = selectChanged | composer.h(items) | (((changed & 14) ^ 6) > 4 && composer.d(index) || (changed & 6) == 4);
                Object cached = composer.K();
                if (invalid || cached == Composables.EMPTY) {
                    cached = new ChannelSelectAction2(onSelect, items, index, 1);
                    composer.e0(cached);
                }
                Action0 action0 = (Action0) cached;
                composer.p(false);
                DiscoverKt.GuideTimeSlot(c, this.baseTime, map, modifier, action0, composer, (changed >> 3) & 14 | (changed << 3) & 7168);
                return Unit.INSTANCE;
            }
            case 2: {
                int index = position.intValue();
                Channel c = (Channel) item;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = changedObj.intValue();
                Map map = (Map) this.channelsState.getValue();
                // Same as variant 1 except for its group key and the variant handed to the action;
                // both of those action variants pass the list unchanged.
                composer.U(1119070946);
                ComposeLambda onSelect = this.onSelect;
                boolean selectChanged = composer.f(onSelect);
                List items = (List) this.groupsState;
                boolean invalid = selectChanged | composer.h(items) | (((changed & 14) ^ 6) > 4 && composer.d(index) || (changed & 6) == 4);
                Object cached = composer.K();
                if (invalid || cached == Composables.EMPTY) {
                    cached = new ChannelSelectAction2(onSelect, items, index, 2);
                    composer.e0(cached);
                }
                Action0 action0 = (Action0) cached;
                composer.p(false);
                DiscoverKt.GuideTimeSlot(c, this.baseTime, map, modifier, action0, composer, (changed >> 3) & 14 | (changed << 3) & 7168);
                return Unit.INSTANCE;
            }
            default: {
                int index = position.intValue();
                Channel c = (Channel) item;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = changedObj.intValue();
                // The roles swap here: the map comes from groupsState, and channelsState goes to
                // SelectItemAction, checked with f instead of h.
                Map map = (Map) ((MutableState) this.groupsState).getValue();
                composer.U(1119057092);
                ComposeLambda onSelect = this.onSelect;
                boolean selectChanged = composer.f(onSelect);
                MutableState channelsState = this.channelsState;
                boolean invalid = selectChanged | composer.f(channelsState) | (((changed & 14) ^ 6) > 4 && composer.d(index) || (changed & 6) == 4);
                Object cached = composer.K();
                if (invalid || cached == Composables.EMPTY) {
                    cached = new SelectItemAction(onSelect, index, channelsState);
                    composer.e0(cached);
                }
                Action0 action0 = (Action0) cached;
                composer.p(false);
                DiscoverKt.GuideTimeSlot(c, this.baseTime, map, modifier, action0, composer, (changed >> 3) & 14 | (changed << 3) & 7168);
                return Unit.INSTANCE;
            }
        }
    }
}
