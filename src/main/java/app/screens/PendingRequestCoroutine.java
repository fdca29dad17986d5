/*
 * Suspend block that reads the pending watch-request state and acts only when it holds a request.
 * It then passes null to SourceChecker.statusFlow.j, looks up the recording by the request's recId
 * and hands it to onResult. create makes a new instance with the same state and callback, and
 * invoke runs it at once.
 */
package app.screens;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.SourceChecker;
import app.dvr.WatchRequest;

public final class PendingRequestCoroutine extends U3.i_2 implements b4.e {
    public final I.Z_2 pendingRequest;
    public final b4.c_2 onResult;

    public PendingRequestCoroutine(I.Z_2 pendingRequest, b4.c_2 onResult, S3.d_2 continuation) {
        super(2, continuation);
        this.pendingRequest = pendingRequest;
        this.onResult = onResult;
    }

    @Override
    public final S3.d_2 create(Object object, S3.d_2 continuation) {
        return new PendingRequestCoroutine(pendingRequest, onResult, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PendingRequestCoroutine segment = (PendingRequestCoroutine) create((l4.z_2) object, (S3.d_2) object2);
        N3.p_2 unit = N3.p_2.a;
        segment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.h0(object);
        WatchRequest watchRequest = (WatchRequest) pendingRequest.getValue();
        // A null request does nothing, and the pending state is only read here, never changed.
        if (watchRequest != null) {
            SourceChecker.statusFlow.j(null);
            RecordingScheduler scheduler = RecordingScheduler.INSTANCE;
            Recording rec = RecordingScheduler.findRecording(watchRequest.recId);
            // If no recording matches recId, onResult is not called, although the status flow has
            // already received null.
            if (rec != null) {
                onResult.b(rec);
            }
        }
        return N3.p_2.a;
    }
}
