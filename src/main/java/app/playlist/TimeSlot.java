/*
 * Pairs a mutable timestamp with a shared constant built from 19, 22 and 1.
 */
package app.playlist;

public final class TimeSlot {
    public static final h4.d_2 eveningHours = new h4.d_2(19, 22, 1);
    public long timestamp;
}
