/*
 * Captures every argument of DiscoverKt.ContentRow, so the row can be composed again later with
 * the same values and a new composer.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DiscoverContent2 implements b4.e {
   public final String title;
   public final List items;
   public final ScreenMemo memo;
   public final String selectedKey;
   public final b4.c_2 onSelect;
   public final boolean enabled;
   public final Z.o_2 focusRequester;
   public final Q.a_2 content;
   /**
    * Change flags from the first call, reused on every later invocation.
    */
   public final int changed;

   public DiscoverContent2(String title, List items, ScreenMemo memo, String selectedKey, b4.c_2 onSelect, boolean enabled, Z.o_2 focusRequester, Q.a_2 content, int changed) {
      this.title = title;
      this.items = items;
      this.memo = memo;
      this.selectedKey = selectedKey;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.focusRequester = focusRequester;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object force) {
      ComposerImpl composer = (ComposerImpl) composerArg;
      ((Integer) force).getClass();
      // The stored changed flags are OR-ed with 1 and passed through I.d_2.f0 before the call. The
      // incoming force value is only cast and never read.
      int updatedChanged = I.d_2.f0(changed | 1);
      DiscoverKt.ItemRow(title, items, memo, selectedKey, onSelect, enabled, focusRequester, content, composer, updatedChanged);
      return N3.p_2.a;
   }
}
