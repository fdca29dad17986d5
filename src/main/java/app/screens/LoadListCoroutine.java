/*
 * A coroutine body that returns PlaylistUtils.topUnique(30, items) for the list given to its
 * constructor, without ever suspending. create copies the lambda with a new receiver and
 * completion, and invoke chains create and invokeSuspend with Unit.
 */
package app.screens;

import app.playlist.PlaylistUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoadListCoroutine extends SuspendLambda implements b4.e {
    public Object receiver;
    public final List items;

    public LoadListCoroutine(List items, Continuation completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        LoadListCoroutine copy = new LoadListCoroutine(items, completion);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LoadListCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        CoroutineScope scope = (CoroutineScope) receiver;
        List items = this.items;
        Object top;
        try {
            top = PlaylistUtils.topUnique(30, items);
        } catch (Throwable t) {
            top = android.support.v4.media.session.b_2.I(t);
        }
        Object out = top;
        O3.w_2 empty = O3.w_2.j;
        return out instanceof N3.j_2 ? empty : out;
    }
}
