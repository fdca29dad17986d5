/*
 * Callback that, when invoked, passes its captured channel to setValue on selected$delegate and
 * returns Unit; mode only picks a switch branch, and each branch makes that same call.
 */
package app.guide;

import app.epg.Channel;

import com.alsavia.tytv.ui.GuideScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Writes the channel into the shared selected state.
public final class ChannelSelectAction implements Function0 {
   public final int mode;
   public final Channel channel;
   public final I.Z_2 selected$delegate;

   public ChannelSelectAction(int mode, Channel channel, I.Z_2 selected$delegate) {
      this.mode = mode;
      this.channel = channel;
      this.selected$delegate = selected$delegate;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Any mode other than 0 falls to the default branch, so the channel is stored whatever mode
      // was given.
      switch (this.mode) {
         case 0: {
            float guideDp = GuideScreenKt.guideDp;
            this.selected$delegate.setValue(this.channel);
            return unit;
         }
         default:
            this.selected$delegate.setValue(this.channel);
            return unit;
      }
   }
}
