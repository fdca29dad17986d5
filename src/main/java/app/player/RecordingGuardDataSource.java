/*
 * Media3 DataSource wrapper that passes every call to an upstream source, except that open first
 * asks busyCheck. While busyCheck returns true, open throws LineBusyException and upstream is
 * never opened. Reads, close, URI, headers and transfer listeners go straight to upstream.
 */
package app.player;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingGuardDataSource implements DataSource {
    /**
     * Asked only in open and never during read, so a source opened before the flag turns true
     * keeps streaming. Its result is cast to Boolean.
     */
    public final Function0 busyCheck;
    public final DataSource upstream;

    public RecordingGuardDataSource(DataSource upstream, Function0 function0) {
        this.upstream = upstream;
        this.busyCheck = function0;
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        if (!((Boolean) this.busyCheck.invoke()).booleanValue()) {
            return this.upstream.open(dataSpec);
        }
        // The thrown exception stops the load before any upstream connection is attempted.
        throw new LineBusyException("line busy: recording");
    }

    @Override
    public final Map getResponseHeaders() {
        Map responseHeaders = this.upstream.getResponseHeaders();
        // Fails fast if upstream returns a null header map instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(responseHeaders, "getResponseHeaders(...)");
        return responseHeaders;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return this.upstream.read(buffer, offset, length);
    }
}
