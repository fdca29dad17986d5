/*
 * A coroutine body that picks a Channel from the candidate list by the index held in indexState.
 * It plays that channel through CardsKt.playChannel with the captured screen, loading and error
 * state, then asks the focus requester for focus. It runs to completion without suspending, and
 * the focus request happens even when no channel is found.
 */
package app.player;

import app.epg.Channel;

import app.ui.CardsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Plays the channel at the selected index, then requests focus.
public final class TimeshiftCleanup extends SuspendLambda implements Function2 {
    public Object value;
    public final List candidates;
    public final I.d0_2 indexState;
    public final ChannelPlayer player;
    public final I.Z_2 screenState;
    public final CoroutineScope scope;
    public final I.Z_2 loadingState;
    public final I.Z_2 errorState;
    public final Z.p_2 focusRequester;

    public TimeshiftCleanup(List candidates, I.d0_2 indexState, ChannelPlayer player, I.Z_2 screenState,
            CoroutineScope scope, I.Z_2 loadingState, I.Z_2 errorState, Z.p_2 focusRequester,
            Continuation completion) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, completion);
        this.candidates = candidates;
        this.indexState = indexState;
        this.player = player;
        this.screenState = screenState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        I.Z_2 errorState = this.errorState;
        Z.p_2 focusRequester = this.focusRequester;
        TimeshiftCleanup task = new TimeshiftCleanup(candidates, indexState, player, screenState, scope,
                loadingState, errorState, focusRequester, completion);
        // Each call of create builds a fresh instance, so value belongs to one invocation.
        // invokeSuspend reads it back as the coroutine scope.
        task.value = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TimeshiftCleanup task = (TimeshiftCleanup) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs directly and Unit is returned; no suspension marker is ever passed back.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        Channel channel = (Channel) L3.n_2.S0(indexState.j(), candidates);
        if (channel != null) {
            I.Z_2 loadingState = this.loadingState;
            I.Z_2 errorState = this.errorState;
            // playChannel receives the scope field stored at construction, not the scope kept in
            // value.
            CardsKt.playChannel(player, screenState, scope, loadingState, errorState, channel);
        }
        Z.p_2 focusRequester = this.focusRequester;
        try {
            focusRequester.b();
        } catch (Throwable e) {
            // A Throwable from the focus request is caught here and passed to w.
            android.support.v4.media.session.b_2.w(e);
        }
        return Unit.INSTANCE;
    }
}
