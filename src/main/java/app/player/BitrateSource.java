/*
 * Where a bitrate figure came from, each with a short text label.
 */
package app.player;

public enum BitrateSource {
    AVERAGE("avg"),
    PEAK("peak"),
    STREAM(""),
    NETWORK("net est.");

    public final String label;
    private BitrateSource(String label) {
        this.label = label;
    }
}
