/*
 * Launched on IO by MainActivity.onCreate while the stored licence is unlocked: the start check,
 * which asks the licence server only when the last check is due (LicenseRefreshTask, launched
 * beside it, keeps the check alive afterwards).
 */
package app.license;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RecordingStatus extends U3.i_2 implements b4.e {
    public int label;

    public RecordingStatus(int arity, S3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new RecordingStatus(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordingStatus) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                android.support.v4.media.session.b_2.h0(obj);
                label = 1;
                if (LicenseManager.INSTANCE.validateIfDue(System.currentTimeMillis(), this) == suspended) {
                    return suspended;
                }
                return N3.p_2.a;
            case 1:
                android.support.v4.media.session.b_2.h0(obj);
                return N3.p_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
