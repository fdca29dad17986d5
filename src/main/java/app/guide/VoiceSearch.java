package app.guide;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Voice search through the system speech recognizer, reading the first result it returns.
 */
public abstract class VoiceSearch {
   public static final k4.P_2 state = k4.F_2.b(null);

   /**
    * Whether this device can recognize speech at all: a package-manager query for an
    * activity that handles the recognizer intent. Any failure counts as unavailable.
    */
   public static boolean isVoiceSearchAvailable(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Object res;
      try {
         Collection var3 = ctx.getPackageManager().queryIntentActivities(
                  createVoiceSearchIntent(),
                  0
               );
         Intrinsics.checkNotNullExpressionValue(var3, "queryIntentActivities(...)");
         // True only when at least one activity handles the recognizer intent.
         res = !var3.isEmpty();
      } catch (Throwable var5) {
         res = android.support.v4.media.session.b_2.w(var5);
      }

      Boolean fallback = Boolean.FALSE;
      // A result produced by the catch path is not a Boolean and is replaced by false.
      return (Boolean) (res instanceof K3.j_2 ? fallback : res);
   }

   public static Intent createVoiceSearchIntent() {
      Intent var10000 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      var10000 = var10000.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
      var10000 = var10000.putExtra("android.speech.extra.PROMPT", "Search channels, movies and shows");
      // Asks for a single result, since only the first is read.
      Intent var1 = var10000.putExtra("android.speech.extra.MAX_RESULTS", 1);
      Intrinsics.checkNotNullExpressionValue(var1, "putExtra(...)");
      return var1;
   }
}
