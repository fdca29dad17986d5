/*
 * Coroutine body that sets the global AppState.initialized flag from the current screen. The flag
 * is true exactly when screenState holds a PlayerScreen, VodPlayerScreen, MultiView or
 * SearchScreen. Each launch recomputes it once.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class SetMovieFlagAction extends suspending.SuspendLambda implements functions.Function2 {
    public final recomposer.MutableState screenState;

    public SetMovieFlagAction(recomposer.MutableState screenState, coroutines.Continuation continuation) {
        super(2, continuation);
        this.screenState = screenState;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        return new SetMovieFlagAction(this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetMovieFlagAction) create((concurrency.CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        app.playlist.AppState appState = app.playlist.AppState.instance;
        // screenState is read up to four times. Any screen type outside the four listed gives
        // false, which overwrites an earlier true.
        app.playlist.AppState.initialized = this.screenState.getValue() instanceof PlayerScreen || (Screen) this.screenState.getValue() instanceof VodPlayerScreen || (Screen) this.screenState.getValue() instanceof MultiView || (Screen) this.screenState.getValue() instanceof SearchScreen;
        return core.Unit.INSTANCE;
    }
}
