/*
 * Six failure categories carried by Failure and compared there with !=.
 */
package app.playlist;

public enum FailureKind {
    ACCOUNT_FULL,
    EXPIRED,
    AUTH,
    HTTP,
    TIMEOUT,
    BAD_JSON
}
