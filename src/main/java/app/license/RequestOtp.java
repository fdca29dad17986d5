/*
 * Asks the server to mail a login code. The email is normalised, then sent with the device id and
 * addDeviceHint's extras to the login-code endpoint, and parseSendCodeResponse turns the reply
 * into a PromoResult. An invalid email and an unreachable server are answered locally with
 * PromoError.
 */
package app.license;

import org.json.JSONObject;

import app.crash.DecodeException;
import app.net.PostResult;
import app.util.PrefsWriter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * "Send my login code": asks the server to mail a login code to the given
 * email.
 */

public final class RequestOtp extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Email as typed; create copies it into each run.
     */
    public final String email;

    public RequestOtp(String email, Continuation continuation) {
        super(2, continuation);
        this.email = email;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestOtp(email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((RequestOtp) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult postLicenseRequest;
            PromoResult parseSendCodeResponse;
            ResultKt.throwOnFailure(obj);
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            String normalizeEmail = licenseManager.normalizeEmail(email);
            // No request is made for an email that normalizeEmail rejects; the text differs
            // slightly from RedeemPromo's "Enter a valid email."
            if (normalizeEmail == null) {
                parseSendCodeResponse = new PromoError("Enter a valid email address.");
            } else {
                // Built from the normalised email, not the typed one.
                JSONObject put = PrefsWriter.jsonWith("email", normalizeEmail).put("device_id", licenseManager.getDeviceId());
                Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                licenseManager.addDeviceHint(put);
                String json = put.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                postLicenseRequest = licenseManager.postLicenseRequest(0L, "/v1/otp/request", json);

                if (postLicenseRequest instanceof OkBody) {
                    // Success bodies are parsed as status 200; HTTP failures pass their real code
                    // to the same parser.
                    parseSendCodeResponse = licenseManager.parseSendCodeResponse(200, ((OkBody) postLicenseRequest).body);
                } else if (postLicenseRequest instanceof HttpFailure) {
                    parseSendCodeResponse = licenseManager.parseSendCodeResponse(((HttpFailure) postLicenseRequest).code, ((HttpFailure) postLicenseRequest).body);
                } else if (postLicenseRequest instanceof NetFailure) {
                    // A network failure uses the shared message, wrapped as PromoError.
                    parseSendCodeResponse = new PromoError("Can't reach the license server. Check the TV's internet.");
                } else {
                    // Any other PostResult subtype throws.
                    throw new DecodeException(0);
                }
            }
            return parseSendCodeResponse;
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
