/*
 * Three ordered constants; any code that branches on ordinal() depends on this order.
 */
package app.crash;

public enum UploadResult {
    OK,
    DROP,
    RETRY
}
