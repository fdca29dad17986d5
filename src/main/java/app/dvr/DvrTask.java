/*
 * Supplies three values for one StreamRecorder, chosen by taskId: an HTTP client built from the
 * recorder's client, a buffered stream over the recorder's response body, and whether the recorder
 * state has an active entry.
 */
package app.dvr;

import com.alsavia.tytv.dvr.RecordingService;

import b4.a_2;

import c4.k_2;

import u4.B_2;
import u4.v_2;
import u4.w_2;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class DvrTask implements a_2 {
    public final int taskId;
    public final StreamRecorder this$0;

    public DvrTask(StreamRecorder streamRecorder, int taskId) {
        this.taskId = taskId;
        this.this$0 = streamRecorder;
    }

    @Override
    public final Object a() {
        switch (this.taskId) {
            case 0:
                okhttp3.OkHttpClient.Builder clientBuilder = this.this$0.httpClient.newBuilder();
                // Derives the client from httpClient's builder with a 20-second setting passed
                // as its read timeout.
                clientBuilder.readTimeout(20L, TimeUnit.SECONDS);
                return clientBuilder.build();
            case 1:
                StreamRecorder streamRecorder = this.this$0;
                B_2 responseBody = streamRecorder.openResponse(streamRecorder.url).p;
                k_2.b(responseBody);
                // Stores the body on the recorder before reading from it, so the recorder keeps
                // hold of the body that backs the returned stream.
                streamRecorder.responseBody = responseBody;
                InputStream inputStream = responseBody.a();
                // Reuses the stream when it is already buffered; otherwise it wraps the stream
                // with a 65536-byte (64 KiB) buffer.
                return inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 65536);
            default:
                ConcurrentHashMap.KeySetView activeKeys = RecordingService.active;
                // Returns TRUE only when the current RecorderState has a non-null active value.
                return Boolean.valueOf(((RecorderState) this.this$0.state.getValue()).active != null);
        }
    }
}
