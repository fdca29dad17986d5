/*
 * Eight recording statuses; isComplete is true only for DONE, PARTIAL and INTERRUPTED, and false
 * for the rest, including FAILED and SKIPPED.
 */
package app.dvr;

public enum RecordingStatus {
        SCHEDULED,
        RECORDING,
        DONE,
        PARTIAL,
        INTERRUPTED,
        FAILED,
        SKIPPED,
        CANCELLED;

        public final boolean isComplete() {
            return this == DONE || this == PARTIAL || this == INTERRUPTED;
        }
    }
