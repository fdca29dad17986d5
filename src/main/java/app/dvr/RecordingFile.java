/*
 * Holds one recording file with its size in bytes, a complete flag and its last-modified time in
 * milliseconds, and does nothing beyond storing them.
 */
package app.dvr;

import c4.k_2;

import java.io.File;

public final class RecordingFile {
    public final boolean complete;
    public final File file;
    public final long lastModifiedMs;
    public final long sizeBytes;

    public RecordingFile(File file, long sizeBytes, boolean complete, long lastModifiedMs) {
        k_2.e(file, "file");
        this.file = file;
        this.sizeBytes = sizeBytes;
        this.complete = complete;
        this.lastModifiedMs = lastModifiedMs;
    }
}
