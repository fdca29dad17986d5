// Stands in for androidx.core's ContentCaptureSessionCompat API 29 helper under a readable name (hands on to the platform session).
package app.contentcapture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessionApi {
    private ContentCaptureSessionApi() {
    }

    /** A virtual child's autofill id under parentId. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newAutofillId(parentId, virtualChildId);
    }
}
