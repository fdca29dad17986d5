/*
 * The result of one update-feed check: OkResult with the offered UpdateInfo, or AllFailed with the last error.
 */
package app.playlist;

public abstract class UpdateResult {
}
