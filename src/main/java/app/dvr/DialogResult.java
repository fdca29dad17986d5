/*
 * How RecordingService starts a recording: proceed, ask the user (PromptResult), refuse or skip.
 */
package app.dvr;

public abstract class DialogResult {
}
