/*
 * Handles one dismiss action by resetting the first active piece of screen state, checked in a
 * fixed priority: the retry sequence in retryCounter and stateRef, then the row index, then the
 * overlay index, then the focus index. A state counts as active while its j() value is zero or
 * more, and resetting it writes -1, so each call clears one more level. Clearing focus also
 * refreshes the selection and hands focus back to the requester at the old index.
 */
package app.screens;

import app.playlist.CatalogEntry;
import app.playlist.ErrorMessages2;
import app.playlist.Idle;

import java.util.List;
import java.util.Set;

public final class ActionDispatcher implements b4.a_2 {
   public final b4.a_2 fallback;
   public final I.d0_2 retryCounter;
   public final I.Z_2 stateRef;
   public final I.d0_2 rowIndexState;
   public final I.d0_2 overlayIndexState;
   public final I.d0_2 focusIndexState;
   public final S.q_2 selectionList;
   public final I.d0_2 selectedRowState;
   public final I.d0_2 selectedColumnState;
   public final List focusRequesters;

   public ActionDispatcher(b4.a_2 fallback, I.d0_2 retryCounter, I.Z_2 stateRef, I.d0_2 rowIndexState, I.d0_2 overlayIndexState, I.d0_2 focusIndexState, S.q_2 selectionList, I.d0_2 selectedRowState, I.d0_2 selectedColumnState, List focusRequesters) {
      this.fallback = fallback;
      this.retryCounter = retryCounter;
      this.stateRef = stateRef;
      this.rowIndexState = rowIndexState;
      this.overlayIndexState = overlayIndexState;
      this.focusIndexState = focusIndexState;
      this.selectionList = selectionList;
      this.selectedRowState = selectedRowState;
      this.selectedColumnState = selectedColumnState;
      this.focusRequesters = focusRequesters;
   }

   // Clears the first active state in order; with none active the fallback runs.
   @Override
   public final Object a() {
      List focusRequesters = this.focusRequesters;
      I.d0_2 retryCounter = this.retryCounter;
      I.d0_2 indexState;
      if (retryCounter.j() >= 0) {
         Set errorCodes = ErrorMessages2.httpErrorCodes;
         I.Z_2 stateRef = this.stateRef;
         // Example: on the last entry nextState returns null, so stateRef becomes Idle.IDLE and
         // the counter drops to -1. The next call then falls through to the row index.
         CatalogEntry next = ErrorMessages2.nextState((CatalogEntry) stateRef.getValue());
         if (next == null) {
            next = Idle.IDLE;
            retryCounter.k(-1);
         }

         stateRef.setValue(next);
      } else {
         indexState = this.rowIndexState;
         if (indexState.j() >= 0) {
            ScreenActions.setRowIndex(-1, indexState);
         } else {
            indexState = this.overlayIndexState;
            if (indexState.j() >= 0) {
               indexState.k(-1);
            } else {
               indexState = this.focusIndexState;
               if (indexState.j() >= 0) {
                  // The index is read before the reset because it picks which requester gets focus
                  // back.
                  int index = indexState.j();
                  ScreenActions.setItemIndex(-1, indexState);
                  ScreenActions.updateSelection(this.selectionList, this.selectedRowState, this.selectedColumnState);
                  // A Throwable from get or b(), such as an index past the end of the list, goes
                  // to b_2.I instead of escaping. The index reset and selection update above
                  // therefore remain in effect.
                  try {
                     ((Z.o_2) focusRequesters.get(index)).b();
                  } catch (Throwable e) {
                     android.support.v4.media.session.b_2.I(e);
                  }
               } else {
                  this.fallback.a();
               }
            }
         }
      }

      return N3.p_2.a;
   }
}
