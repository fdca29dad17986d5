/*
 * Coroutine body that returns the text of PlaylistUtils.file, or null when the file does not
 * exist or reading it fails.
 */
package app.screens;

import java.io.File;

import app.playlist.PlaylistUtils;

public final class ReadFileCoroutine extends U3.i_2 implements b4.e {

    public ReadFileCoroutine(int i, S3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new ReadFileCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadFileCoroutine) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        Object obj2 = null;
        Object result;
        // Reads the cached file's text; any failure yields null
        try {
            File file = PlaylistUtils.file;
            // Whatever is thrown here for an unset file is caught by the handler below, so
            // the coroutine returns null instead of failing.
            if (file == null) {
                c4.k_2.j("file");
                throw null;
            }
            if (!file.exists()) {
                file = null;
            }
            // Z3.j_2.L is called only for a file that exists.
            result = file != null ? Z3.j_2.L(file) : null;
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        // A result of type N3.j_2 is replaced by null; any other value is cast to String.
        return (String) (!(result instanceof N3.j_2) ? result : obj2);
    }
}
