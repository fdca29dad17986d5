/*
 * A phone-unlock session of this TV: the code (token) the licence server gave when the unlock was
 * started; TvUnlockUrlTask puts it in the phone's unlock address.
 */
package account;

public final class UnlockSession {
    public final String sessionId;

    public UnlockSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
