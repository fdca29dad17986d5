/*
 * Two constants that PromptResult and PromptRequest store as their kind.
 */
package app.dvr;

/** Default action carried by a prompt. */
public enum PromptKind {
    RECORD, KEEP_WATCHING
}
