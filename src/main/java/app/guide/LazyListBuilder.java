/*
 * Fills a LazyColumn from the list returned by L3.n_2.c1(items, 400), giving lazyColumn.P that
 * list's size, a key function, an item-type function and a ChannelPageContent renderer, all built
 * over that same list.
 */
package app.guide;

import common.KeyFn;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// LazyColumn content: at most 400 of the items, each drawn by one page composable.
public final class LazyListBuilder implements Function1 {
   public final List items;
   /**
    * columns, arrangement, sessions and count are only handed on to ChannelPageContent; nothing in
    * this class reads them.
    */
   public final int columns;
   public final Z.p_2 arrangement;
   public final S.r_2 sessions;
   public final I.d0_2 count;

   public LazyListBuilder(List items, int columns, Z.p_2 arrangement, S.r_2 sessions, I.d0_2 count) {
      this.items = items;
      this.columns = columns;
      this.arrangement = arrangement;
      this.sessions = sessions;
      this.count = count;
   }

   @Override
   public final Object invoke(Object o1) {
      v.g lazyColumn = (v.g) o1;
      Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
      // Every later step uses limited, not items, so the count passed to P matches the list that
      // the key, type and page functions index into.
      List limited = L3.n_2.c1(this.items, 400);
      SwitchFunction keyFn = new SwitchFunction(9);
      int var3 = limited.size();
      KeyFn var6 = new KeyFn(keyFn, 23, limited);
      ItemTypeFn var7 = new ItemTypeFn(10, limited);
      S.r_2 var16 = this.sessions;
      I.d0_2 var17 = this.count;
      int var13 = this.columns;
      Z.p_2 var11 = this.arrangement;
      ChannelPageContent pageContent = new ChannelPageContent(limited, var13, var11, var16, var17);
      lazyColumn.P(var3, var6, var7, new Q.a_2(-1091073711, pageContent, true));
      return Unit.INSTANCE;
   }
}
