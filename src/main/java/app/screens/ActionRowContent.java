/*
 * Emits the action buttons for one playlist inside a flow row: a label showing how many screens
 * are allowed, then either Use only this or Unhide depending on state, then Edit, Refresh and
 * Remove. The constructor captures every input the buttons need, while g reads the current
 * playlist list and hidden set from the I.Z_2 states on each call. For each button, g reads a
 * stored value with composer.L and builds a new action object only when a compared input changed
 * or the stored value is I.l_2.a. It then passes the chosen object to ThemeKt.ActionButton.
 */
package app.screens;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambda;
import app.player.Limit;
import app.player.StorageLocation;
import app.playlist.AppPrefs;
import app.playlist.Playlist;
import com.alsavia.tytv.ui.ThemeKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRowContent implements b4.f_2 {
    public final Limit limit;
    public final CoroutineScope scope;
    public final Playlist playlist;
    public final I.d0_2 screenState;
    public final AppPrefs prefs;
    /**
     * When true, Use only this is never shown, whatever the playlist count.
     */
    public final boolean readOnly;
    public final b4.c_2 onEdit;
    /**
     * Its value is cast to a List, and only its size is read; the size must exceed 1 for Use only
     * this to appear.
     */
    public final I.Z_2 playlistsState;
    /**
     * Its value is cast to a Set of playlist ids, and whether playlist.id is in it decides between
     * Use only this and Unhide.
     */
    public final I.Z_2 hiddenState;
    public final I.Z_2 removeState;

    public ActionRowContent(Limit limit, CoroutineScope scope, Playlist playlist, I.d0_2 screenState, AppPrefs prefs, boolean readOnly, b4.c_2 onEdit, I.Z_2 playlistsState, I.Z_2 hiddenState, I.Z_2 removeState) {
        this.limit = limit;
        this.scope = scope;
        this.playlist = playlist;
        this.screenState = screenState;
        this.prefs = prefs;
        this.readOnly = readOnly;
        this.onEdit = onEdit;
        this.playlistsState = playlistsState;
        this.hiddenState = hiddenState;
        this.removeState = removeState;
    }

    @Override
    public final Object g(Object obj, Object composerArg, Object changedArg) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int intValue = ((Number) changedArg).intValue();
        c4.k_2.e(FlowRow, "$this$FlowRow");
        // The body is skipped only when the changed flags masked with 17 give exactly 16 and
        // composer.C() returns true. In that case g returns right after composer.P() and emits no
        // buttons.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
            return Unit.INSTANCE;
        }
        Limit limit = this.limit;
        // Example: max 2 with source PROVIDER gives "Screens allowed: 2 (provider)",
        // and any other source gives "Screens allowed: 2".
        String suffix = limit.source == StorageLocation.PROVIDER ? " (provider)" : "";
        final String label = "Screens allowed: " + limit.max + suffix;
        composer.U(1580476378);
        // The flags for every input that AllowanceUpdater captures are OR-ed together, so a change
        // to any one of limit, scope, playlist, screenState or prefs leads to a new action object.
        boolean changed = composer.g(limit);
        CoroutineScope scope = this.scope;
        changed = changed | composer.i(scope);
        Playlist playlist = this.playlist;
        changed = changed | composer.i(playlist) | composer.g(screenState);
        AppPrefs prefs = this.prefs;
        changed = changed | composer.i(prefs);
        Object value = composer.L();
        I.T_2 empty = I.l_2.a;
        // The stored value is reused only when no compared input changed and it is not the I.l_2.a
        // marker, so calls with equal inputs hand the button the same action object.
        if (changed || value == empty) {
            AllowanceUpdater onLimitClick = new AllowanceUpdater(limit, this.scope, prefs, playlist, screenState);
            composer.e0(onLimitClick);
            value = onLimitClick;
        }
        composer.q(false);
        ThemeKt.ActionButton(label, (b4.a_2) value, null, false, false, null, null, composer, 0, 124);
        // Each U call is paired with exactly one q(false) on every path. This outer pair wraps the
        // condition, so the pairs stay balanced even when Use only this is skipped.
        composer.U(1580488096);
        int size = ((List) playlistsState.getValue()).size();
        final String itemId = playlist.id;
        I.Z_2 hiddenState = this.hiddenState;
        // Example: with two playlists, readOnly false and this id not hidden, Use only this
        // appears. With only one playlist, or with the id hidden, it does not.
        if (size > 1 && !readOnly && !((Set) hiddenState.getValue()).contains(itemId)) {
            composer.U(1580490947);
            boolean changed2 = composer.i(playlist);
            Object value2 = composer.L();
            if (changed2 || value2 == empty) {
                // ActionCallback gets 0 here and 1 for Unhide, both built from the same
                // playlist.
                value2 = new ActionCallback(playlist, 0);
                composer.e0(value2);
            }
            composer.q(false);
            ThemeKt.ActionButton("Use only this", (b4.a_2) value2, null, false, false, null, null, composer, 6, 124);
        }
        composer.q(false);
        composer.U(1580492999);
        // This button shows exactly when the id is in the hidden set, so it never appears together
        // with Use only this, which requires the id to be absent.
        if (((Set) hiddenState.getValue()).contains(itemId)) {
            composer.U(1580494579);
            boolean changed3 = composer.i(playlist);
            Object value3 = composer.L();
            if (changed3 || value3 == empty) {
                value3 = new ActionCallback(playlist, 1);
                composer.e0(value3);
            }
            composer.q(false);
            ThemeKt.ActionButton("Unhide", (b4.a_2) value3, null, false, false, null, null, composer, 6, 124);
        }
        composer.q(false);
        composer.U(1580497680);
        b4.c_2 onEdit = this.onEdit;
        // The action is rebuilt when either the onEdit callback or the playlist differs, and
        // ActionLambda receives onEdit, 14 and the playlist.
        boolean changed4 = composer.g(onEdit) | composer.i(playlist);
        Object value4 = composer.L();
        if (changed4 || value4 == empty) {
            value4 = new ActionLambda(onEdit, 14, playlist);
            composer.e0(value4);
        }
        composer.q(false);
        ThemeKt.ActionButton("Edit", (b4.a_2) value4, null, false, false, null, null, composer, 6, 124);
        composer.U(1580499855);
        // Refresh compares scope and playlist, the same two inputs its ActionLambda receives along
        // with 15.
        boolean changed5 = composer.i(scope) | composer.i(playlist);
        Object value5 = composer.L();
        if (changed5 || value5 == empty) {
            value5 = new ActionLambda(scope, 15, playlist);
            composer.e0(value5);
        }
        composer.q(false);
        ThemeKt.ActionButton("Refresh", (b4.a_2) value5, null, false, false, null, null, composer, 6, 124);
        composer.U(1580503896);
        boolean changed6 = composer.i(playlist);
        Object value6 = composer.L();
        if (changed6 || value6 == empty) {
            // This action is rebuilt only when the playlist differs, and it receives removeState
            // and 2 alongside the playlist.
            value6 = new PlaylistClick(playlist, this.removeState, 2);
            composer.e0(value6);
        }
        composer.q(false);
        ThemeKt.ActionButton("Remove", (b4.a_2) value6, null, false, false, null, null, composer, 6, 124);
        return Unit.INSTANCE;
    }
}
