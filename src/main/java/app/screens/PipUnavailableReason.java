/*
 * Lists the reasons picture-in-picture cannot start, each with the message shown to the user.
 */
package app.screens;

public enum PipUnavailableReason {
    OFF("Picture-in-picture is turned off in Settings."),
    LOW_MEMORY("Picture-in-picture is not available in Low-memory mode."),
    MEMORY("This TV is short on memory right now. Try again in a moment."),
    NOT_LIVE("Picture-in-picture works with live channels only."),
    SAME_CHANNEL("That channel is already on the main screen."),
    MULTI_VIEW("Close Multi-view first: it already uses the extra video decoders."),
    RECORDING("A recording is using this playlist's connection."),
    LINE_FULL("This playlist allows no extra stream right now (connection limit).");

    /**
     * User-facing text for the reason, set once by the constant's constructor.
     */
    public final String message;

    PipUnavailableReason(String message) {
        this.message = message;
    }
}
