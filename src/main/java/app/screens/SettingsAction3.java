/*
 * Runs one settings action chosen by action, and each one updates the integer held in state. Only
 * action 1 also writes to SharedPreferences.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.AppState;

public final class SettingsAction3 implements b4.a_2 {
   public final int action;
   public final I.d0_2 state;

   public SettingsAction3(int action, I.d0_2 state) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object a() {
      N3.p_2 unit = N3.p_2.a;
      I.d0_2 state = this.state;
      switch (this.action) {
         case 0:
            state.k(state.j() + 1);
            return unit;
         case 1: {
            // cycles 30 -> 60 -> 90 -> 120 -> 30 minutes
            int minutes = state.j();
            int next;
            // Any value other than 30, 60 or 90, such as 120 or a stray 45, goes back to 30.
            if (minutes != 30) {
               if (minutes != 60) {
                  if (minutes != 90) {
                     next = 30;
                  } else {
                     next = 120;
                  }
               } else {
                  next = 90;
               }
            } else {
               next = 60;
            }

            state.k(next);
            AppState appState = AppState.instance;
            AppPrefs store = AppState.getStore();
            // The value is read back from state after the update, so preferences receive the new
            // step under the key dvr_noepg_min. apply() writes in the background.
            int value = state.j();
            ((SharedPreferences) store.sharedPreferences).edit().putInt("dvr_".concat("noepg_min"), value).apply();
            return unit;
         }
         case 2:
            // Action 2 moves the index back by one through ChannelActions.shiftIndex; actions 0
            // and 3 and any unknown action add one.
            ChannelActions.shiftIndex(-1, state);
            return unit;
         case 3:
            state.k(state.j() + 1);
            return unit;
         default:
            state.k(state.j() + 1);
            return unit;
      }
   }
}
