/*
 * Reads the playlist cache file held by PlaylistParser as a coroutine step and yields its text as
 * a String, or null.
 */
package app.guide;

import app.epg.PlaylistParser;

import java.io.File;

public final class ReadCachedFileTask extends Q3.j_2 implements X3.e {
    public ReadCachedFileTask(int i, O3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        // The incoming value is ignored, and each call builds a fresh task with the fixed argument
        // 2.
        return new ReadCachedFileTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadCachedFileTask) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    // Returns what is read from the cache file, or null when it is absent or reading fails
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        Object result;
        try {
            File file = PlaylistParser.cacheFile;
            // An unset cacheFile throws inside the try block, so the catch below turns it into a
            // null result instead of an exception leaving this method.
            if (file == null) {
                Y3.l_2.j("file");
                throw null;
            }
            if (!file.exists()) {
                file = null;
            }
            result = file != null ? V3.i_2.P(file) : null;
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.w(th);
        }
        return (String) (result instanceof K3.j_2 ? null : result);
    }
}
