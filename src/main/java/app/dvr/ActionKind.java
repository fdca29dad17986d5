/*
 * Three actions, one more than PromptKind: RECORD, KEEP_WATCHING and SWITCH.
 */
package app.dvr;

public enum ActionKind {
    RECORD, KEEP_WATCHING, SWITCH
}
