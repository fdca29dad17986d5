/*
 * Click handler for one playlist group. It applies one AppState change chosen by kind and then
 * calls onDone in every branch. Kinds 0 and 1 flip the hidden flag, kind 2 renames the group, and
 * any other kind flips the favorite flag.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.GroupInfo;

import core.Unit;

import functions.Function0;

public final class SettingsAction implements Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDone;
    public final GroupInfo state;

    public SettingsAction(final GroupInfo state, final kotlin.jvm.functions.Function0 onDone, final int kind) {
        this.kind = kind;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        GroupInfo state = this.state;

        switch (kind) {
            case 0: {
                AppState appState = AppState.instance;
                // The value written is the negation of state.hidden as read when invoke runs. For
                // example, hidden true sends false for state.key.
                final boolean hide = !state.hidden;
                AppState.setHiddenGroup(state.key, hide);
                onDone.invoke();
                break;
            }

            case 1: {
                AppState appState = AppState.instance;
                final boolean hide = !state.hidden;
                AppState.setHiddenGroup(state.key, hide);
                onDone.invoke();
                break;
            }

            case 2: {
                AppState appState = AppState.instance;
                // Kind 2 passes an empty string as the new name for state.key.
                AppState.renameGroup(state.key, "");
                onDone.invoke();
                break;
            }

            default: {
                AppState appState = AppState.instance;
                final boolean favorite = !state.favorite;
                // Same negation scheme as for hidden. Favorite false sends true.
                AppState.setFavoriteGroup(state.key, favorite);
                onDone.invoke();
            }
        }

        return result;
    }
}
