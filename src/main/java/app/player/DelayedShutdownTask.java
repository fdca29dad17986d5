/*
 * The coroutine that ActionLambda (case 0) launches: shutdownAfterDelay of DelayedShutdownTask.kt
 * for the player and its controller (the stream is retuned 1.5 s later if it does not move).
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class DelayedShutdownTask extends U3.i_2 implements b4.e {
    public final ExoPlayer player;
    public final LivePlayer controller;
    public int label;

    public DelayedShutdownTask(ExoPlayer player, LivePlayer controller, S3.d_2 completion) {
        super(2, completion);
        this.player = player;
        this.controller = controller;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 completion) {
        return new DelayedShutdownTask(this.player, this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedShutdownTask) create(scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = DelayedShutdownTaskKt.shutdownAfterDelay(this.player, this.controller, this);
            if (outcome == T3.CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return N3.p_2.a;
    }
}
