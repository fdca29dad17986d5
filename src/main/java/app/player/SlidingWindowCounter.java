/*
 * Keeps millisecond timestamps in a deque in arrival order. evictExpired drops entries 300000 ms
 * old or older from the front, and countRecent counts the remaining entries younger than limitMs,
 * which starts at 120000.
 */
package app.player;

import java.util.Iterator;

import kotlin.collections.ArrayDeque;

public final class SlidingWindowCounter {
   public int count;
   public final long windowMs;
   public final ArrayDeque timestamps;
   public long limitMs;

   public SlidingWindowCounter() {
      this.windowMs = 300000L;
      this.timestamps = new ArrayDeque();
      this.limitMs = 120000L;
   }

   // Counts timestamps younger than limitMs, after dropping those older than windowMs
   public static int countRecent(SlidingWindowCounter counter, long currentTimeMs) {
      long limitMs = counter.limitMs;
      int result;
      // Eviction and counting run together under the counter's monitor.
      synchronized (counter) {
         counter.evictExpired(currentTimeMs);
         ArrayDeque list = counter.timestamps;
         result = 0;
         if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               // For example, with currentTimeMs 1,000,000 an entry at 900,000 (age 100,000)
               // counts, one at 850,000 (age 150,000) stays but is not counted, and one at 650,000
               // was already evicted. O3.p_2.W is reached only if result wraps past
               // Integer.MAX_VALUE.
               if (currentTimeMs - ((Number) iterator.next()).longValue() < limitMs && ++result < 0) {
                  O3.p_2.W();
                  throw null;
               }
            }
         }
      }
      return result;
   }

   /**
    * It stops at the first entry still in the window, so it assumes later entries are never older
    * than earlier ones.
    */
   public final void evictExpired(long currentTimeMs) {
      while (true) {
         ArrayDeque timestamps = this.timestamps;
         // Stop at the first entry still inside the window
         if (timestamps.isEmpty() || currentTimeMs - ((Number) timestamps.first()).longValue() < windowMs) {
            return;
         }
         timestamps.removeFirst();
      }
   }
}
