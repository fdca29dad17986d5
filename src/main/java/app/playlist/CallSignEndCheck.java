/*
 * Tells extractCallSign whether a call sign may end at a position of its text: at the end, or
 * before a character that is no letter or digit.
 */
package app.playlist;

public final class CallSignEndCheck {
    public final String text;

    public CallSignEndCheck(int arity, String text) {
        this.text = text;
    }

    public Object invoke(Object pos) {
        int at = ((Number) pos).intValue();
        return at >= text.length() || !CrashLog.isWordChar(text.charAt(at));
    }
}
