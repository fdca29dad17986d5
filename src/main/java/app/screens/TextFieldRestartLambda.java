/*
 * Re-runs CommonKt.textField with the arguments of one call; the two variants (the always-editing
 * return and the boxed field) restart it the same way.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;

/**
 * Holds every argument of one textField call in final fields, so a later invoke can repeat that
 * call with a new composer. The Function2 slots are the composer and a change value, and the
 * stored values decide the call.
 */
public final class TextFieldRestartLambda implements b4.e {
    public final String value;
    public final b4.c_2 onChange;
    public final String label;
    public final U.o_2 modifier;
    public final boolean fieldFlag;
    public final int fieldMode;
    public final b4.a_2 onAction;
    public final boolean alwaysEditing;
    /**
     * The caller's change bits, passed on as changed | 1 through I.d_2.f0.
     */
    public final int changed;
    /**
     * Passed to textField unchanged on every re-run.
     */
    public final int defaults;
    public final int variant;

    public TextFieldRestartLambda(String value, b4.c_2 onChange, String label, U.o_2 modifier, boolean fieldFlag, int fieldMode,
            b4.a_2 onAction, boolean alwaysEditing, int changed, int defaults, int variant) {
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.fieldFlag = fieldFlag;
        this.fieldMode = fieldMode;
        this.onAction = onAction;
        this.alwaysEditing = alwaysEditing;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read: the stored changed is used instead, and the composer argument
        // must be a ComposerImpl or the cast fails.
        CommonKt.textField(value, onChange, label, modifier, fieldFlag, fieldMode, onAction, alwaysEditing, (ComposerImpl) composer,
                I.d_2.f0(changed | 1), defaults);
        return N3.p_2.a;
    }
}
