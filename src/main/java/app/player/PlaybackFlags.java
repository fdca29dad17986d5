/*
 * Process-wide playback flags and two state flows, read through static getters: nullFlow starts as
 * null, zeroFlow as 0, and both volatile switches start true.
 */
package app.player;

public abstract class PlaybackFlags {
   public static final o4.P_2 nullFlow;
   public static final o4.P_2 zeroFlow;
   /**
    * Volatile so that a write on one thread is seen by readers on other threads without locking.
    */
   public static volatile boolean enabled;
   public static volatile boolean visible;

   public static o4.P_2 getNullFlow() {
      return nullFlow;
   }

   public static o4.P_2 getZeroFlow() {
      return zeroFlow;
   }

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isVisible() {
      return visible;
   }

   static {
      o4.P_2 flow = o4.F_2.b(null);
      nullFlow = flow;
      flow = o4.F_2.b(Integer.valueOf(0));
      zeroFlow = flow;
      enabled = true;
      visible = true;
   }
}
