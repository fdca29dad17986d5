/*
 * Repeats one of two guide calls from fields typed as Object. The first constructor always sets
 * tag 2, which leads invoke to ScreenActions.render (a schedule row). The second constructor takes its
 * tag, and for 0 or 1 leads to GuideScreenKt.ChannelInfoPanel. invoke casts the fields back to the
 * types of whichever constructor ran.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ListState;
import app.playlist.ScheduleRow;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.List;
import java.util.Map;

public final class GuideContentWrapper implements b4.e {
   public final int $tag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final long fourth;
   public final Object fifth;
   public final Object sixth;
   public final int changedFlags;

   /**
    * The parameter order puts fourth before third, and third holds the U.o_2 value.
    */
   public GuideContentWrapper(LabelSource first, ScheduleRow second, long fourth, U.o_2 third, b4.e fifth, b4.c_2 sixth, int changedFlags) {
      this.$tag = 2;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   /**
    * Pass tag 0 or 1 here. Any other tag reaches the default branch, which casts first to
    * LabelSource and second to ScheduleRow.
    */
   public GuideContentWrapper(List first, I.d0_2 second, I.Z_2 third, long fourth, Map fifth, ListState sixth, int changedFlags, int tag) {
      this.$tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object c, Object changedInt) {
      int flags;
      ComposerImpl composer = (ComposerImpl) c;
      ListState listState;
      switch(this.$tag) {
      case 0:
         // Both ChannelInfoPanel branches are identical. As in the default branch, bit 0 of
         // changedFlags is set before the value goes through I.d_2.f0.
         flags = I.d_2.f0(this.changedFlags | 1);
         listState = (ListState) this.sixth;
         GuideScreenKt.ChannelInfoPanel((List) this.first, (I.d0_2) this.second, (I.Z_2) this.third, this.fourth, (Map) this.fifth, listState, composer, flags);
         return N3.p_2.a;
      case 1:
         flags = I.d_2.f0(this.changedFlags | 1);
         listState = (ListState) this.sixth;
         GuideScreenKt.ChannelInfoPanel((List) this.first, (I.d0_2) this.second, (I.Z_2) this.third, this.fourth, (Map) this.fifth, listState, composer, flags);
         return N3.p_2.a;
      default:
         flags = I.d_2.f0(this.changedFlags | 1);
         ScreenActions.render((LabelSource) this.first, (ScheduleRow) this.second, this.fourth, (U.o_2) this.third, (b4.e) this.fifth, (b4.c_2) this.sixth, composer, flags);
         return N3.p_2.a;
      }
   }
}
