/*
 * A zero-argument action that hands a value or a destination screen to onAction, with mode
 * choosing which. Several modes forward the current value of state. Others first clear the boolean
 * state or write a preference, then navigate to AddPlaylistScreen or ProfilePickerScreen. Mode 5
 * resets alert state and schedules a second instance in mode 6 with the same onAction and state,
 * which later passes on the Channel held in state.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;

import java.util.List;

import core.Unit;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.GameRepository;
import flow.MutableStateFlow;
import functions.Function0;
import functions.Function1;
import jvm.Intrinsics;
import recomposer.MutableState;

public final class ActionCallback2 implements Function0 {
    public final int mode;
    public final Function1 onAction;
    public final MutableState state;

    /**
     * Modes 0 to 6 have their own branches, and any other value takes the default, which forwards
     * a List.
     */
    public ActionCallback2(Function1 onAction, MutableState state, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                {
                    // Modes 0, 3 and 4 behave the same: state must hold a String or null, or the
                    // cast throws.
                    onAction.invoke((String) state.getValue());
                    return unit;
                }
            case 1:
                {
                    // state is set to false before onAction runs, so the flag is already cleared
                    // when the new screen is requested.
                    state.setValue(Boolean.FALSE);
                    onAction.invoke(new AddPlaylistScreen(null, null));
                    return unit;
                }
            case 2:
                {
                    RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                    AppState appState = AppState.instance;
                    ((SharedPreferences) AppState.getStore().prefs).edit().putInt("whatsNewSeen", 12).apply();
                    state.setValue(Boolean.FALSE);
                    onAction.invoke(ProfilePickerScreen.INSTANCE);
                    return unit;
                }
            case 3:
                {
                    onAction.invoke((String) state.getValue());
                    return unit;
                }
            case 4:
                {
                    onAction.invoke((String) state.getValue());
                    return unit;
                }
            case 5:
                {
                    MutableStateFlow mutableStateFlow = GameRepository.gamesState;
                    GameRepository.resetAlertState();
                    // Alert state is reset immediately, but the channel is handed on only when the
                    // delayed mode-6 action runs, so state is read at that later moment.
                    CommonKt.dismissDelayed(new ActionCallback2(onAction, state, 6));
                    return unit;
                }
            case 6:
                {
                    Channel channel = (Channel) state.getValue();
                    // checkNotNull throws if state holds null when the delayed action runs.
                    Intrinsics.checkNotNull(channel);
                    onAction.invoke(channel);
                    return unit;
                }
            default:
                {
                    List defaults = SettingsKt.themePresets;
                    onAction.invoke((List) state.getValue());
                    return unit;
                }
        }
    }
}
