package app.screens;

public abstract class InteractionTracker {
    /**
     * Volatile so other threads read the latest stamp; it starts at class-load time.
     */
    public static volatile long lastInteractionMillis = System.currentTimeMillis();
    public static final o4.P_2 active = o4.F_2.b(Boolean.FALSE);

    public static long getLastInteractionMillis() {
        return lastInteractionMillis;
    }

    public static void markInteraction() {
        lastInteractionMillis = System.currentTimeMillis();
        o4.P_2 mutableStateFlow = active;
        // Writing only when the flag is true skips a redundant update.
        if ((Boolean) mutableStateFlow.getValue()) {
            mutableStateFlow.k(null, Boolean.FALSE);
        }
    }
}
