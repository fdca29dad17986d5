/*
 * Handles a parameterless action by writing to a captured I.Z_2 holder, with variant choosing what
 * to write. Depending on the variant, the write is a fixed Boolean, null, a screen singleton, a
 * newly built screen or actions object, a toggled Boolean, or a list copied into
 * StateDefaults.defaultState. Each call performs exactly one write and returns Unit.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.player.DefaultActions;
import com.alsavia.tytv.ui.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StateResetAction implements b4.Function0 {
    public final int variant;
    public final I.Z_2 state;

    public StateResetAction(I.Z_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Several variants write the same value (for example 0, 1, 3, 7 and 22 all write TRUE).
        // Callers therefore rely on the variant number only to select among these fixed writes.
        switch (this.variant) {
            case 0:
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                RoundedCornerShape roundedCornerShape2 = HomeScreenKt.roundedShape;
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                RoundedCornerShape roundedCornerShape3 = HomeScreenKt.roundedShape;
                this.state.setValue(null);
                return unit;
            case 3:
                RoundedCornerShape roundedCornerShape4 = HomeScreenKt.roundedShape;
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                I.g0_2 stateBox = StateDefaults.defaultState;
                // The cast fails with ClassCastException if the holder contains something other
                // than a List. A null value makes checkNotNullParameter throw before
                // StateDefaults.defaultState is written, so the shared default is never cleared to
                // null.
                List list = (List) this.state.getValue();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                StateDefaults.defaultState.setValue(list);
                return unit;
            case 5:
                this.state.setValue(null);
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.state.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 9:
                this.state.setValue(SettingsScreen.instance);
                return unit;
            case 10:
                this.state.setValue(null);
                return unit;
            case 11:
                this.state.setValue(GetDvrScreen.INSTANCE);
                return unit;
            case 12:
                this.state.setValue(null);
                return unit;
            case 13:
                // Each call builds a new AddPlaylistScreen from null and SettingsScreen.instance
                // rather than reusing one instance.
                this.state.setValue(new AddPlaylistScreen(null, SettingsScreen.instance));
                return unit;
            case 14:
                this.state.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 15:
                this.state.setValue(TeamsScreen.INSTANCE);
                return unit;
            case 16:
                this.state.setValue(BackupScreen.INSTANCE);
                return unit;
            case 17:
                this.state.setValue(SettingsScreen.instance);
                return unit;
            case 18:
                this.state.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 19:
                this.state.setValue(HomeScreen.instance);
                return unit;
            case 20:
                this.state.setValue(ProfilesScreen.INSTANCE);
                return unit;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                this.state.setValue(null);
                return unit;
            case 27:
                List list2 = EmptyPlaylists.EMPTY;
                // Flips the current Boolean, so TRUE becomes FALSE and the reverse. The holder
                // must already contain a non-null Boolean, because null fails on unboxing and any
                // other type fails on the cast.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return unit;
            case 28:
                List list3 = EmptyPlaylists.EMPTY;
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                // Any variant outside 0 to 28, including a negative one, lands here and writes a
                // fresh DefaultActions(7) on every call.
                DefaultActions defaultActions = new DefaultActions(7);
                List list4 = EmptyPlaylists.EMPTY;
                this.state.setValue(defaultActions);
                return unit;
        }
    }
}
