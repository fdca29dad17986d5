/*
 * Polls the server for a pending TV unlock by token and parses the reply with parseVerifyResponse.
 * When that yields Approved, the unlock is stored with saveUnlock before being returned. A network
 * failure is reported as PendingUnlock, so it reads the same as an unlock still in progress; every
 * other result is returned unchanged.
 */
package app.license;

import org.json.JSONObject;

import app.crash.DecodeException;
import app.net.PostResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * TV asks whether its unlock went through, by its token; saves the unlock
 * once approved.
 */

public final class PollTvUnlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Token identifying the pending unlock; create copies it into each new run.
     */
    public final String token;

    public PollTvUnlock(String str, Continuation continuation) {
        super(2, continuation);
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PollTvUnlock(token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((PollTvUnlock) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult postLicenseRequest;
            LicenseResult parseVerifyResponse;
            ResultKt.throwOnFailure(obj);
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            // The body holds the token and device id; addDeviceHint adds to the same object before
            // it is serialised.
            JSONObject put = new JSONObject().put("token", token).put("device_id", licenseManager.getDeviceId());
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            licenseManager.addDeviceHint(put);
            String json = put.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            postLicenseRequest = licenseManager.postLicenseRequest(0L, "/v1/tv-unlock/poll", json);

            if (postLicenseRequest instanceof OkBody) {
                // Success bodies are parsed as status 200; HTTP failures pass their real code to
                // the same parser.
                parseVerifyResponse = licenseManager.parseVerifyResponse(200, ((OkBody) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof HttpFailure) {
                parseVerifyResponse = licenseManager.parseVerifyResponse(((HttpFailure) postLicenseRequest).code, ((HttpFailure) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof NetFailure) {
                // A dropped connection is not an error here: the caller sees PendingUnlock and no
                // stored state changes.
                parseVerifyResponse = PendingUnlock.INSTANCE;
            } else {
                throw new DecodeException(0);
            }
            if (parseVerifyResponse instanceof Approved) {
                // Saving happens here rather than in the parser, so only a polled approval stores
                // the email and expiry; a null expiry is passed on unchanged.
                licenseManager.saveUnlock(((Approved) parseVerifyResponse).email, ((Approved) parseVerifyResponse).expiresAtIso);
            }
            // The parsed result goes back to the caller whether or not it was saved.
            return parseVerifyResponse;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
