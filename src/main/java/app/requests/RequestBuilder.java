/*
 * The data source factory of a multi-view tile: each source reads through the upstream factory and
 * resumes a dropped stream with a Range request (ResumingDataSource). canResume is asked per data
 * spec, onResume is told why a read went on, length and shouldRetry are the tile's suppliers.
 */
package app.requests;

import app.player.ResumingDataSource;

public final class RequestBuilder implements u1.g {
    public final u1.g upstream;
    public final b4.c_2 canResume;
    public final b4.c_2 onResume;
    public final b4.a_2 length;
    public final b4.a_2 shouldRetry;

    public RequestBuilder(u1.g upstream, b4.c_2 canResume, b4.c_2 onResume, b4.a_2 length, b4.a_2 shouldRetry, int unused) {
        this.upstream = upstream;
        this.canResume = canResume;
        this.onResume = onResume;
        this.length = length;
        this.shouldRetry = shouldRetry;
    }

    @Override
    public androidx.media3.datasource.DataSource h() {
        androidx.media3.datasource.DataSource source = upstream.h();
        u1.h_2 wrapped = source instanceof u1.h_2 ? (u1.h_2) source : new u1.h_2.Real(source);
        return new ResumingDataSource(wrapped, canResume, at -> onResume.b("resumed at byte " + at), length, shouldRetry);
    }
}
