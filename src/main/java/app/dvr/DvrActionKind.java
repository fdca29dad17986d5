/*
 * Lists four DVR action kinds, used as DvrAction.kind.
 */
package app.dvr;

public enum DvrActionKind {
    RECORD,
    STOP,
    CANCEL,
    GET_DVR
}
