/*
 * Restart callback that calls one of four wrapper composables again around the stored content:
 * mode 0 ScaledContent, 1 FramedContent, 2 AppTheme, and any other value AppBackground. Each
 * branch passes on the composer it receives and ignores the incoming flags argument.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class ComposableWrapper2 implements Function2 {
   public final int mode;
   public final Q.a_2 content;
   public final int changed;

   public ComposableWrapper2(Q.a_2 content, int changed, int mode) {
      this.mode = mode;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int mode = this.mode;
      ComposerImpl impl = (ComposerImpl) composer;
      switch (mode) {
         case 0:
            {
               // In every branch, the stored changed flags get bit 0 set and pass through
               // updateChangedFlags before the call, so each wrapper receives flags built the same
               // way from the original call.
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               TvScreensKt.ScaledContent(this.content, impl, updated);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               TvScreensKt.FramedContent(this.content, impl, updated);
               return Unit.INSTANCE;
            }
         case 2:
            {
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               ThemeKt.AppTheme(this.content, impl, updated);
               return Unit.INSTANCE;
            }
         default:
            {
               int updated = ComposeNodeHelper.updateChangedFlags(this.changed | 1);
               ThemeKt.AppBackground(this.content, impl, updated);
               return Unit.INSTANCE;
            }
      }
   }
}
