/*
 * Coroutine body that derives two flags from the current screen. It passes true to
 * setControllerPlaying only for PlayerScreen or VodPlayerScreen. It sets
 * ChannelRepository.sportsReady for those two plus MultiViewScreen and SearchScreen.
 */
package app.guide;

import app.epg.ChannelRepository;
import com.alsavia.tytv.ui.Screen;

public final class PlayerFlagUpdater extends Q3.j_2 implements X3.e {
    public final X3.c_2 setControllerPlaying;
    public final I.Z_2 screenState;

    public PlayerFlagUpdater(X3.c_2 function1, I.Z_2 mutablestate, O3.d_2 continuation) {
        super(2, continuation);
        setControllerPlaying = function1;
        screenState = mutablestate;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new PlayerFlagUpdater(setControllerPlaying, screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Runs the body on a fresh copy and returns unit.
        PlayerFlagUpdater updater = (PlayerFlagUpdater) create((h4.x_2) obj, (O3.d_2) obj1);
        K3.o_2 unit = K3.o_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        // screenState is read anew for each instanceof test; e.g. a SearchScreen gives false to
        // the callback but sets sportsReady to true.
        setControllerPlaying.b((Screen) screenState.getValue() instanceof PlayerScreen || (Screen) screenState.getValue() instanceof VodPlayerScreen);
        ChannelRepository repository = ChannelRepository.INSTANCE;
        ChannelRepository.sportsReady = (Screen) screenState.getValue() instanceof PlayerScreen || (Screen) screenState.getValue() instanceof VodPlayerScreen
                || (Screen) screenState.getValue() instanceof MultiViewScreen || (Screen) screenState.getValue() instanceof SearchScreen;
        return K3.o_2.a;
    }
}
