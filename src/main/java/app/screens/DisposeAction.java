/*
 * Cleanup callback chosen by kind: 1 marks ChannelActions as disposed, while 0 and any other kind
 * clear AppState's games-fetching flag.
 */
package app.screens;

import app.playlist.AppState;

public final class DisposeAction implements I.F_2 {
   public final int kind;

   /**
    * Any kind above 1 behaves the same as 0.
    */
   public DisposeAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final void a() {
      switch (this.kind) {
         case 0: {
            o4.P_2 flow = AppState.gamesState;
            AppState.fetching = false;
            return;
         }
         case 1:
            ChannelActions.disposed = true;
            return;
         default: {
            o4.P_2 flow = AppState.gamesState;
            AppState.fetching = false;
            return;
         }
      }
   }
}
