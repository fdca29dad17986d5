/*
 * The answer to one presence request: OkResult (2xx with its body), FailResult (code and body) or
 * NetworkResult (the request did not get through).
 */
package app.presence;

public abstract class PresenceResult {
}
