/*
 * Stands in for seven composable restart calls in one class. caseIndex picks the call in invoke,
 * and the five captured slots are cast to that call's parameter types. Every case unboxes and
 * ignores the incoming changed value, then passes changedBits with bit 0 set, through I.d_2.f0,
 * along with the composer. Constructor and case must agree: a mismatched caseIndex or slot type
 * fails with ClassCastException, but only when invoke runs.
 */
package app.player;

import app.playlist.Channel;
import app.playlist.ItemKind;
import app.playlist.VodItem;

import app.screens.MediaScreens;
import app.screens.ScreenActions;
import app.screens.SettingsKt;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.List;

// Composable lambda wrapper: invokes a composable after capturing its lambda parameters.
public final class ComposeLambdaWrapper implements b4.e {
    /**
     * 0 is the connection error, 1 the channel section, 2 the guide screen, 3 the action row, 4
     * the guide source section, 5 the VOD screen, and 6 or any other value the source picker.
     */
    public final int caseIndex;

    /**
     * Slots are positional and change meaning per case; arg3, for instance, is onClear in case 4
     * but onSignIn in case 5.
     */
    public final Object arg1;
    public final Object arg2;
    public final N3.c_2 arg3;
    public final Object arg4;
    public final Object arg5;
    public final int changedBits;

    /**
     * General constructor; startIndex becomes caseIndex unchecked, so the caller must pick a case
     * that fits the slot types.
     */
    public ComposeLambdaWrapper(Object arg1, Object arg2, N3.c_2 arg3, N3.c_2 arg4, Object arg5, int changedBits, int startIndex) {
        this.caseIndex = startIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseIndex) {
            // Cases 0, 2, 3 and 5 pass the slots in order, arg1 to arg5.
            case 0x00: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                int flags = I.d_2.f0(changedBits | 1);
                ItemState state = (ItemState) arg1;
                b4.a_2 primary = (b4.a_2) arg4;
                b4.a_2 alt = (b4.a_2) arg5;
                PlayerScreen.showConnectionError(state, (U.o_2) arg2,
                        (b4.a_2) arg3, primary, alt, composer, flags);
                return N3.p_2.a;
            }
            // Here arg3 goes last, after arg4 and arg5, so the callback that ends the call's
            // argument list must be stored in arg3.
            case 0x01: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                int flags = I.d_2.f0(changedBits | 1);
                String title = (String) arg1;
                java.util.List items = (java.util.List) arg2;
                Channel channel = (Channel) arg4;
                b4.c_2 onSelect = (b4.c_2) arg5;
                b4.a_2 onRemove = (b4.a_2) arg3;
                ScreenActions.ChannelSection(title, items, channel, onSelect, onRemove, composer, flags);
                return N3.p_2.a;
            }
            // arg2 and arg4 hold b4.e lambdas and arg5 holds the LivePlayer.
            case 0x02: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).getClass();
                int flags = I.d_2.f0(changedBits | 1);
                String id = (String) arg1;
                b4.e dialog = (b4.e) arg2;
                b4.a_2 onBack = (b4.a_2) arg3;
                b4.e photo = (b4.e) arg4;
                LivePlayer player = (LivePlayer) arg5;
                GuideScreenKt.GuideScreen(id, dialog, onBack, photo, player, composer, flags);
                return N3.p_2.a;
            }
            case 0x03: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).getClass();
                int flags = I.d_2.f0(changedBits | 1);
                String title = (String) arg1;
                String subtitle = (String) arg2;
                b4.a_2 trailing = (b4.a_2) arg3;
                Q.a_2 first = (Q.a_2) arg4;
                Q.a_2 second = (Q.a_2) arg5;
                ScreenActions.ActionRow(title, subtitle, trailing, first, second, composer, flags);
                return N3.p_2.a;
            }
            // The order here is arg4, arg3, arg5: the selected value, then onClear, then onPick.
            case 0x04: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                int flags = I.d_2.f0(changedBits | 1);
                String title = (String) arg1;
                java.util.List items = (java.util.List) arg2;
                String selected = (String) arg4;
                b4.a_2 onClear = (b4.a_2) arg3;
                b4.c_2 onPick = (b4.c_2) arg5;
                SettingsKt.guideSourceSection(title, items, selected, functions.Function0.of(onClear), onPick,
                        composer, flags);
                return N3.p_2.a;
            }
            case 0x05: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                int flags = I.d_2.f0(changedBits | 1);
                ItemKind kind = (ItemKind) arg1;
                String id = (String) arg2;
                b4.c_2 onSignIn = (b4.c_2) arg3;
                b4.e content = (b4.e) arg4;
                b4.c_2 onBack = (b4.c_2) arg5;
                MediaScreens.VodScreen(kind, id, onSignIn, content, onBack, composer, flags);
                return N3.p_2.a;
            }
            // Case 6 shares the default branch, so an unknown caseIndex opens the source picker
            // instead of failing.
            case 0x06:
            default: {
                ComposerImpl composer = (ComposerImpl) composerObj;
                ((Integer) changedObj).intValue();
                int flags = I.d_2.f0(changedBits | 1);
                String title = (String) arg1;
                java.util.List playlists = (java.util.List) arg2;
                VodItem vod = (VodItem) arg4;
                b4.c_2 onPick = (b4.c_2) arg5;
                b4.a_2 onBack = (b4.a_2) arg3;
                // As in case 1, arg3 goes last.
                MediaScreens.SourcePicker(title, playlists, vod, onPick, onBack,
                        composer, flags);
                return N3.p_2.a;
            }
        }
    }

    /**
     * Parameter order follows the call order of cases 1 and 6 (the list, then arg4, arg5, arg3);
     * startIndex still chooses the case.
     */
    public ComposeLambdaWrapper(String arg1, List arg2, Object arg4, b4.c_2 arg5, b4.a_2 arg3, int changedBits, int startIndex) {
        this.caseIndex = startIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.changedBits = changedBits;
    }

    /**
     * Always case 4, with parameters in that case's call order: arg4, arg3, arg5.
     */
    public ComposeLambdaWrapper(String arg1, List arg2, String arg4, b4.a_2 arg3, b4.c_2 arg5, int changedBits) {
        this.caseIndex = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.changedBits = changedBits;
    }
}
