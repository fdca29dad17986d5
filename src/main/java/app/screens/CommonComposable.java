/*
 * Wraps a showSizedDialog call as a two-argument function. The constructor stores the dialog
 * arguments, and invoke forwards them, using its first argument as the composer and ignoring the
 * second.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;

public final class CommonComposable implements b4.e {

      public final int defaultFlags;
      public final boolean enabled;
      public final int changedFlags;

      public final b4.a_2 onClick;


      public final Q.a_2 content;
      public final int labelRes;

      public CommonComposable(b4.a_2 onClick, boolean enabled, int labelRes, Q.a_2 content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;

        this.enabled = enabled;
            this.labelRes = labelRes;
        this.content = content;

            this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
      }

      @Override
      public final Object invoke(Object t, Object t1) {
       ComposerImpl c = (ComposerImpl) t;
      // Only the changed flags are adjusted: the lowest bit is set before I.d_2.f0 converts them,
      // while defaultFlags passes through as stored.
      int flags = I.d_2.f0(changedFlags | 1);
       b4.a_2 function0 = onClick;
       boolean z = enabled;
       int i = labelRes;
      Q.a_2 cl = content;
        int defaults = defaultFlags;
         CommonKt.showSizedDialog(function0, z, i, cl, c, flags, defaults);
      return N3.p_2.a;
      }
   }
