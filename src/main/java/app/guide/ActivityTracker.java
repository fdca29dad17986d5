package app.guide;

/**
 * Keeps the time of the latest user activity and a flag that is cleared whenever activity is marked.
 */
public abstract class ActivityTracker {
    public static volatile long lastActivityMillis = System.currentTimeMillis();

    public static final k4.P_2 activityState = k4.F_2.b(Boolean.FALSE);

    public static void markActive() {
        lastActivityMillis = System.currentTimeMillis();
        k4.P_2 flow = activityState;
        // The flag is written only while true, so repeated calls leave it untouched.
        if ((Boolean) flow.getValue()) {
            Boolean value = Boolean.FALSE;
            flow.k(null, value);
        }
    }
}
