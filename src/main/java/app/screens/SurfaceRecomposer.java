/*
 * Re-invokes a composable with arguments captured at construction. Variants 0 and 1 call
 * ChannelActions.channelButton with the stored channel, modifier, program, flag and content; variant
 * 2 calls TvScreensKt.ChipButton with a stored text and Integer. first and second are typed Object
 * so one class can hold either argument set.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.Program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceRecomposer implements Function2 {
    public final int variant;
    /**
     * Holds a Channel for variants 0 and 1 and a String for variant 2; invoke casts it back by
     * variant.
     */
    public final Object first;
    public final U.o_2 modifier;
    /**
     * A Program for variants 0 and 1, a possibly null Integer for variant 2.
     */
    public final Object second;
    public final boolean flag;
    public final Function0 content;
    public final int changed;
    public final int changed1;

    /**
     * variant is chosen by the caller, and the Channel and Program arguments only fit invoke's
     * casts when it is 0 or 1.
     */
    public SurfaceRecomposer(Channel channel, U.o_2 modifier, Program program, boolean flag, Function0 content, int changed, int changed1, int variant) {
        this.variant = variant;
        this.first = channel;
        this.modifier = modifier;
        this.second = program;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // changed | 1 turns the low bit on before I.d_2.f0, e.g. 4 becomes 5 and 5 stays
                // 5; changed1 is passed unchanged.
                ChannelActions.channelButton((Channel) this.first, this.modifier, (Program) this.second, this.flag, this.content, composerImpl, I.d_2.f0(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ChannelActions.channelButton((Channel) this.first, this.modifier, (Program) this.second, this.flag, this.content, composerImpl2, I.d_2.f0(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                TvScreensKt.ChipButton((String) this.first, this.flag, this.modifier, (Integer) this.second, this.content, composerImpl3, I.d_2.f0(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets variant 2, so invoke casts first back to String and second to Integer for
     * ChipButton.
     */
    public SurfaceRecomposer(String text, boolean flag, U.o_2 modifier, Integer second, Function0 content, int changed, int changed1) {
        this.variant = 2;
        this.first = text;
        this.flag = flag;
        this.modifier = modifier;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
