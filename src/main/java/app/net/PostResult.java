/*
 * The answer of a POST to the licence server: OkBody (2xx with its body), HttpFailure (another
 * status with its body) or NetFailure (no answer).
 */
package app.net;

public abstract class PostResult {
}
