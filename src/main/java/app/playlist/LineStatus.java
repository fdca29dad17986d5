package app.playlist;

/**
 * The seven possible outcomes of a line check.
 */
public enum LineStatus {
    OK,
    EXPIRED,
    REFUSED,
    LINE_FULL,
    TIMED_OUT,
    FAILED,
    NOT_CHECKED
}
