/*
 * Three fixed outcomes, declared in ordinal order OK, DROP, RETRY.
 */
package app.crash;

public enum Outcome {
    OK,
    DROP,
    RETRY
}
