/*
 * Builds one favorite category chip per lazy-list index. The category at that index supplies the
 * name, count and key, and the chip is selected when its key equals selectedUrl. The modifier
 * joins the style for the key with the style for the rail:fav: prefixed key, and a cached toggle
 * action forwards the category to onToggleFavorite. sinceMillis and onClick go unchanged to every
 * chip.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambda;
import app.playlist.ChannelCategory;
import com.alsavia.tytv.ui.HomeScreenKt;

import java.util.List;

public final class FavoriteRailItem extends c4.l_2 implements b4.g {
   public final List items;
   public final String selectedUrl;
   public final long sinceMillis;
   public final b4.a_2 onClick;
   public final b4.c_2 styleFor;
   public final b4.c_2 favStyle;
   public final b4.c_2 onToggleFavorite;

   public FavoriteRailItem(List items, String selectedUrl, long sinceMillis, b4.a_2 onClick, b4.c_2 styleFor, b4.c_2 favStyle, b4.c_2 onToggleFavorite) {
      super(4);
      this.items = items;
      this.selectedUrl = selectedUrl;
      this.sinceMillis = sinceMillis;
      this.onClick = onClick;
      this.styleFor = styleFor;
      this.favStyle = favStyle;
      this.onToggleFavorite = onToggleFavorite;
   }

   @Override
   public final Object f(Object itemScopeArg, Object indexArg, Object composerArg, Object dirtyArg) {
      v.c_2 itemScope = (v.c_2) itemScopeArg;
      int index = ((Number) indexArg).intValue();
      ComposerImpl composer = (ComposerImpl) composerArg;
      int dirty = ((Number) dirtyArg).intValue();
      int changed;
      if ((dirty & 6) == 0) {
         changed = (composer.g(itemScope) ? 4 : 2) | dirty;
      } else {
         changed = dirty;
      }

      // This uses the same flag check as the other item content: when the masked flags equal 146
      // and composer.C() holds, only composer.P() runs and no chip is built.
      if ((((dirty & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.C()) {
         composer.P();
      } else {
         ChannelCategory cat = (ChannelCategory) this.items.get(index);
         composer.U(722572085);
         String name = cat.name;
         String selected = this.selectedUrl;
         String key = cat.key;
         boolean isSelected = c4.k_2.a(selected, key);
         Integer count = cat.count;
         U.o_2 baseMod = (U.o_2) this.styleFor.b(key);
         // The prefix keeps the favorite style key separate from the plain category key that is
         // passed to styleFor.
         String favKey = ComposeUtils.concat2("rail:fav:", key);
         U.o_2 itemMod = baseMod.e((U.o_2) this.favStyle.b(favKey));
         composer.U(1270239230);
         b4.c_2 onToggle = this.onToggleFavorite;
         boolean inputsChanged = composer.g(onToggle) | composer.g(cat);
         Object cached = composer.L();
         // The ActionLambda is rebuilt when either onToggleFavorite or the category changed, so a
         // click never acts on an outdated category.
         if (inputsChanged || cached == I.l_2.a) {
            cached = new ActionLambda(onToggle, 4, cat);
            composer.e0(cached);
         }

         b4.a_2 onToggleClick = (b4.a_2) cached;
         composer.q(false);
         HomeScreenKt.CategoryChip(name, "\u2605", isSelected, count, this.sinceMillis, this.onClick, itemMod, onToggleClick, composer, 48, 0);
         composer.q(false);
      }

      return N3.p_2.a;
   }
}
