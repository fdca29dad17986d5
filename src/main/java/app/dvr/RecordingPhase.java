/*
 * Three recording phases, whose ordinals 0 to 2 follow declaration order.
 */
package app.dvr;

public enum RecordingPhase {
        RECORDING_NOW, SCHEDULED, RECORDED
}
