/*
 * Acts as a two-argument composable lambda that calls ScreenActions.ScreenHost again with the
 * captured fields and with the composer passed as the first argument. The second argument is read
 * as a Number, but its value is not used.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

// Recomposes ScreenActions.ScreenHost with the captured arguments.
public final class ScreenRecomposer implements b4.e {
   public final String title;
   public final U.o_2 colors;
   public final long duration;
   public final boolean enabled;
   public final int flags;
   public final int changedFlags;
   public final b4.a_2 content;

   public ScreenRecomposer(String title, U.o_2 colors, boolean enabled, long duration, b4.a_2 content, int flags, int changedFlags) {
      this.title = title;
      this.colors = colors;
      this.enabled = enabled;
      this.duration = duration;
      this.content = content;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      ComposerImpl composer = (ComposerImpl) arg1;
      ((Number) arg2).intValue();
      int updatedFlags = I.d_2.f0(this.flags | 1);
      int changed = this.changedFlags;
      // The constructor takes enabled before duration, and ScreenHost receives them in that same
      // order. flags is ORed with 1 before I.d_2.f0, while changedFlags is passed unchanged.
      ScreenActions.ScreenHost(this.title, this.colors, this.enabled, this.duration, this.content, composer, updatedFlags, changed);
      return N3.p_2.a;
   }
}
