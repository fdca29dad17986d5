/*
 * Coroutine body that runs one step against a live player's metrics client. invoke builds a fresh
 * instance through create, runs invokeSuspend once with Unit and always returns Unit.
 * invokeSuspend passes its input to b_2.h0, then calls x on the client's k member. Any Throwable
 * from that call goes to b_2.I instead of escaping.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LivePlayer player;

    public PlayerCloseContinuation(LivePlayer livePlayer, Continuation continuation) {
        super(2, continuation);
        this.player = livePlayer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerCloseContinuation(this.player, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for every call, so each run gets its own continuation state; the
        // value returned by invokeSuspend is dropped.
        PlayerCloseContinuation continuation = (PlayerCloseContinuation) create((l4.z_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        u4.w_2 client = this.player.metrics.client;
        // When the player has no client, the step is skipped and the body still finishes with
        // Unit.
        if (client != null) {
            try {
                client.k.x();
            } catch (Throwable th) {
                android.support.v4.media.session.b_2.I(th);
            }
        }
        return Unit.INSTANCE;
    }
}
