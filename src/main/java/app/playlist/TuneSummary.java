/*
 * Immutable summary of one tune: name, format, start and watch times, stall and reconnect counts,
 * three outcome flags and a byte count. equals, hashCode and toString each cover all eleven fields
 * in declaration order, so an instance can serve as a value key or a log line.
 */
package app.playlist;

import app.screens.ComposeUtils;
import A.p_2;
import c4.k_2;
import o.i_2;

public final class TuneSummary {

   public final String name;

   public final String format;

   public final long startMs;

   public final long watchMs;

   public final int stalls;

   public final long stallMs;

   public final int reconnects;

   /**
    * failed, handover and skipped are independent, and nothing here stops more than one of them
    * being set.
    */
   public final boolean failed;

   public final boolean handover;

   public final boolean skipped;

   public final long bytes;


   public TuneSummary(String name, String format, long startMs, long watchMs, int stalls, long stallMs, int reconnects, boolean failed, boolean handover, boolean skipped, long bytes) {
      // name is the only argument passed to k_2.e. Counts and durations get no range checks, so
      // negative values are kept as given.
      k_2.e(name, "name");
      this.name = name;
      this.format = format;
      this.startMs = startMs;
      this.watchMs = watchMs;
      this.stalls = stalls;
      this.stallMs = stallMs;
      this.reconnects = reconnects;
      this.failed = failed;
      this.handover = handover;
      this.skipped = skipped;
      this.bytes = bytes;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TuneSummary)) {
         return false;
      } else {
         TuneSummary that = (TuneSummary)other;
         if(!k_2.a(this.name, that.name)) {
            return false;
         } else if(!k_2.a(this.format, that.format)) {
            return false;
         } else if(this.startMs != that.startMs) {
            return false;
         } else if(this.watchMs != that.watchMs) {
            return false;
         } else if(this.stalls != that.stalls) {
            return false;
         } else if(this.stallMs != that.stallMs) {
            return false;
         } else if(this.reconnects != that.reconnects) {
            return false;
         } else if(this.failed != that.failed) {
            return false;
         } else if(this.handover != that.handover) {
            return false;
         } else if(this.skipped != that.skipped) {
            return false;
         } else if(this.bytes != that.bytes) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Fold order is name, format, startMs, watchMs, stalls, stallMs, reconnects, failed,
      // handover, skipped, and each step multiplies by 31.
      int hash = ComposeUtils.mixLongHash(ComposeUtils.mixLongHash(p_2.b(this.name.hashCode() * 31, 31, this.format), 31, this.startMs), 31, this.watchMs);
      int withStalls = ComposeUtils.mixLongHash(i_2.a(this.stalls, hash, 31), 31, this.stallMs);
      int withFlags = ComposeUtils.mixBooleanHash(ComposeUtils.mixBooleanHash(ComposeUtils.mixBooleanHash(i_2.a(this.reconnects, withStalls, 31), 31, this.failed), 31, this.handover), 31, this.skipped);
      // bytes enters last through Long.hashCode, which XORs the high and low 32 bits: 5 gives 5,
      // and 4294967296 gives 1.
      return Long.hashCode(this.bytes) + withFlags;
   }

   public String toString() {
      // The text form starts with "Tune(", not the class name, so a log search for TuneSummary
      // will not find it.
      StringBuilder builder = new StringBuilder("Tune(name=");
      builder.append(this.name);
      builder.append(", format=");
      builder.append(this.format);
      builder.append(", startMs=");
      builder.append(this.startMs);
      builder.append(", watchMs=");
      builder.append(this.watchMs);
      builder.append(", stalls=");
      builder.append(this.stalls);
      builder.append(", stallMs=");
      builder.append(this.stallMs);
      builder.append(", reconnects=");
      builder.append(this.reconnects);
      builder.append(", failed=");
      builder.append(this.failed);
      builder.append(", handover=");
      builder.append(this.handover);
      builder.append(", skipped=");
      builder.append(this.skipped);
      builder.append(", bytes=");
      // The helper appends bytes and the closing parenthesis and returns the finished string.
      return ComposeUtils.appendLongAndBuild(this.bytes, ")", builder);
   }
}
