/*
 * Receives a remote button name that RemoteHandler accepted and hands it on to the app.
 */
package app.remote;

public interface KeyDispatcher {
    void dispatch(String key);
}
