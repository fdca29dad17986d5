/*
 * Renders one channel card inside a lazy list: invoke receives an item scope, an index, a composer
 * and change flags, takes the channel at that index from $channels and draws a themed surface
 * holding a ChannelCardContent for it. The playlist entry shown on the card and the click action
 * are each kept through the composer's K()/e0 pair, so they are rebuilt only when their inputs
 * change. The click action is a ChannelClickAction built from $navigator, $initialIndex, the
 * channel and $pageState.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PlaylistEntry;
import app.player.ChannelCardContent;
import composables.ComposableLambdas;
import core.Unit;
import focusing.FocusRequester;
import functions.Action0;
import functions.Function4;
import jvm.LambdaBase;
import lazy.ItemScope;
import navigation.Navigator;
import runtime.Composables;
import runtime.EmptyMarker;
import runtime.FormatCounter;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

public final class ChannelPageContent extends LambdaBase implements Function4 {
    public final List<Channel> $channels;
    public final int $initialIndex;
    public final FocusRequester $firstItemFocus;
    public final Navigator $navigator;
    public final FormatCounter $pageState;

    public ChannelPageContent(
        List<Channel> list,
        int initialIndex,
        FocusRequester focusRequester,
        Navigator navigator,
        FormatCounter formatCounter) {
        super(4);
        this.$channels = list;
        this.$initialIndex = initialIndex;
        this.$firstItemFocus = focusRequester;
        this.$navigator = navigator;
        this.$pageState = formatCounter;
    }

    @Override
    public final Object invoke(
            Object scope, Object indexObj, Object composerObj, Object changedObj) {
        ItemScope itemScope = (ItemScope) scope;
        int index = ((Number) indexObj).intValue();
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changedFlags = ((Number) changedObj).intValue();
        int changed;
        // Flag bits are filled in from the composer only where the caller left them clear: under
        // mask 6 from f(itemScope), giving 4 or 2, and under mask 48 from d(index), giving 32 or
        // 16.
        if ((changedFlags & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // When the combined flags equal 146 under mask 147 and B() returns true, only P() runs,
        // and no entry lookup, click action or card is produced on this pass.
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must be a valid position in $channels, since get throws otherwise.
            Channel channel = (Channel) this.$channels.get(index);
            // Three U calls with constant keys are made here and three p(false) calls follow,
            // nested; adding or removing one leaves them unequal.
            composer.U(466375182);
            composer.U(430686097);
            boolean channelChanged = composer.f(channel);
            Object cachedEntry = composer.K();
            EmptyMarker empty = Composables.EMPTY;
            // The entry is looked up only when f reports a different channel or nothing was stored
            // yet, so the card keeps its first entry while the same channel stays, even as the
            // clock moves on.
            if (channelChanged || cachedEntry == empty) {
                ChannelRepository channelRepository = ChannelRepository.INSTANCE;
                // findTimeRange returns a pair for the current time, and only its first element is
                // used as the entry.
                cachedEntry = (PlaylistEntry) ChannelRepository.findTimeRange(channel, System.currentTimeMillis()).first;
                composer.e0(cachedEntry);
            }
            PlaylistEntry entry = (PlaylistEntry) cachedEntry;
            composer.p(false);
            composer.U(430688600);
            int initialIndex = this.$initialIndex;
            // The non-short-circuit | makes both d and h run on every pass, whatever the first
            // returns.
            boolean clickChanged = composer.d(initialIndex) | composer.h(channel);
            Object cachedClick = composer.K();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ChannelClickAction(
                    this.$navigator, initialIndex, channel, this.$pageState);
                composer.e0(cachedClick);
            }
            Action0 action0 = (Action0) cachedClick;
            composer.p(false);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Only the first card takes the initial focus.
            ThemeKt.themedSurface(
                action0,
                androidx.compose.foundation.layout.g.c(modifier, 1.0f)
                    .then(index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, this.$firstItemFocus) : modifier),
                null,
                false,
                0.0f,
                1.01f,
                null,
                ComposableLambdas.composableLambda(-809509000, new ChannelCardContent(channel, 4, entry), composer),
                composer,
                12779520,
                92);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
