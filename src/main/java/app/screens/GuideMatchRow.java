/*
 * One result of the guide-fix dialog's list (MatchDialogContent through FlowLambda kind 4): the
 * guide channel's name and id on a card. Picking it makes that guide channel the channel's guide
 * (AppState.setEpgFix) and closes the dialog. The first row holds the dialog's focus requester.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import com.alsavia.tytv.ui.ThemeKt;
import functions.FourArgFunction;
import intrinsics.FunctionImpl;

import java.util.List;

public final class GuideMatchRow extends FunctionImpl implements FourArgFunction {
    public final List results;
    public final Channel channel;
    public final b4.a_2 onDismiss;
    public final Z.o_2 firstFocus;

    public GuideMatchRow(List results, Channel channel, b4.a_2 onDismiss, Z.o_2 firstFocus) {
        super(4);
        this.results = results;
        this.channel = channel;
        this.onDismiss = onDismiss;
        this.firstFocus = firstFocus;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        ChannelInfo info = (ChannelInfo) this.results.get(i);
        List names = info.names;
        String label = (names.isEmpty() ? info.id : (String) names.get(0)) + "  \u00b7  " + info.id;
        b4.a_2 pick = () -> {
            AppState.setEpgFix(this.channel, info.id);
            AppState.setSearchQuery2("Guide set to " + label + ". Updating the guide\u2026");
            return this.onDismiss.a();
        };
        U.o_2 modifier = i == 0 ? androidx.compose.ui.focus.a_2.b(U.l_2.a, this.firstFocus) : U.l_2.a;
        ThemeKt.ThemedCard(label, pick, modifier, false, false, null, null, (ComposerImpl) composer, 0, 120);
        return N3.p_2.a;
    }
}
