/*
 * Starts a TV unlock by posting this device's id, the type "tv" and whatever addDeviceHint adds to
 * the create endpoint. The reply goes to parsePhoneUnlockResponse; only an unreachable server is
 * answered here, with a fixed ErrorReply.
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
 * TV -> server: asks to start an unlock for this TV.
 */

public final class CreateTvUnlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * i is the lambda's arity; create always passes 2.
     */
    public CreateTvUnlock(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the body needs only LicenseManager.INSTANCE.
        return new CreateTvUnlock(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CreateTvUnlock) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult postLicenseRequest;
            ResultKt.throwOnFailure(obj);
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            JSONObject put = new JSONObject().put("device_id", licenseManager.getDeviceId()).put("device_type", "tv");
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            // The hint must go into the object before toString below, or it is missing from the
            // request.
            licenseManager.addDeviceHint(put);
            String json = put.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // 0L is passed where CheckLicense passes its own time.
            postLicenseRequest = licenseManager.postLicenseRequest(0L, "/v1/tv-unlock/create", json);

            if (postLicenseRequest instanceof OkBody) {
                // A success body is parsed as status 200, so success and HTTP errors share one
                // parser, which sees a real code only for failures.
                return licenseManager.parsePhoneUnlockResponse(200, ((OkBody) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof HttpFailure) {
                return licenseManager.parsePhoneUnlockResponse(((HttpFailure) postLicenseRequest).code, ((HttpFailure) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof NetFailure) {
                return new ErrorReply("Can't reach the license server. Check the TV's internet.");
            } else {
                // An unknown PostResult subtype throws instead of returning a result.
                throw new DecodeException(0);
            }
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
