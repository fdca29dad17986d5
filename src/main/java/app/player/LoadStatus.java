/*
 * Three load statuses, WAIT, WAIT_HINT and FAIL, with no fields or methods.
 */
package app.player;

public enum LoadStatus {
        WAIT,
        WAIT_HINT,
        FAIL
    }
