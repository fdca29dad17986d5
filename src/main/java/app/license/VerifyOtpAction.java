/*
 * Checks an email and a one-time code with the license server's /v1/otp/verify endpoint and turns
 * the reply into an OtpResult: OtpSuccess once a returned license validates and is saved,
 * otherwise an ErrorState with a message for the user. create copies email and otp into a fresh
 * instance bound to the new continuation, and invoke runs create and then invokeSuspend, which
 * does all the work in one pass. Only an unmatched RequestResult type or an unexpected exception
 * escapes, through rethrow.
 */
package app.license;

import app.net.PostResult;

import org.json.JSONObject;

// Suspend block that checks an emailed OTP code with the license server and maps the reply to an OtpResult.
public final class VerifyOtpAction extends U3.i_2 implements b4.e {
    public Object scope;
    public final String email;
    public final String otp;

    public VerifyOtpAction(String email, String otp, S3.d_2 continuation) {
        super(2, continuation);
        this.email = email;
        this.otp = otp;
    }

    @Override
    public S3.d_2 create(Object obj, S3.d_2 continuation) {
        // scope is set after construction because the constructor takes no scope argument.
        VerifyOtpAction verifyOtpAction = new VerifyOtpAction(this.email, this.otp, continuation);
        verifyOtpAction.scope = obj;
        return verifyOtpAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifyOtpAction) create((l4.z_2) obj, (S3.d_2) obj2))
            .invokeSuspend(N3.p_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        try {
            android.support.v4.media.session.b_2.h0(obj);
            String normalizedEmail = LicenseManager.normalizeEmail(this.email);
            // A null from normalizeEmail rejects the input before any network call is made.
            if (normalizedEmail == null) {
                return new ErrorState("Enter a valid email.");
            }
            String code = LicenseManager.digitsOnly(this.otp);
            // Exactly six characters must remain after digitsOnly; any other length returns an
            // error without contacting the server.
            if (code.length() != 6) {
                return new ErrorState("Enter the 6-digit code from your email.");
            }

            JSONObject request = new JSONObject().put("email", normalizedEmail).put("otp", code).put("device_id", LicenseManager.getDeviceId());
            // addDeviceHint changes the same JSONObject, so it has to run before toString
            // serializes the request.
            LicenseManager.addDeviceHint(request);
            String requestBody = request.toString();

            PostResult requestResult = LicenseManager.postLicenseRequest(0L, "/v1/otp/verify", requestBody);

            OtpResult result;
            if (requestResult instanceof OkBody) {
                Object ok;
                try {
                    // If parsing fails and the catch value is an N3.j_2, the next check treats it
                    // as false; optBoolean also gives false when the ok key is missing.
                    ok = new JSONObject(((OkBody) requestResult).body).optBoolean("ok");
                } catch (Throwable th) {
                    ok = android.support.v4.media.session.b_2.I(th);
                }
                if ((Boolean) (ok instanceof N3.j_2 ? Boolean.FALSE : ok)) {
                    Object license;
                    try {
                        // The body is parsed a second time here; when the catch value is an
                        // N3.j_2, licenseToken becomes null.
                        license = LicenseManager.readExpiresAt(new JSONObject(((OkBody) requestResult).body));
                    } catch (Throwable th) {
                        license = android.support.v4.media.session.b_2.I(th);
                    }
                    String licenseToken = (String) (!(license instanceof N3.j_2) ? license : null);
                    LicenseManager licenseManager = LicenseManager.INSTANCE;
                    // The unlock is saved only when a token was extracted and parseExpiry
                    // returns non-null; both failures show the same message as a network failure.
                    if (licenseToken == null || LicenseManager.parseExpiry(licenseToken) == null) {
                        result = new ErrorState("Can't reach the license server. Check the TV's internet.");
                    } else {
                        // saveUnlock gets the normalized email, the same one sent to the server.
                        licenseManager.saveUnlock(normalizedEmail, licenseToken);
                        result = OtpSuccess.INSTANCE;
                    }
                } else {
                    result = new ErrorState("That code isn't right. Check your email and try again.");
                }
            } else if (requestResult instanceof HttpFailure) {
                Object error;
                try {
                    error = new JSONObject(((HttpFailure) requestResult).body).optString("error");
                } catch (Throwable th) {
                    error = android.support.v4.media.session.b_2.I(th);
                }
                // When the body cannot be parsed and the catch value is an N3.j_2, errorMessage
                // receives null.
                result = new ErrorState(LicenseManager.errorMessage((String) (!(error instanceof N3.j_2) ? error : null)));
            } else {
                if (!(requestResult instanceof NetFailure)) {
                    // Any RequestResult subtype other than the three handled here is thrown.
                    throw new G3.f_2(0);
                }
                result = new ErrorState("Can't reach the license server. Check the TV's internet.");
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as a JSONException from put, pass through rethrow unchanged
            // and are not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
