/*
 * Per-index item content for a list. Each call works out the change flags for its index, then
 * either skips the work through composer.P() or calls onHighlightChanged.g with items.get(index).
 * The two value branches behave the same.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemsContent implements Function4 {
   public final int value;
   public final Q.a_2 onHighlightChanged;
   public final P3.c_2 items;

   public ItemsContent(int value, P3.c_2 items, Q.a_2 onHighlightChanged) {
      this.value = value;
      this.onHighlightChanged = onHighlightChanged;
      this.items = items;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.value) {
         case 0:
            {
               int index = ((Number) indexArg).intValue();
               ComposerImpl composer = (ComposerImpl) composerArg;
               int changed = ((Number) changedArg).intValue();
               byte dirty;
               // The 48 bits record the index's change state. If neither is set, composer.e(index)
               // decides it: true adds 32 and false adds 16.
               if ((changed & 48) == 0) {
                  if (composer.e(index)) {
                     dirty = 32;
                  } else {
                     dirty = 16;
                  }

                  changed |= dirty;
               }

               // The test needs bits 128 and 16 set and bit 1 clear. For example, a caller passing
               // 128 with an index that gives dirty 16 makes 144, which matches; composer.C() is
               // asked only then, and if it is true the content is skipped.
               if ((changed & 145) == 144 && composer.C()) {
                  composer.P();
               } else {
                  // The content is always called with flags 48, whatever changed held.
                  Integer flags = 48;
                  this.onHighlightChanged.g(items.get(index), composer, flags);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               int index = ((Number) indexArg).intValue();
               ComposerImpl composer = (ComposerImpl) composerArg;
               int changed = ((Number) changedArg).intValue();
               byte dirty;
               if ((changed & 48) == 0) {
                  if (composer.e(index)) {
                     dirty = 32;
                  } else {
                     dirty = 16;
                  }

                  changed |= dirty;
               }

               if ((changed & 145) == 144 && composer.C()) {
                  composer.P();
               } else {
                  Integer flags = 48;
                  this.onHighlightChanged.g(items.get(index), composer, flags);
               }

               return Unit.INSTANCE;
            }
      }
   }
}
