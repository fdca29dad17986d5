/*
 * Holds one immutable snapshot of the adaptive-bitrate state: the current level, the list of
 * rebuffer times, the last step time, the start of the stable period, whether the stream has
 * several variants, and the available bitrates. Changes are made by copying, through copy$default.
 * equals, hashCode and toString cover all six fields in the same order.
 */
package app.player;

import app.screens.ComposeUtils;

import c4.Intrinsics;

import java.util.List;

public final class AbrState {
   public final boolean multiVariant;
   public final long lastStepAt;
   public final int level;
   public final List rebufferAts;
   public final long stableSince;
   public final List availableBitrates;

   public AbrState(int level, List rebufferAts, long lastStepAt, long stableSince, boolean multiVariant, List availableBitrates) {
      Intrinsics.checkNotNullParameter(rebufferAts, "rebufferAts");
      Intrinsics.checkNotNullParameter(availableBitrates, "availableBitrates");
      this.level = level;
      this.rebufferAts = rebufferAts;
      this.lastStepAt = lastStepAt;
      this.stableSince = stableSince;
      this.multiVariant = multiVariant;
      this.availableBitrates = availableBitrates;
   }

   /**
    * Each set bit in mask keeps that field from state and ignores the argument: 1 level, 2
    * rebufferAts, 4 lastStepAt, 8 stableSince, 16 multiVariant, 32 availableBitrates. For example,
    * mask 61 keeps everything except rebufferAts, so only a new rebuffer list is taken. The null
    * checks run after merging, so a null list argument is accepted when its bit is set.
    */
   public static AbrState copy$default(AbrState state, int level, List rebufferAts, long lastStepAt, long stableSince, boolean multiVariant, List availableBitrates, int mask) {
      if((mask & 1) != 0) {
         level = state.level;
      }

      if((mask & 2) != 0) {
         rebufferAts = state.rebufferAts;
      }

      if((mask & 4) != 0) {
         lastStepAt = state.lastStepAt;
      }

      if((mask & 8) != 0) {
         stableSince = state.stableSince;
      }

      if((mask & 16) != 0) {
         multiVariant = state.multiVariant;
      }

      if((mask & 32) != 0) {
         availableBitrates = state.availableBitrates;
      }

      Intrinsics.checkNotNullParameter(rebufferAts, "rebufferAts");
      Intrinsics.checkNotNullParameter(availableBitrates, "availableBitrates");
      return new AbrState(level, rebufferAts, lastStepAt, stableSince, multiVariant, availableBitrates);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof AbrState)) {
            return false;
         }

         AbrState that = (AbrState)other;
         int otherLevel = that.level;
         if(this.level != otherLevel) {
            return false;
         }

         // Lists are compared with Intrinsics.areEqual, so two different list instances with equal
         // elements still count as equal.
         if(!Intrinsics.areEqual(this.rebufferAts, that.rebufferAts)) {
            return false;
         }

         if(this.lastStepAt != that.lastStepAt) {
            return false;
         }

         if(this.stableSince != that.stableSince) {
            return false;
         }

         if(this.multiVariant != that.multiVariant) {
            return false;
         }

         if(!Intrinsics.areEqual(this.availableBitrates, that.availableBitrates)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, starting from level times 31;
      // availableBitrates is added last without a further multiply.
      int result = ComposeUtils.hashBoolean(ComposeUtils.hashLong(ComposeUtils.hashLong(ComposeUtils.hashList(Integer.hashCode(this.level) * 31, 31, this.rebufferAts), 31, this.lastStepAt), 31, this.stableSince), 31, this.multiVariant);
      return this.availableBitrates.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as "State(...)", not as the class name.
      StringBuilder text = builder.append("State(level=").append(this.level).append(", rebufferAts=").append(this.rebufferAts).append(", lastStepAt=").append(this.lastStepAt).append(", stableSince=").append(this.stableSince).append(", multiVariant=").append(this.multiVariant).append(", availableBitrates=");
      List bitrates = this.availableBitrates;
      text = text.append(bitrates).append(')');
      return text.toString();
   }
}
