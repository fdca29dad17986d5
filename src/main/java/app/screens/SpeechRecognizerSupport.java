/*
 * Reports whether any activity on the device handles a speech-recognition intent, asking the
 * PackageManager at most until one lookup succeeds. A successful answer is cached in a static
 * field for later calls. Any Throwable is caught and reported as unavailable without caching, so
 * the next call asks again.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import core.Failure;
import flow.MutableStateFlow;
import flow.StateFactory;
import intrinsics.Intrinsics;

import java.util.Collection;

public abstract class SpeechRecognizerSupport {
    /**
     * Volatile so a value cached on one thread is visible to others; null means no lookup has
     * succeeded yet.
     */
    public static volatile Boolean cachedAvailability;
    public static final MutableStateFlow availabilityState = StateFactory.create(null);

    public static boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Boolean cached = cachedAvailability;
        if (cached != null) {
            return cached.booleanValue();
        }
        Object result;
        try {
            Collection activities = context.getPackageManager().queryIntentActivities(SpeechRecognizerSupport.createSpeechIntent(), 0);
            Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
            // True when at least one activity matches; an empty result caches false.
            result = !activities.isEmpty();
        }
        catch (Throwable throwable) {
            result = android.support.v4.media.session.b_2.I(throwable);
        }
        boolean failed = result instanceof Failure;
        Boolean available = null;
        Boolean lookup = (Boolean)(failed ? null : result);
        // Only a successful lookup is cached
        if (lookup != null) {
            cachedAvailability = lookup;
            available = lookup;
        }
        // A Failure leaves available null, which becomes false.
        return available != null ? available.booleanValue() : false;
    }

    public static Intent createSpeechIntent() {
        // Built fresh on each call with a web_search language model, a prompt string and at most 1
        // result; the same intent is the one used in the availability query above.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent = intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
        intent = intent.putExtra("android.speech.extra.PROMPT", "Search channels, movies and shows");
        intent = intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }
}
