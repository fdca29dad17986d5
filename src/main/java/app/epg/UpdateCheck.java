/*
 * Coroutine body that asks a release endpoint for the latest version, records when a check
 * succeeds, and publishes an UpdateState to UpdateManager.updateState. With force set it reports
 * every outcome: Checking first, then Available, UpToDate or Failed. Without force it shows only a
 * newer version that is not snoozed; any other outcome, errors included, sets Idle. The response
 * is closed on both the success and error paths.
 */
package app.epg;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class UpdateCheck extends SuspendLambda implements Function2 {
    public final boolean force;
    public final Context context;

    public UpdateCheck(boolean z, Context context, Continuation continuation) {
        super(2, continuation);
        this.force = z;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCheck(this.force, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCheck updateCheck = (UpdateCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UpdateState idle = Idle.INSTANCE;
        ResultKt.throwOnFailure(obj);
        final PrefsStore prefsStoreRequireStore = ChannelRepository.requireStore();
        // Only forced checks show Checking, so a background check leaves the state untouched until
        // it finishes.
        if (this.force) {
            UpdateManager.updateState.setValue(Checking.INSTANCE);
        }
        try {
            Request.Builder requestBuilder = new Request.Builder();
            String url = UpdateManager.cachedVersion;
            if (url == null) {
                url = "https://api.github.com/repos/example-org/example-app/releases/latest";
            }
            requestBuilder.url(url);
            requestBuilder.header("Accept", "application/vnd.github+json");
            requestBuilder.header("User-Agent", prefsStoreRequireStore.getUserAgent());
            final Request build = requestBuilder.build();
            Response response = ChannelRepository.getHttpClient().newCall(build).execute();
            UpdateInfo updateInfoParseRelease;
            try {
                // A non-success status becomes an IOException, handled by the outer catch like a
                // network error.
                if (!response.isSuccessful()) {
                    throw new IOException("GitHub returned HTTP " + response.code());
                }
                ResponseBody body = response.body();
                String text = body != null ? body.string() : null;
                // A missing body is parsed as "", and a null result from parseRelease leads to the
                // not-newer path.
                updateInfoParseRelease = UpdateManager.parseRelease(text == null ? "" : text);
            } catch (Throwable th) {
                // closeFinally closes the response and keeps the original throwable primary if
                // closing also fails.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
            ((SharedPreferences) prefsStoreRequireStore.prefs).edit().putLong("lastUpdateCheck", System.currentTimeMillis()).apply();
            String appVersion = UpdateManager.getAppVersion(this.context);
            UpdateState newState = null;
            if (updateInfoParseRelease != null && UpdateManager.isNewerVersion(updateInfoParseRelease.version, appVersion)) {
                String version = updateInfoParseRelease.version;
                String snoozed = ((SharedPreferences) prefsStoreRequireStore.prefs).getString("updateSnoozed", "");
                String snoozedVersion = snoozed != null ? snoozed : "";
                // Example: if this version was snoozed at time T, a background check at T plus 3
                // hours gives no Available and ends as Idle.
                long snoozedAt = ((SharedPreferences) prefsStoreRequireStore.prefs).getLong("updateSnoozedAt", 0L);
                long now = System.currentTimeMillis();
                // a snoozed version is offered again after 24 hours, or at once on a forced check
                if (this.force || !version.equals(snoozedVersion) || now - snoozedAt >= 86400000L) {
                    newState = new Available(updateInfoParseRelease);
                }
            }
            if (newState == null) {
                // A missing, not-newer or snoozed version gives UpToDate on a forced check and
                // Idle otherwise.
                newState = this.force ? new UpToDate(appVersion) : idle;
            }
            UpdateManager.updateState.setValue(newState);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            String message = th.getMessage();
            final UpdateState failed = this.force ? new Failed("Couldn't check for updates (" + (message == null ? "offline" : message) + ")") : idle;
            UpdateManager.updateState.setValue(failed);
        }
        return Unit.INSTANCE;
    }
}
