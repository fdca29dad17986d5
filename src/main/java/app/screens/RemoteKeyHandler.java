/*
 * Handles a key event for the guide by mapping the key code to a ScreenActions value and applying
 * it to shared state holders. PageRows moves indexField, while Shift and JumpToNow move the scroll
 * time through GuideScreenKt.setScrollTime. Unmapped keys return FALSE, so the event is left for
 * other handlers. Every mapped key returns TRUE, even when the key-down check fails and nothing is
 * applied.
 */
package app.screens;

import android.view.KeyEvent;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.List;

// Guide remote keys, acted on at key down: play/pause jumps to the current
// half hour, rewind and fast forward shift the time window by three hours,
// page and channel up/down move the selected row by six.
public final class RemoteKeyHandler implements b4.c_2 {
   public final I.d0_2 indexState;
   public final long skipMillis;
   public final I.d0_2 indexField;
   public final I.Z_2 items;
   public final I.e0_2 timeState;
   public final I.d0_2 pressCount;

   public RemoteKeyHandler(I.d0_2 indexState, long skipMillis, I.d0_2 indexField, I.Z_2 items, I.e0_2 timeState, I.d0_2 pressCount) {
      this.indexState = indexState;
      this.skipMillis = skipMillis;
      this.indexField = indexField;
      this.items = items;
      this.timeState = timeState;
      this.pressCount = pressCount;
   }

   @Override
   public final Object b(Object event) {
      KeyEvent keyEvent = ((l0.b_2) event).a;
      c4.k_2.e(keyEvent, "e");
      int keyCode = keyEvent.getKeyCode();
      JumpToNow jumpToNow = JumpToNow.INSTANCE;
      ScreenActions action;
      switch (keyCode) {
      case 85:
         action = jumpToNow;
         break;
      case 89:
         action = new Shift(-10800000L);
         break;
      case 90:
         action = new Shift(10800000L);
         break;
      case 92:
      case 166:
         action = new PageRows(-6);
         break;
      case 93:
      case 167:
         action = new PageRows(6);
         break;
      default:
         action = null;
         break;
      }

      if (action == null) {
         return Boolean.FALSE;
      } else {
         if (e4.a_2.u(l0.c_2.C(keyEvent), 2)) {
            if (action instanceof PageRows) {
               float listWidth = GuideScreenKt.ListWidthDp;
               int index;
               // The starting row is indexField when it holds 0 or more, and otherwise indexState,
               // so the first page press starts from the other state's row.
               if (this.indexField.j() >= 0) {
                  index = this.indexField.j();
               } else {
                  index = this.indexState.j();
               }

               PageRows pageRows = (PageRows) action;
               int size = ((List) this.items.getValue()).size();
               // An empty item list forces the index to -1. Otherwise size is reduced to the last
               // valid index and bounds the row arithmetic, so moving by six never leaves the
               // range 0 to size.
               if (size <= 0) {
                  index = -1;
               } else {
                  size -= 1;
                  index = android.support.v4.media.session.b_2.C(android.support.v4.media.session.b_2.C(index, 0, size) + pageRows.rows, 0, size);
               }

               this.indexField.k(index);
            } else if (action instanceof Shift) {
               float listWidth = GuideScreenKt.ListWidthDp;
               // The shift is added to the current scroll time, and the sum is combined with
               // skipMillis before being stored through setScrollTime.
               GuideScreenKt.setScrollTime(android.support.v4.media.session.b_2.w(this.timeState.j() + ((Shift) action).ms, this.skipMillis), this.timeState);
            } else {
               if (!action.equals(jumpToNow)) {
                  throw new G3.f_2(0);
               }

               // Integer division floors the current epoch time to a multiple of 1,800,000 ms, so
               // 10:47:12 UTC becomes 10:30:00 UTC. pressCount goes up by one on every jump, even
               // when the time did not change.
               GuideScreenKt.setScrollTime(System.currentTimeMillis() / 1800000L * 1800000L, this.timeState);
               this.pressCount.k(this.pressCount.j() + 1);
            }
         }

         return Boolean.TRUE;
      }
   }
}
