// Stands in for androidx.compose.foundation.text.KeyboardOptions (minified A.l0_2): autoCorrect, keyboard type, IME action, showKeyboardOnFocus.
package A;

public final class l0_2 {
    public final Boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final boolean showKeyboardOnFocus;

    public l0_2(Boolean autoCorrect, int keyboardType, int imeAction, boolean showKeyboardOnFocus, int mask) {
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.showKeyboardOnFocus = showKeyboardOnFocus;
    }
}
