/*
 * Match modes, each with an int code equal to its position, 0 through 5.
 */
package app.playlist;

public enum MatchMode {
   NONE(0),
   FUZZY(1),
   CALLSIGN(2),
   NAME(3),
   ID(4),
   MANUAL(5),;
   public final int code;

   private MatchMode(int code) {
      this.code = code;
   }

}
