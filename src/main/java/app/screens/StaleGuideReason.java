/*
 * Enum with the single constant STALE_GUIDE.
 */
package app.screens;

public enum StaleGuideReason {
    STALE_GUIDE,
}
