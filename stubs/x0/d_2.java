// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat.
package x0;

/**
 * Holds only the session and view, without the notify and autofill-id methods of
 * ContentCaptureSessionCompat.
 */
public final class d_2 {
    public final Object a;
    public final android.view.View b;

    public d_2(Object session, android.view.View view) {
        this.a = session;
        this.b = view;
    }
}
