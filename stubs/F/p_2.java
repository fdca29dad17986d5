// Stand-in for androidx.compose.material3.TextFieldKt: a text field is a focusable node showing its value; text typed into it
// (a key event carrying characters, as a keyboard or IME commit sends it) goes to onValueChange appended to the value.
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
        U.o_2 field = U.Handler.add(modifier, "textField", node -> {
            node.focusable = true;
            node.keyHandlers.add(e -> e.getAction() == android.view.KeyEvent.ACTION_MULTIPLE && e.getCharacters() != null
                    && onValueChange.invoke(value + e.getCharacters()) != null);
        });
        U.Ui.node(composer, "TextField", null, field, value, label, null);
    }
}
