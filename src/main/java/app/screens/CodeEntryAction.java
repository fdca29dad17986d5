/*
 * Appends one typed character to the current text and reports the new string through onTextChange,
 * with the length cap chosen by kind: 64 for kind 0, 8 for kind 1 and 6 for any other value. The
 * text is captured when the action is built, so each instance always appends to that snapshot,
 * never to a later value.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeEntryAction implements Function1 {
    public final int kind;
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onInput;

    public CodeEntryAction(String text, Function1 onTextChange, Function0 onInput, int kind) {
        this.kind = kind;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onInput = onInput;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                char c = (Character) obj;
                String str = this.text;
                // Kind 0 calls onInput even when the text already holds 64 characters and the
                // character is dropped; kinds 1 and 2 call onInput only when a character is
                // actually appended.
                if (str.length() < 64) {
                    String updated = str + c;
                    this.onTextChange.invoke(updated);
                }
                this.onInput.invoke();
                return Unit.INSTANCE;
            case 1:
                char c2 = (Character) obj;
                String str2 = this.text;
                if (str2.length() < 8) {
                    String updated2 = str2 + c2;
                    this.onTextChange.invoke(updated2);
                    this.onInput.invoke();
                }
                return Unit.INSTANCE;
            default:
                char c3 = (Character) obj;
                String str3 = this.text;
                if (str3.length() < 6) {
                    String updated3 = str3 + c3;
                    this.onTextChange.invoke(updated3);
                    this.onInput.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
