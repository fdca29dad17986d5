// Stand-in for androidx.compose.material3.TextFieldKt: a text field is a focusable node showing its value; typed keys
// (a hardware keyboard's) and text typed at once (a key event carrying characters, as an IME commit sends it) edit the
// value through onValueChange.
package F;

import androidx.compose.runtime.ComposerImpl;

public final class p_2 {
    private p_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors). */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, U.o_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object transformation, Object options, Object actions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, w_2 colors, ComposerImpl composer,
            int changed, int changed1, int changed2) {
        // A maxLines of 0 is no real value: the caller left the defaulted parameters (enabled true, readOnly false) to the
        // callee, as OrbitThemedContent's field does.
        boolean editable = maxLines <= 0 || enabled && !readOnly;
        U.o_2 field = U.Handler.add(modifier, "textField", node -> {
            node.focusable = true;
            node.keyHandlers.add(e -> {
                String text = value == null ? "" : value;
                if (editable && e.getAction() == android.view.KeyEvent.ACTION_MULTIPLE && e.getCharacters() != null) {
                    onValueChange.invoke(text + e.getCharacters());
                    return true;
                }
                if (!editable || e.getAction() != android.view.KeyEvent.ACTION_DOWN) return false;
                int ch = e.getUnicodeChar();
                if (e.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL && !text.isEmpty()) {
                    onValueChange.invoke(text.substring(0, text.length() - 1));
                } else if (ch > 0 && !Character.isISOControl(ch)) {
                    onValueChange.invoke(text + (char) ch);
                } else {
                    return false;
                }
                return true;
            });
        });
        U.Ui.node(composer, "TextField", null, field, value, label, null);
    }
}
