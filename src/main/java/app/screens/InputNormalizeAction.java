/*
 * Applies one text edit, chosen by kind, to input. It passes the result to onResult only when an
 * edit applies. It always calls next afterwards, even when no edit was made.
 */
package app.screens;

import k4.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputNormalizeAction implements Function0 {

    public final String input;

    public final Function1 onResult;

    public final Function0 next;

    public final int kind;

    public InputNormalizeAction(String input, Function1 onResult, Function0 next, int kind) {
        this.kind = kind;
        this.input = input;
        this.onResult = onResult;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                String input = this.input;
                // Empty input skips onResult; a single character yields "", and "abc" becomes
                // "bc".
                if (input.length() > 0) {
                    String obj;
                    if (input.length() <= 1) {
                        obj = "";
                    } else {
                        obj = input.substring(1);
                    }
                    this.onResult.invoke(obj);
                }
                this.next.invoke();
                break;
            }
            case 1: {
                String input = this.input;
                // Adds "@" only when none is present and input is under 64 chars, e.g. "user"
                // becomes "user@"; a 64-char input is left unchanged.
                if (!input.contains("@") && input.length() < 64) {
                    this.onResult.invoke(input + "@");
                }
                this.next.invoke();
                break;
            }
            case 2: {
                String input = this.input;
                // When q0 finds no ".com", a second q0 check for "." picks the suffix: "com" if it
                // passes, otherwise ".com".
                if (!r_2.q0(input, ".com", false)) {
                    boolean contains = r_2.q0(input, ".", false);
                    Function1 onResult = this.onResult;
                    if (contains) {
                        onResult.invoke(input + "com");
                    } else {
                        onResult.invoke(input + ".com");
                    }
                }
                this.next.invoke();
                break;
            }
            case 3: {
                // Same first-character drop as kind 0.
                String input = this.input;
                if (input.length() > 0) {
                    String obj_1;
                    if (input.length() <= 1) {
                        obj_1 = "";
                    } else {
                        obj_1 = input.substring(1);
                    }
                    this.onResult.invoke(obj_1);
                }
                this.next.invoke();
                break;
            }
            default: {
                // Any other kind also drops the first character, with the same empty and
                // one-character rules.
                String input = this.input;
                if (input.length() > 0) {
                    String obj_2;
                    if (input.length() <= 1) {
                        obj_2 = "";
                    } else {
                        obj_2 = input.substring(1);
                    }
                    this.onResult.invoke(obj_2);
                }
                this.next.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
