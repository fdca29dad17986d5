/*
 * One suggested list name (FavoriteLists.DEFAULT_CATEGORIES) under a channel's favourite lists
 * (FlowLambda kind 3): picking it adds the channel to the list of that name, creating the list
 * when there is none (AppState.selectFavorite).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.Channel;
import com.alsavia.tytv.ui.ThemeKt;
import functions.FourArgFunction;
import intrinsics.FunctionImpl;

import java.util.List;

public final class SuggestedListRow extends FunctionImpl implements FourArgFunction {
    public final List names;
    public final Channel channel;

    public SuggestedListRow(List names, Channel channel) {
        super(4);
        this.names = names;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        String name = (String) this.names.get(((Number) index).intValue());
        b4.a_2 pick = () -> {
            AppState.selectFavorite(this.channel, name);
            return N3.p_2.a;
        };
        ThemeKt.ThemedCard("+ " + name, pick, null, false, false, null, null, (ComposerImpl) composer, 0, 124);
        return N3.p_2.a;
    }
}
