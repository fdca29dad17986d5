/*
 * Coroutine body that brings a player back to a saved index. Each run compares the index held in
 * $savedIndex with $player.j(). Only when they differ does it move the player there and, in
 * GET_DVR mode, fire the DVR-start callback.
 */
package app.screens;

import app.dvr.DvrRefreshMode;

public final class DvrStateSync extends U3.i_2 implements b4.e {
    public final DvrRefreshMode $dvrState;
    public final b4.a_2 $onDvrStart;
    public final I.Z_2 $savedIndex;
    public final I.d0_2 $player;

    public DvrStateSync(DvrRefreshMode refreshMode, b4.a_2 onDvrStart, I.Z_2 savedIndex, I.d0_2 player, S3.d_2 continuation) {
        super(2, continuation);
        this.$dvrState = refreshMode;
        this.$onDvrStart = onDvrStart;
        this.$savedIndex = savedIndex;
        this.$player = player;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new DvrStateSync(this.$dvrState, this.$onDvrStart, this.$savedIndex, this.$player, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DvrStateSync sync = (DvrStateSync) create((l4.z_2) coroutineScope, (S3.d_2) continuation);
        N3.p_2 unit = N3.p_2.a;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        android.support.v4.media.session.b_2.h0($result);
        // Example: saved 4 with the player at 1 gives k(4), while equal values skip both the move
        // and the callback.
        if (((Number) this.$savedIndex.getValue()).intValue() != this.$player.j()) {
            this.$player.k(((Number) this.$savedIndex.getValue()).intValue());
            if (this.$dvrState == DvrRefreshMode.GET_DVR) {
                this.$onDvrStart.a();
            }
        }
        return N3.p_2.a;
    }
}
