/*
 * Maps PresenceState ordinals to switch case numbers: Superseded gets case 1, while Ok and Offline
 * keep 0 and so fall to the default case.
 */
package app.presence;

public abstract class PresenceStateMapping {
    public static final int[] $SwitchMap$app$presence$PresenceState;

    static {
        int[] mapping = new int[PresenceState.values().length];
        try {
            // index 1 is the ordinal of PresenceState.Superseded
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$presence$PresenceState = mapping;
    }
}
