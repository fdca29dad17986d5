/*
 * Recomposition callback that calls SportsScreenKt.renderSportsContent again with the token,
 * content, items, list builder, click handler and memo captured at creation, using the composer it
 * receives.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sports.SportsScreenKt;

public final class ScreenComposable implements Function2 {
   public final long token;
   public final Function2 content;
   public final List items;
   public final Function1 listBuilder;
   public final Function0 onClick;
   public final ScreenMemo memo;
   public final int changed;

   public ScreenComposable(long token, Function2 content, List items, Function1 listBuilder, Function0 onClick, ScreenMemo memo, int changed) {
      this.token = token;
      this.content = content;
      this.items = items;
      this.listBuilder = listBuilder;
      this.onClick = onClick;
      this.memo = memo;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      ComposerImpl composer = (ComposerImpl) o1;
      // The stored changed flags get bit 1 set and then pass through I.d_2.f0 before the call; for
      // example, 6 becomes 7.
      int var3 = I.d_2.f0(this.changed | 1);
      Function0 var4 = this.onClick;
      ScreenMemo var5 = this.memo;
      SportsScreenKt.renderSportsContent(this.token, this.content, this.items, this.listBuilder, var4, var5, composer, var3);
      return Unit.INSTANCE;
   }
}
