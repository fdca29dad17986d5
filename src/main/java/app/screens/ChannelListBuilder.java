/*
 * Fills a lazy column with one entry per element of row.items, supplying a key function, a
 * content-type provider and ChannelRowContent for each index.
 */
package app.screens;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;

import java.util.List;

public final class ChannelListBuilder implements b4.c_2 {
   public final CatchUpRow row;
   public final int position;
   public final b4.e onItemAction;

   public ChannelListBuilder(CatchUpRow row, int position, b4.e onItemAction) {
      this.row = row;
      this.position = position;
      this.onItemAction = onItemAction;
   }

   @Override
   public final Object b(Object listScope) {
      v.g lazyColumn = (v.g) listScope;
      c4.k_2.e(lazyColumn, "$this$LazyColumn");
      CatchUpRow row = this.row;
      List items = row.programs;
      CrashLambda keyFunction = new CrashLambda(8);
      int size = items.size();
      A.V_2 key = new A.V_2(keyFunction, 15, items);
      RowTypeProvider contentType = new RowTypeProvider(1, items);
      ChannelRowContent content = new ChannelRowContent(items, row, position, onItemAction);
      // size is read once before this call, so the entry count matches the list as it was when b
      // ran. Each entry's content also receives row, position and onItemAction.
      lazyColumn.O(size, key, contentType, new Q.a_2(-1091073711, content, true));
      return N3.p_2.a;
   }
}
