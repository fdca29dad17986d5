/*
 * Composes one lazy-list item. f receives the item scope, index, composer and changed flags,
 * derives its own change bits for the scope and index, and skips when neither changed. Otherwise
 * it renders the channel at that index with CardsKt.ChannelCard. The card is focused when index
 * equals focusedIndex and selected when its URL is in selectedUrls. Only the focused item gets
 * focusRequester, and a remembered IndexValueAction serves as the click action.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.cards.CardsKt;
import app.epg.Channel;

import java.util.List;
import java.util.Set;

/**
 * Lazy-list item content showing a channel card; the focused index gets the
 * focus requester.
 */
public final class SegmentItemContent extends Y3.m_2
        implements X3.g {
    public final List items;
    public final long accentColor;
    public final int cardWidth;
    public final int focusedIndex;
    /**
     * URLs of selected channels; membership of channel.getUrl() decides the selected flag.
     */
    public final Set selectedUrls;
    public final Z.p_2 focusRequester;
    public final X3.c_2 onSelect;

    public SegmentItemContent(
            List items,
            long accentColor,
            int cardWidth,
            int focusedIndex,
            Set selectedUrls,
            Z.p_2 requester,
            X3.c_2 onSelect
    ) {
        super(4);
        this.items = items;
        this.accentColor = accentColor;
        this.cardWidth = cardWidth;
        this.focusedIndex = focusedIndex;
        this.selectedUrls = selectedUrls;
        this.focusRequester = requester;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        v.c_2 scope = (v.c_2) p1;
        int index = ((Number) p2).intValue();
        ComposerImpl composer = (ComposerImpl) p3;
        int changed = ((Number) p4).intValue();
        int componentId = changed;
        // When the caller gave no bits for the scope, composer.f(scope) sets 4 for changed or 2
        // for unchanged; the index gets 32 or 16 the same way.
        if ((changed & 6) == 0) {
            componentId |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            componentId |= composer.d(index) ? 32 : 16;
        }
        // 146 is 128 + 16 + 2: both arguments unchanged, bit 128 set and bit 1 clear.
        if ((componentId & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            final Channel channel = (Channel) items.get(index);
            composer.U(-968856267);
            boolean focused = (index == focusedIndex);
            String segmentKey = channel.getUrl();
            boolean selected = selectedUrls.contains(segmentKey);
            U.o_2 modifier = U.l_2.a;
            if (index == focusedIndex) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier,
                        focusRequester);
            }
            composer.U(-2109460031);
            X3.c_2 onSelect = this.onSelect;
            boolean dirty0 = composer.f(onSelect);
            // Bits 16, 32 and 64 of the index state are forwarded as ChannelCard's changed flags.
            int indexBits = componentId & 112;
            // Recreate the click callback when the callback or the index changed
            boolean needsUpdate = dirty0
                    | !(((indexBits ^ 48) <= 32 || !composer.d(index))
                    && (componentId & 48) != 32);
            // The index counts as changed when its bits equal 32, or when they are 0 and
            // composer.d(index) reports a change; otherwise the action stored with e0 is reused,
            // so ChannelCard keeps the same action instance.
            Object cached = composer.K();
            if (needsUpdate || cached == I.l_2.a) {
                cached = new IndexValueAction(index, onSelect);
                composer.e0(cached);
            }
            X3.a_2 action = (X3.a_2) cached;
            composer.p(false);
            CardsKt.ChannelCard(channel, index, accentColor, cardWidth,
                    focused, selected, modifier, action, composer,
                    indexBits);
            composer.p(false);
        }
        return K3.o_2.a;
    }
}
