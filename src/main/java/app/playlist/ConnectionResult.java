/*
 * The outcome of a connection-status check; ConnectionStatus is the answer that came back.
 */
package app.playlist;

public abstract class ConnectionResult {
}
