/*
 * The producer of the phone-remote pairing QR code (produceState keyed on the URL): sets the state to
 * the QR code of url, 360 x 360, as ScreenActions.loadThumbnail makes it.
 */
package app.screens;

public final class QrCodeLoader extends U3.i_2 implements b4.e {
    public final String url;
    public Object scope;

    public QrCodeLoader(String url, S3.d_2 continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        QrCodeLoader loader = new QrCodeLoader(this.url, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QrCodeLoader) create(obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        ((androidx.compose.runtime.MutableState) this.scope).setValue(ScreenActions.loadThumbnail(360, this.url));
        return N3.p_2.a;
    }
}
