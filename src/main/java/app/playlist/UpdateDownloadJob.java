/*
 * Coroutine body that downloads an update package into the app's cache, checks it against a
 * release checksum and hands it to UpdateChecker.install. Progress and outcome are published
 * through the shared UpdateChecker.state: first a zero DownloadProgress, then fractions as bytes
 * arrive, then Failed on any rejection or exception. The steps run in a fixed order: clear the
 * cache folder, download and close all streams, obtain the checksum from the request or from
 * checksumUrl, verify, then install. Any Exception along the way ends in one Failed state and an
 * on-screen message naming the cause.
 */
package app.playlist;

import android.content.Context;

import app.util.PrefsWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value passed to create, kept for the body.
     */
    public Object scope;
    public final Context context;
    public final UpdateInfo request;

    public UpdateDownloadJob(Context context, UpdateInfo updateInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = updateInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own copy carrying the same context and request, with the new
        // scope attached.
        UpdateDownloadJob updateDownloadJob = new UpdateDownloadJob(this.context, this.request, continuation);
        updateDownloadJob.scope = obj;
        return updateDownloadJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs straight away and Unit is returned; invokeSuspend here never suspends.
        UpdateDownloadJob updateDownloadJob = (UpdateDownloadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateDownloadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Exception exception;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        UpdateInfo updateInfo = this.request;
        try {
            // The updates folder is emptied before each download so only the new package remains.
            // listFiles returns null when the folder cannot be read, and a failed delete is
            // ignored.
            File file = new File(context.getCacheDir(), "updates");
            file.mkdirs();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    file2.delete();
                }
            }
            File file3 = new File(file, "TYTV.apk");
            o4.P_2 mutableStateFlow = UpdateChecker.state;
            // Progress is reset to zero before the request is sent, so an earlier fraction is not
            // shown.
            DownloadProgress downloadProgress = new DownloadProgress(updateInfo, 0.0f);
            mutableStateFlow.getClass();
            mutableStateFlow.k(null, downloadProgress);
            C0.n_2 requestBuilder = new C0.n_2();
            requestBuilder.E(updateInfo.apkUrl);
            AppState appState = AppState.INSTANCE;
            requestBuilder.x("User-Agent", AppState.identity().userAgent());
            B4.g downloadRequest = requestBuilder.m();
            u4.A_2 response = AppState.httpClient().a(downloadRequest).f();
            try {
                // A non-success status becomes an IOException with text such as HTTP 404, which
                // the final catch reports.
                if (!response.b()) {
                    throw new IOException("HTTP " + response.m);
                }
                u4.B_2 body = response.p;
                Intrinsics.checkNotNull(body);
                long contentLength = body.b();
                Long knownLength = new Long(contentLength);
                // A body length of zero or less is treated as unknown, and the size from the
                // request is used instead. If neither is known, the total stays at zero or below
                // and no fraction after the first is published.
                if (knownLength.longValue() <= 0) {
                    knownLength = null;
                }
                long longValue = knownLength != null ? knownLength.longValue() : updateInfo.apkSize;
                InputStream byteStream = body.a();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    try {
                        // Reads up to 64 KiB at a time.
                        byte[] buffer = new byte[65536];
                        long downloaded = 0;
                        long lastReported = 0;
                        while (true) {
                            int read = byteStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            downloaded += read;
                            // Publish progress after every 256 KiB downloaded
                            if (longValue > 0 && downloaded - lastReported > 262144) {
                                o4.P_2 mutableStateFlow2 = UpdateChecker.state;
                                // The fraction is bytes so far over the total. With full 64 KiB
                                // reads, the first publish comes after five reads, since 262144 is
                                // not more than 262144 but 327680 is; for a 30000000 byte file
                                // that gives about 0.011. The fraction can pass 1 when the
                                // fallback size is smaller than the real body.
                                DownloadProgress downloadProgress2 = new DownloadProgress(updateInfo, ((float) downloaded) / longValue);
                                mutableStateFlow2.getClass();
                                mutableStateFlow2.k(null, downloadProgress2);
                                lastReported = downloaded;
                            }
                        }
                    } catch (Throwable th) {
                        // Streams close innermost first (file, then input, then response), and
                        // each close attaches its own failure to the one already thrown.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(byteStream, th2);
                    throw th2;
                }
                CloseableKt.closeFinally(byteStream, null);
            } catch (Throwable th3) {
                CloseableKt.closeFinally(response, th3);
                throw th3;
            }
            CloseableKt.closeFinally(response, null);
            String checksum = updateInfo.checksum;
            // A checksum given with the request wins; checksumUrl is consulted only when it is
            // null.
            if (checksum == null) {
                String checksumUrl = updateInfo.checksumUrl;
                if (checksumUrl != null) {
                    Object fetched;
                    // Any failure while fetching the published checksum leaves it unknown
                    try {
                        AppState appState2 = AppState.INSTANCE;
                        u4.w_2 httpClient = AppState.httpClient();
                        C0.n_2 requestBuilder2 = new C0.n_2();
                        requestBuilder2.E(checksumUrl);
                        requestBuilder2.x("User-Agent", AppState.identity().userAgent());
                        u4.A_2 checksumResponse = httpClient.a(requestBuilder2.m()).f();
                        try {
                            if (checksumResponse.b()) {
                                UpdateChecker updateChecker = UpdateChecker.INSTANCE;
                                u4.B_2 responseBody = checksumResponse.p;
                                String text;
                                if (responseBody != null) {
                                    text = responseBody.f();
                                } else {
                                    text = null;
                                }
                                // A missing body reads as empty text. The first match of
                                // checksumPattern supplies group 1, lowercased with Locale.ROOT so
                                // the result does not depend on the device language.
                                String input = text == null ? "" : text;
                                k4.e match = UpdateChecker.checksumPattern.b(input, 0);
                                if (match != null) {
                                    String group = (String) ((O3.F_2) match.a()).get(1);
                                    fetched = group != null ? group.toLowerCase(Locale.ROOT) : null;
                                } else {
                                    fetched = null;
                                }
                            } else {
                                fetched = null;
                            }
                        } catch (Throwable th4) {
                            CloseableKt.closeFinally(checksumResponse, th4);
                            throw th4;
                        }
                        CloseableKt.closeFinally(checksumResponse, null);
                    } catch (Throwable th5) {
                        fetched = ResultKt.createFailure(th5);
                    }
                    // A failure captured above becomes null here, the same as a non-success status
                    // or no match.
                    checksum = (String) (fetched instanceof Result.Failure ? null : fetched);
                } else {
                    checksum = null;
                }
            }
            // When a checksum address exists but gave no usable value, the file is deleted and
            // nothing is installed.
            if (checksum == null && updateInfo.checksumUrl != null) {
                file3.delete();
                Failed unverified = new Failed("Update download couldn't be checked against the release checksum, so it wasn't installed. Try again later.");
                o4.P_2 mutableStateFlow5 = UpdateChecker.state;
                mutableStateFlow5.getClass();
                mutableStateFlow5.k(null, unverified);
                AppState.showMessage("Update download couldn't be checked against the release checksum, so it wasn't installed. Try again later.");
                return Unit.INSTANCE;
            }
            if (checksum != null) {
                UpdateChecker updateChecker2 = UpdateChecker.INSTANCE;
                // A mismatch also deletes the file, so the rejected package does not stay in the
                // cache.
                if (!UpdateChecker.matchesChecksum(file3, checksum)) {
                    file3.delete();
                    Failed failed = new Failed("Update download didn't match the release checksum, so it wasn't installed. Try again later.");
                    o4.P_2 mutableStateFlow3 = UpdateChecker.state;
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.k(null, failed);
                    AppState.showMessage("Update download didn't match the release checksum, so it wasn't installed. Try again later.");
                    return Unit.INSTANCE;
                }
            }
            UpdateChecker updateChecker3 = UpdateChecker.INSTANCE;
            UpdateChecker.install(context, updateInfo, file3);
            return Unit.INSTANCE;
        } catch (Exception e4) {
            exception = e4;
        }
        UpdateChecker updateChecker4 = UpdateChecker.INSTANCE;
        // The text wraps ErrorMessages.describe's result in "Update download failed (...)", and
        // that same text goes to both the state and the on-screen message.
        String message = PrefsWriter.concat("Update download failed (", ErrorMessages.describe(exception), ")");
        Failed failed2 = new Failed(message);
        o4.P_2 mutableStateFlow4 = UpdateChecker.state;
        mutableStateFlow4.getClass();
        mutableStateFlow4.k(null, failed2);
        AppState.showMessage(message);
        return Unit.INSTANCE;
    }
}
