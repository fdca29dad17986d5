/*
 * Redeems a promo code: the email is checked through normalizeEmail and the code through
 * digitsOnly, then the normalised email, the 8 digits and the device id are posted to the promo
 * endpoint. Every outcome becomes a PromoResult. It is PromoOk with the server's message or a
 * fixed sentence, PromoError with errorMessage's text for HTTP errors, or a fixed text for bad
 * input or an unreachable server.
 */
package app.license;

import org.json.JSONObject;

import app.crash.DecodeException;
import app.net.PostResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Redeems an 8-digit promo code for the given email.
 */

public final class RedeemPromo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Email as typed; only its normalised form is sent.
     */
    public final String email;
    /**
     * Scope set by create; the body never reads it.
     */
    public Object scope;
    /**
     * Code as typed; what digitsOnly returns is what gets checked and sent.
     */
    public final String code;

    public RedeemPromo(String email, String code, Continuation continuation) {
        super(2, continuation);
        this.email = email;
        this.code = code;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RedeemPromo redeemPromo = new RedeemPromo(email, code, continuation);
        redeemPromo.scope = obj;
        return redeemPromo;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((RedeemPromo) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult postLicenseRequest;
            String str = null;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            String normalizeEmail = licenseManager.normalizeEmail(email);
            PromoResult licenseError;
            // The email is checked first, so when both inputs are bad only the email error is
            // reported, and no request is made in either case.
            if (normalizeEmail == null) {
                licenseError = new PromoError("Enter a valid email.");
            } else {
                String digitsOnly = licenseManager.digitsOnly(code);
                // The length test runs on digitsOnly's output, so the typed text passes only when
                // that output has exactly 8 characters; a length of 7 or 9 gives the 8-digit
                // message.
                if (digitsOnly.length() != 8) {
                    licenseError = new PromoError("Promo codes are 8 digits.");
                } else {
                    String json = new JSONObject().put("email", normalizeEmail).put("code", digitsOnly).put("device_id", licenseManager.getDeviceId()).toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    postLicenseRequest = licenseManager.postLicenseRequest(0L, "/v1/promo", json);

                    if (postLicenseRequest instanceof OkBody) {
                        Object message;
                        try {
                            // optString returns an empty string for a missing key, so a JSON body
                            // without "message" yields a PromoOk with empty text; the fixed
                            // sentence appears only when the body is not JSON.
                            message = new JSONObject(((OkBody) postLicenseRequest).body).optString("message");
                        } catch (Throwable th) {
                            message = ResultKt.createFailure(th);
                        }
                        String okMessage = (String) (!(message instanceof Result.Failure) ? message : null);
                        licenseError = new PromoOk(okMessage == null ? "If the promo worked, a login code was sent to your email." : okMessage);
                    } else if (postLicenseRequest instanceof HttpFailure) {
                        Object error;
                        try {
                            error = new JSONObject(((HttpFailure) postLicenseRequest).body).optString("error");
                        } catch (Throwable th) {
                            error = ResultKt.createFailure(th);
                        }
                        // str is null only when the error body cannot be parsed; a JSON body
                        // without "error" gives an empty string instead, and errorMessage turns
                        // either into the text shown.
                        str = (String) (!(error instanceof Result.Failure) ? error : null);
                        licenseError = new PromoError(licenseManager.errorMessage(str));
                    } else if (postLicenseRequest instanceof NetFailure) {
                        // Uses the same wording as the other requests' network errors.
                        licenseError = new PromoError("Can't reach the license server. Check the TV's internet.");
                    } else {
                        // Any other PostResult subtype throws.
                        throw new DecodeException(0);
                    }
                    return licenseError;
                }
            }
            // Reached only for the two input errors; every server outcome returns above.
            return licenseError;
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
