/*
 * Coroutine body that builds the big-games list from the current channel list and favourites set,
 * and pairs each game with its channel. invoke makes a fresh copy through create, binds that copy
 * to the given scope, and runs invokeSuspend on it once with Unit. If the computation throws, the
 * throwable is caught, logged and recorded as a crash breadcrumb. The run then returns EmptyList
 * instead, so callers get a list either way.
 */
package app.guide;

import android.support.v4.media.session.b_2;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.crash.CrashReporter;
import app.epg.Game;
import app.epg.GameScores;

import collections.CollectionUtils;
import collections.EmptyList;
import coroutines.Continuation;
import core.FailureResult;
import core.Pair;
import core.ResultHolder;
import core.Unit;
import functions.ComposeLambda;
import lambdas.SuspendLambda;
import runtime.MutableState;
import runtime.ObservableState;
import scope.CoroutineScope;

public final class BigGamesLoader extends SuspendLambda implements ComposeLambda {
    /**
     * Both states are read only once, when invokeSuspend starts. A change made after that needs a
     * new run to show up.
     */
    public final MutableState channelsState;
    public Object scope;
    public final MutableState favoritesState;

    public BigGamesLoader(MutableState list, MutableState set, Continuation continuation) {
        super(2, continuation);
        this.channelsState = list;
        this.favoritesState = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BigGamesLoader bigGamesLoader = new BigGamesLoader(this.channelsState, this.favoritesState, continuation);
        // The scope is stored on the new instance, not on this one, so each run uses its own copy
        // of the lambda.
        bigGamesLoader.scope = obj;
        return bigGamesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BigGamesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object valueW;
        b_2.e0(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ObservableState channelsState = this.channelsState;
        ObservableState favoritesState = this.favoritesState;
        try {
            // The clock is read on every run, so the same channels and favourites can give a
            // different list at a later time.
            Iterable iterableC = GameScores.bigGames((List) channelsState.getValue(), (Set) favoritesState.getValue(), System.currentTimeMillis());
            // The list is presized to the iterable's size when that is known, and to 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterableC, 10));
            Iterator it = iterableC.iterator();
            while (it.hasNext()) {
                Game game = (Game) it.next();
                // Each game is paired with whatever channelFor returns for it, and the order of
                // bigGames is kept.
                arrayList.add(new Pair(game, GameScores.channelFor(game)));
            }
            valueW = arrayList;
        } catch (Throwable th) {
            valueW = b_2.w(th);
        }
        // valueW holds either the built list or the failure value made from the caught throwable.
        // The log message and the breadcrumb carry only the throwable's simple class name.
        Throwable thA = ResultHolder.exceptionOrNull(valueW);
        if (thA != null) {
            Log.w("TYTV", "caught in ".concat("big games"), thA);
            CrashReporter.INSTANCE.addBreadcrumb("caught", "big games: ".concat(thA.getClass().getSimpleName()));
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // A failure value never reaches the caller, because EmptyList.INSTANCE takes its place.
        return valueW instanceof FailureResult ? emptyList : valueW;
    }
}
