/*
 * Pings the heartbeat endpoint with the device id, adding the email when it contains "@". It runs
 * only while LicenseManager reports unlocked, discards the reply and always yields Unit.
 */
package app.license;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Best-effort ping sent while unlocked; the answer is ignored.
 */

public final class Heartbeat extends SuspendLambda implements Function2<Object, Object, Object> {
    public Heartbeat(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Heartbeat(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The run's own return value is dropped; callers always get Unit.
        Heartbeat heartbeat = (Heartbeat) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        heartbeat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            boolean unlocked = (Boolean) LicenseManager.INSTANCE.unlocked.getValue();
            // A locked device sends nothing.
            if (!unlocked) return Unit.INSTANCE;
            JSONObject jSONObject = new JSONObject();
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            JSONObject put = jSONObject.put("device_id", licenseManager.getDeviceId());
            String email = licenseManager.getEmail();
            // An email without "@" is left out rather than blocking the ping, unlike CheckLicense,
            // which stops on such an email.
            if (StringsKt.contains((CharSequence) email, (CharSequence) "@", false)) {
                put.put("email", email);
            }
            String json = put.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Whatever PostResult comes back, including NetFailure, is ignored; only exceptions
            // leave this method.
            licenseManager.postLicenseRequest(0L, "/v1/heartbeat", json);
            return Unit.INSTANCE;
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
