/*
 * Holds one segment file of a recording with its duration in milliseconds, a discontinuity flag
 * (the segment does not continue the one before it) and its size in bytes, and does nothing
 * beyond storing them.
 */
package app.dvr;

import c4.k_2;

import java.io.File;

public final class RecordingFile {
    public final boolean discontinuity;
    public final File file;
    public final long durationMs;
    public final long sizeBytes;

    public RecordingFile(File file, long durationMs, boolean discontinuity, long sizeBytes) {
        k_2.e(file, "file");
        this.file = file;
        this.durationMs = durationMs;
        this.discontinuity = discontinuity;
        this.sizeBytes = sizeBytes;
    }
}
