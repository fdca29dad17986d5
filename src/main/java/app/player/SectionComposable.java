/*
 * Captures every argument of one CardsKt.ChannelSection call and replays it when invoked with a
 * ComposerImpl. The channel, its Integer number, time, player, two flags, seven actions, the
 * select callback, two text-and-action pairs and the modifier are forwarded in captured order,
 * followed by the composer and two changed words.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import cards.CardsKt;
import app.epg.Channel;

public final class SectionComposable implements X3.e {
    public final Channel channel;
    public final Integer number;
    public final long time;
    public final ChannelPlayer channelPlayer;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final X3.a_2 firstAction;
    public final X3.a_2 secondAction;
    public final X3.a_2 thirdAction;
    public final X3.a_2 fourthAction;
    public final X3.a_2 fifthAction;
    public final X3.a_2 sixthAction;
    public final X3.a_2 seventhAction;
    public final X3.c_2 onSelect;
    public final String firstText;
    public final X3.a_2 firstTextAction;
    public final String secondText;
    public final X3.a_2 secondTextAction;
    public final U.o_2 modifier;
    public final int changed;
    /**
     * The second changed word; unlike changed, it does not get its low bit set before forwarding.
     */
    public final int changed1;

    public SectionComposable(Channel channel, Integer number, long time, ChannelPlayer channelPlayer,
            boolean firstFlag, boolean secondFlag, X3.a_2 firstAction, X3.a_2 secondAction, X3.a_2 thirdAction,
            X3.a_2 fourthAction, X3.a_2 fifthAction, X3.a_2 sixthAction, X3.a_2 seventhAction, X3.c_2 onSelect,
            String firstText, X3.a_2 firstTextAction, String secondText, X3.a_2 secondTextAction, U.o_2 modifier,
            int changed, int changed1) {
        this.channel = channel;
        this.number = number;
        this.time = time;
        this.channelPlayer = channelPlayer;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.onSelect = onSelect;
        this.firstText = firstText;
        this.firstTextAction = firstTextAction;
        this.secondText = secondText;
        this.secondTextAction = secondTextAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets its low bit set: with changed 16 and changed1 16, I.d_2.f0
        // receives 17 and 16.
        int updatedChanged = I.d_2.f0(changed | 1);
        // changed1 goes through I.d_2.f0 unmodified, and the two results are passed to
        // ChannelSection right after the ComposerImpl.
        int updatedChanged1 = I.d_2.f0(changed1);
        Channel channel = this.channel;
        X3.a_2 secondTextAction = this.secondTextAction;
        U.o_2 modifier = this.modifier;
        // The Integer argument to invoke plays no part in any value forwarded here.
        CardsKt.ChannelSection(channel, number, time, channelPlayer, firstFlag, secondFlag, firstAction, secondAction,
                thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, onSelect, firstText,
                firstTextAction, secondText, secondTextAction, modifier, composer, updatedChanged, updatedChanged1);
        return K3.o_2.a;
    }
}
