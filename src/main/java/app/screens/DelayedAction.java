/*
 * Runs a channel pick, either directly or after clearing game data. In mode 0 it resets the
 * GameRepository games and passes a mode-1 copy of itself to CommonKt.dismissDelayed. In any other
 * mode it simply calls onPick with the channel.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

import app.playlist.Channel;
import app.playlist.GameRepository;
import core.Unit;
import flow.MutableStateFlow;
import functions.Function0;
import functions.Function1;

public final class DelayedAction implements Function0 {
   // 0 resets the games state and schedules the pick, any other value runs the pick
   public final int mode;
   public final Function1 onPick;
   public final Channel item;

   public DelayedAction(Function1 onPick, Channel item, int mode) {
      this.mode = mode;
      this.onPick = onPick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Channel item = this.item;
      Function1 onPick = this.onPick;
      switch (this.mode) {
         case 0:
            {
               MutableStateFlow gamesState = GameRepository.gamesState;
               GameRepository.resetAlertState();
               // The copy keeps the same onPick and channel but uses mode 1, so when it later runs
               // it takes the default branch and does not reset the games again.
               CommonKt.dismissDelayed(new DelayedAction(onPick, item, 1));
               return unit;
            }
         default:
            {
               onPick.invoke(item);
               return unit;
            }
      }
   }
}
