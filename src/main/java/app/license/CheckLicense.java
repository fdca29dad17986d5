/*
 * Runs one licence check as a coroutine body: when an email is stored, it posts the email and
 * device id to the check endpoint and turns the reply into a check result. A parsed reply with
 * "ok" set rewrites the stored expiry, DVR flag and check time, and updates the manager's live
 * state. Hard refusals clear the licence at once, softer ones need two answers at least 55 minutes
 * apart, and unreadable or unreachable replies defer to checkExpiry. All shared state lives on
 * LicenseManager.INSTANCE and its preferences.
 */
package app.license;

import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import app.crash.DecodeException;
import app.net.PostResult;
import app.util.PrefsWriter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Licence check: asks the server whether the licence is still valid and
 * records the answer; without a usable answer it falls back to the stored
 * expiry.
 */

public final class CheckLicense extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed in by create; it is kept but the check never reads it.
     */
    public Object scope;
    /**
     * Passed only to postLicenseRequest; the pending-lock timing and last_check_at use other
     * clocks.
     */
    public final long nowMillis;

    public CheckLicense(long nowMillis, Continuation continuation) {
        super(2, continuation);
        this.nowMillis = nowMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckLicense checkLicense = new CheckLicense(nowMillis, continuation);
        checkLicense.scope = obj;
        return checkLicense;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CheckLicense) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PostResult result;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            LicenseManager licenseManager = LicenseManager.INSTANCE;
            String email = licenseManager.getEmail();
            // If the stored email has no "@", no request is sent and the result is
            // LockedState("missing").
            if (!StringsKt.contains((CharSequence) email, (CharSequence) "@", false)) {
                return new LockedState("missing");
            }
            String json = PrefsWriter.jsonWith("email", email).put("device_id", licenseManager.getDeviceId()).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // The branches below handle OkBody, HttpFailure and NetFailure in turn; any other
            // PostResult throws.
            result = licenseManager.postLicenseRequest(nowMillis, "/v1/check", json);

            if (result instanceof OkBody) {
                Object parsed;
                try {
                    // A parse failure is caught as a Result failure rather than thrown, so a body
                    // that is not JSON falls back to checkExpiry instead of failing the check.
                    parsed = new JSONObject(((OkBody) result).body);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                JSONObject response = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (response == null) return licenseManager.checkExpiry();
                boolean agreed = response.optBoolean("ok", false);

                JSONObject okResponse = agreed ? response : null;
                // A reply without "ok": true is treated as no answer, and stored state is left
                // untouched.
                if (okResponse == null) return licenseManager.checkExpiry();

                // readExpiresAt may return null, meaning the licence has no end date; in that case
                // the stored expiry is removed below.
                String em = licenseManager.readExpiresAt(okResponse);
                // An expiry that can't be parsed is not stored; fall back to the stored state.
                if (em != null && licenseManager.parseExpiry(em) == null) return licenseManager.checkExpiry();

                SharedPreferences sharedPreferences = licenseManager.prefs;
                if (sharedPreferences == null) {
                    // The preferences must be set before a check runs; otherwise this throws
                    // instead of writing anything.
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }

                // The check time comes from the wall clock, not from nowMillis.
                SharedPreferences.Editor edit = sharedPreferences.edit().putLong("last_check_at", System.currentTimeMillis());
                if (em == null) {
                    edit.remove("expires_at");
                } else {
                    edit.putString("expires_at", em);
                }

                Object dvrParsed;
                try {
                    // Only a literal JSON true counts as DVR; a missing, string or numeric "dvr"
                    // stores false.
                    dvrParsed = Intrinsics.areEqual(new JSONObject(((OkBody) result).body).opt("dvr"), Boolean.TRUE);
                } catch (Throwable th) {
                    dvrParsed = ResultKt.createFailure(th);
                }
                boolean bool = (Boolean) (dvrParsed instanceof Result.Failure ? Boolean.FALSE : dvrParsed);

                edit.putBoolean("dvr", bool);
                // A passing check erases any half-counted soft lock, so the next not_bound or
                // invalid answer starts a new 55-minute window.
                edit.remove("pending_lock_kind").remove("pending_lock_first_at");
                // apply writes to disk asynchronously, while the in-memory preferences already
                // hold the new values.
                edit.apply();
                LicenseManager licenseManager2 = LicenseManager.INSTANCE;
                // DVR shows as enabled only while the licence is unlocked and the server also
                // granted it.
                boolean dvrOn = ((Boolean) licenseManager2.unlocked.getValue()).booleanValue() && bool;
                licenseManager.dvr.setValue(dvrOn);
                licenseManager2.expired.setValue(Boolean.FALSE);
                licenseManager2.expiry.setValue(LicenseManager.formatExpiry(LicenseManager.getExpiresAt()));
                return CheckPassed.INSTANCE;
            } else if (result instanceof HttpFailure) {
                Object error;
                try {
                    error = new JSONObject(((HttpFailure) result).body).optString("error");
                } catch (Throwable th) {
                    error = ResultKt.createFailure(th);
                }
                String reason = (String) (error instanceof Result.Failure ? null : error);
                // An unknown error code, or a body with no readable error, leaves the state as it
                // was.
                LicenseCheckResult locked = CheckUnchanged.INSTANCE;

                if (reason != null) {
                    switch (reason) {
                        case "not_purchased":
                        case "expired":
                        case "revoked":
                            // Hard refusals record the reason, clear the licence and lock on the
                            // very first answer.
                            licenseManager.lockReason = reason;
                            licenseManager.clearLocalAccess();
                            locked = new LockedState(reason);
                            break;
                        case "not_bound":
                        case "invalid": {
                            // These lock only on a second such answer at least 55 minutes after the first.
                            long now = ((Number) licenseManager.getClock().invoke()).longValue();
                            SharedPreferences sharedPreferences = licenseManager.prefs;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sp");
                                throw null;
                            }
                            long firstAt = sharedPreferences.getLong("pending_lock_first_at", 0L);
                            // 3300000 ms is 55 minutes. Example: the first answer is stored at
                            // 1000000 and the second arrives at 4300000; the gap is exactly
                            // 3300000, so the licence is cleared. A second answer at 4000000 is
                            // too soon and changes nothing. The stored kind is not compared, so
                            // not_bound followed by invalid also counts.
                            if (1L <= firstAt && firstAt <= now && now - firstAt >= 3300000L) {
                                licenseManager.lockReason = reason;
                                licenseManager.clearLocalAccess();
                                locked = new LockedState(reason);
                                break;
                            }
                            // A start time is written only when none is stored or the stored one
                            // lies after now. An earlier start inside the window is kept, so
                            // repeated answers do not push the window forward.
                            if (firstAt <= 0L || now < firstAt) {
                                SharedPreferences sharedPreferences2 = licenseManager.prefs;
                                if (sharedPreferences2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                                    throw null;
                                }
                                sharedPreferences2.edit().putString("pending_lock_kind", reason).putLong("pending_lock_first_at", now).apply();
                            }
                            Log.i("TYTV", "licence: answer 1 of 2 noted, nothing changed");
                            break;
                        }
                        default:
                            break;
                    }
                }

                return locked;
            } else if (result instanceof NetFailure) {
                // When the server is unreachable, the stored expiry decides the result.
                return licenseManager.checkExpiry();
            } else {
                // No other PostResult subtype is expected here.
                throw new DecodeException(0);
            }
        } catch (Throwable th) {
            // Every failure, including those from postLicenseRequest and the preference reads,
            // leaves through here with its original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
