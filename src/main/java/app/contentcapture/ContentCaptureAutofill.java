/*
 * Builds autofill ids for virtual children of a view inside a content capture session. It uses the
 * view's own autofill id as the parent and the caller's long as the child id. Below API 29 it
 * returns null.
 */
package app.contentcapture;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import compat.autofill.AutofillIdWrapper;
import compat.view.ViewAutofill;

import java.util.Objects;

public final class ContentCaptureAutofill {
    /**
     * Held as Object and cast to ContentCaptureSession only inside the API 29 branch.
     */
    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long id) {
        // Content capture sessions are only available from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.session;
            AutofillIdWrapper parentId = ViewAutofill.getAutofillId(view);
            // Throws NullPointerException when the view yields no autofill id, so a null parent
            // never reaches newAutofillId.
            Objects.requireNonNull(parentId);
            return ContentCaptureSessionApi.newAutofillId(session, (AutofillId) parentId.value, id);
        }

        return null;
    }
}
