/*
 * No-argument callback that moves the multi-view position to one tile and switches that tile to
 * the given channel. Before that, it resets the state to -1 and the result to Idle.IDLE.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.Idle;

public final class RecordingUpdater implements b4.a_2 {
   public final int index;
   public final S.q_2 list;
   public final Channel channel;
   public final I.d0_2 state;
   public final I.Z_2 result;
   public final I.d0_2 position;
   public final I.d0_2 counter;

   public RecordingUpdater(int index, S.q_2 list, Channel channel, I.d0_2 state, I.Z_2 result, I.d0_2 position, I.d0_2 counter) {
      this.index = index;
      this.list = list;
      this.channel = channel;
      this.state = state;
      this.result = result;
      this.position = position;
      this.counter = counter;
   }

   @Override
   public final Object a() {
      this.state.k(-1);
      this.result.setValue(Idle.IDLE);
      this.position.k(this.index);
      MultiViewTile tile = (MultiViewTile) O3.o_2.p0(this.index, this.list);
      // When the list has no tile at index, the resets still happen and counter is still
      // incremented, so observers of counter see a change even though no channel was switched.
      if (tile != null) {
         MultiViewTile.switchChannel(tile, this.channel, false, 2);
      }

      this.counter.k(this.counter.j() + 1);
      return N3.p_2.a;
   }
}
