/*
 * Renders one list item inside a composition and wraps it in a focus-restoring modifier, so focus
 * memory can return to the same item. The constructor only stores its arguments. invoke derives
 * the item key, builds the memo key, and hands position, item, modifier and composer to content.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

public final class MemoizedContent implements b4.e {
      public final b4.c_2 keyFunction;
      public final Object item;
      public final ScreenMemo memo;
      public final String tag;
      public final int key;
      public final Q.a_2 content;

      @Override
      public final Object invoke(Object t, Object t1) {
         ComposerImpl c = (ComposerImpl) t;
         int flags = ((Number) t1).intValue();
         // All work is skipped when the low two flag bits equal 2 and the composer's C() check
         // passes; in that case content is not called.
         if ((flags & 3) == 2 && c.C()) {
            c.P();
         } else {
            int i = key;
            Integer index = i;
            Object a = item;
            // Example: tag "rail", an item whose key is "abc" and key 3 give the memo key
            // "t:rail:abc#3" below.
            Object itemKey = keyFunction.b(a);
            // Focus memory key: tag, item key and position
            String memoKey = "t:" + tag + ":" + itemKey + "#" + i;
            U.l_2 m = U.l_2.a;
            U.o_2 m1 = NavMemoryKt.focusRestorer(m, memo, memoKey);
            this.content.e(index, a, m1, c, 0);
         }
         return N3.p_2.a;
      }

      public MemoizedContent(Q.a_2 composableLambda, int key, Object a, ScreenMemo screenMemo, String tag, b4.c_2 function1) {
         this.content=composableLambda;

         this.key=key;
         this.item=a;
         this.memo=screenMemo;
         this.tag=tag;
         this.keyFunction=function1;
      }

   }
