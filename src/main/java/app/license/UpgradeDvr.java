/*
 * Requests the DVR upgrade by posting the stored email and device id to the upgrade endpoint, then
 * passes the reply to parseDvrUpgradeResponse. It skips the request and returns NoUpgrade when the
 * device is locked or the stored email has no "@".
 */
package app.license;

import app.crash.DecodeException;
import app.net.PostResult;
import app.util.PrefsWriter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the server to add DVR to the current licence; only while unlocked
 * and an email is stored.
 */

public final class UpgradeDvr extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity passed to SuspendLambda; create always uses 2.
     */
    public UpgradeDvr(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpgradeDvr(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((UpgradeDvr) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult postLicenseRequest;
            UpgradeResult parseDvrUpgradeResponse;
            ResultKt.throwOnFailure(obj);
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            String email = licenseManager.getEmail();
            // Both conditions are checked before any JSON is built, so a locked device never
            // contacts the server here.
            if (!((Boolean) licenseManager.unlocked.getValue()) || !StringsKt.contains((CharSequence) email, (CharSequence) "@", false)) {
                parseDvrUpgradeResponse = NoUpgrade.INSTANCE;
                return parseDvrUpgradeResponse;
            }
            // No addDeviceHint is added here, unlike the unlock and login-code requests.
            String json = PrefsWriter.jsonWith("email", email).put("device_id", licenseManager.getDeviceId()).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            postLicenseRequest = licenseManager.postLicenseRequest(0L, "/v1/dvr/upgrade", json);

            if (postLicenseRequest instanceof OkBody) {
                // Success is parsed as status 200; failures pass their own code to the same
                // parser, which decides the UpgradeResult.
                return licenseManager.parseDvrUpgradeResponse(200, ((OkBody) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof HttpFailure) {
                return licenseManager.parseDvrUpgradeResponse(((HttpFailure) postLicenseRequest).code, ((HttpFailure) postLicenseRequest).body);
            } else if (postLicenseRequest instanceof NetFailure) {
                // An unreachable server gives an ErrorMessage with the shared network text, not
                // NoUpgrade.
                return new ErrorMessage("Can't reach the license server. Check the TV's internet.");
            } else {
                // Any other PostResult subtype throws.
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
