/*
 * Stores every argument of one ThemeKt.TheaterCard call so that the call can be repeated later
 * with a fresh composer.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ThemeContentWrapper implements b4.e {
   public final kotlin.jvm.functions.Function0 content;
   public final U.o_2 colors;
   public final kotlin.jvm.functions.Function0 typography;
   public final float elevation;
   public final long background;
   public final long surface;
   public final long onSurface;
   public final long accent;
   public final b0.t_2 shapes;
   public final Q.a_2 composable;
   public final int changedFlags;
   public final int defaultFlags;

   public ThemeContentWrapper(kotlin.jvm.functions.Function0 content, U.o_2 colors, kotlin.jvm.functions.Function0 typography, float elevation, long background, long surface, long onSurface, long accent, b0.t_2 shapes, Q.a_2 composable, int changedFlags, int defaultFlags) {
      this.content = content;
      this.colors = colors;
      this.typography = typography;
      this.elevation = elevation;
      this.background = background;
      this.surface = surface;
      this.onSurface = onSurface;
      this.accent = accent;
      this.shapes = shapes;
      this.composable = composable;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object c, Object changedInt) {
      ComposerImpl $composer = (ComposerImpl) c;
      // The changedInt argument is ignored. The stored changedFlags get bit 0 set before passing
      // through I.d_2.f0, while defaultFlags are forwarded as stored. Example: changedFlags 4
      // becomes 5 before that call. The result is always N3.p_2.a.
      ThemeKt.TheaterCard(this.content, this.colors, this.typography, this.elevation, this.background, this.surface, this.onSurface, this.accent, this.shapes, this.composable, $composer, I.d_2.f0(this.changedFlags | 1), this.defaultFlags);
      return N3.p_2.a;
   }
}
