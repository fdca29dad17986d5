/*
 * An immutable snapshot of stream counters: segment count, window length in ms, byte count, an
 * optional error text and a liveLost flag. copy builds a new snapshot that keeps the fields picked
 * by a bit mask. equals and hashCode compare all five fields, and toString prints them under a
 * State prefix.
 */
package app.player;

import app.screens.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StreamState {
   public final int segments;
   public final long windowMs;
   public final long bytes;
   public final String error;
   public final boolean liveLost;

   public StreamState(int segments, long windowMs, long bytes, String error, boolean liveLost) {
      this.segments = segments;
      this.windowMs = windowMs;
      this.bytes = bytes;
      this.error = error;
      this.liveLost = liveLost;
   }

   // Each set bit of mask takes that value from streamState instead of the argument
   public static StreamState copy(
         StreamState streamState,
         int segments,
         long windowMs,
         long bytes,
         String error,
         boolean liveLost,
         int mask) {
      // Bits 1, 2, 4, 8 and 16 map to the fields in declaration order. For example, mask 9 keeps
      // segments and error from streamState and takes windowMs, bytes and liveLost from the
      // arguments; mask 0 uses every argument.
      if ((mask & 1) != 0) {
         segments = streamState.segments;
      }
      if ((mask & 2) != 0) {
         windowMs = streamState.windowMs;
      }
      if ((mask & 4) != 0) {
         bytes = streamState.bytes;
      }
      if ((mask & 8) != 0) {
         error = streamState.error;
      }
      if ((mask & 16) != 0) {
         liveLost = streamState.liveLost;
      }
      // A new object is always returned, even for mask 31, which reproduces streamState field for
      // field.
      return new StreamState(segments, windowMs, bytes, error, liveLost);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamState)) {
         return false;
      } else {
         StreamState streamState = (StreamState) other;
         if (this.segments != streamState.segments) {
            return false;
         } else if (this.windowMs != streamState.windowMs) {
            return false;
         } else if (this.bytes != streamState.bytes) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, streamState.error)) {
            return false;
         } else {
            return this.liveLost == streamState.liveLost;
         }
      }
   }

   @Override
   public final int hashCode() {
      int segmentsHash = Integer.hashCode(this.segments);
      // Fields are folded in declaration order with multiplier 31. ComposeUtils.mixLong gets the
      // running value, 31 and each long in turn.
      int result = ComposeUtils.mixLong(segmentsHash * 31, 31, this.windowMs);
      result = ComposeUtils.mixLong(result, 31, this.bytes);
      // A null error adds 0, which keeps hashCode consistent with equals for two null errors.
      int errorHash = this.error == null ? 0 : this.error.hashCode();
      return Boolean.hashCode(this.liveLost) + (result + errorHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      // The text starts with State( rather than the class name.
      stringBuilder.append("State(segments=");
      stringBuilder.append(this.segments);
      stringBuilder.append(", windowMs=");
      stringBuilder.append(this.windowMs);
      stringBuilder.append(", bytes=");
      stringBuilder.append(this.bytes);
      stringBuilder.append(", error=");
      stringBuilder.append(this.error);
      stringBuilder.append(", liveLost=");
      stringBuilder.append(this.liveLost);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
