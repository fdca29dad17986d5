/*
 * Final pair of a channel and its program list with value equality. Two rows are equal when both
 * channel and programs compare equal through c4.k_2.a. hashCode is the channel hash times 31 plus
 * the programs hash.
 */
package app.screens;

import java.util.List;

import app.playlist.Channel;

public final class CatchUpRow {
   public final Channel channel;
   public final List programs;

   public CatchUpRow(Channel channel, List programs) {
      this.channel = channel;
      this.programs = programs;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof CatchUpRow)) {
         result = false;
      } else if (!c4.k_2.a(this.channel, ((CatchUpRow) other).channel)) {
         result = false;
      } else {
         result = c4.k_2.a(this.programs, ((CatchUpRow) other).programs);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so hashing a row with a null channel or a null program
      // list throws.
      return this.programs.hashCode() + this.channel.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "CatchUpRow(channel=" + this.channel + ", programs=" + this.programs + ')';
   }
}
