/*
 * Emits one row of a lazy channel list. For the given index it takes that channel, looks up the
 * program airing now and draws a full-width button whose content is a ScreenLambda over the
 * channel and program. The click callback is a RecordingUpdater that holds the current index, the
 * channel, the scope holder, the mutable state and the three int states, so a click works on state
 * shared by every row. Only the first row carries the focus requester.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Program;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class ChannelRowContent4 extends c4.l_2 implements b4.g {
    public final List channels;
    /**
     * Captured by every row's click callback; a change to it rebuilds that callback.
     */
    public final int currentIndex;
    public final Z.o_2 focusRequester;
    public final S.q_2 scopeHolder;
    public final I.d0_2 firstIntState;
    public final I.Z_2 mutableState;
    public final I.d0_2 secondIntState;
    public final I.d0_2 thirdIntState;

    public ChannelRowContent4(List channels, int currentIndex, Z.o_2 focusRequester, S.q_2 scopeHolder, I.d0_2 firstIntState, I.Z_2 mutableState, I.d0_2 secondIntState, I.d0_2 thirdIntState) {
        super(4);
        this.channels = channels;
        this.currentIndex = currentIndex;
        this.focusRequester = focusRequester;
        this.scopeHolder = scopeHolder;
        this.firstIntState = firstIntState;
        this.mutableState = mutableState;
        this.secondIntState = secondIntState;
        this.thirdIntState = thirdIntState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 lazyItemScope = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((((changed & 0x30) == 0 ? flags | (composer.e(intValue) ? 32 : 16) : flags) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Channel channel = (Channel) channels.get(intValue);
            composer.U(505677664);
            composer.U(431953777);
            // The program is cached per channel and looked up with the time of that first lookup.
            // It is not refreshed as time passes unless the channel itself reports a change.
            boolean channelChanged = composer.g(channel);
            Object cached = composer.L();
            I.T_2 empty = I.l_2.a;
            if (channelChanged || cached == empty) {
                AppState appState = AppState.INSTANCE;
                // Takes the first value of the pair programsAt returns and casts it to Program.
                cached = (Program) AppState.programsAt(channel, System.currentTimeMillis()).getFirst();
                composer.e0(cached);
            }
            Program program = (Program) cached;
            composer.q(false);
            composer.U(431956598);
            // The callback is rebuilt only when currentIndex or the channel changes; the states
            // are not checked.
            boolean invalid = composer.e(currentIndex) | composer.i(channel);
            Object onClick = composer.L();
            if (invalid || onClick == empty) {
                I.Z_2 state = mutableState;
                S.q_2 holder = this.scopeHolder;
                I.d0_2 second = secondIntState;
                I.d0_2 third = this.thirdIntState;
                int index = currentIndex;
                I.d0_2 first = firstIntState;
                RecordingUpdater recordingUpdater = new RecordingUpdater(index, holder, channel, first, state, second, third);
                composer.e0(recordingUpdater);
                onClick = recordingUpdater;
            }
            b4.a_2 action = (b4.a_2) onClick;
            composer.q(false);
            U.o_2 modifier = U.l_2.a;
            // Only index 0 gets the focus requester, so initial focus lands on the first row.
            ThemeKt.ThemedButton(action,
                    androidx.compose.foundation.layout.g.c(modifier, 1.0F)
                    .e(intValue == 0 ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier), null, false, 0.0F, 1.01F, null,
                    Q.b_2.c(-189584009, new ScreenLambda(channel, 7, program), composer), composer, 12779520, 92);
            composer.q(false);
        }
        return N3.p_2.a;
    }
}
