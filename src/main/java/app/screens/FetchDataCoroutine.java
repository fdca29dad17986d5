/*
 * Coroutine that fetches the event for one GameAlert's game through GameRepository.fetchEvent.
 * Errors are caught and turned into a null result, so the launcher receives either the fetched
 * value or null.
 */
package app.screens;

public final class FetchDataCoroutine extends suspending.SuspendLambda implements functions.Function2 {
    /**
     * Holds the receiver passed to create. invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final app.playlist.GameAlert request;

    public FetchDataCoroutine(app.playlist.GameAlert gameAlert, coroutines.Continuation continuation) {
        super(2, continuation);
        this.request = gameAlert;
    }

    @Override
    public final coroutines.Continuation create(Object scope, coroutines.Continuation continuation) {
        FetchDataCoroutine fetchDataCoroutine = new FetchDataCoroutine(this.request, continuation);
        // Each launch gets a fresh instance with its own scope but the same request.
        fetchDataCoroutine.scope = scope;
        return fetchDataCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDataCoroutine) create((concurrency.CoroutineScope) obj, (coroutines.Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        concurrency.CoroutineScope coroutineScope = (concurrency.CoroutineScope) this.scope;
        app.playlist.GameAlert request = this.request;
        Object result;
        try {
            flow.MutableStateFlow mutableStateFlow = app.playlist.GameRepository.gamesState;
            result = app.playlist.GameRepository.findEventFor(request.game);
        } catch (Throwable error) {
            result = android.support.v4.media.session.b_2.I(error);
        }
        // Any core.Failure becomes null. This covers one built from a caught error and one
        // returned by fetchEvent itself.
        return result instanceof core.Failure ? null : result;
    }
}
