/*
 * Repeats one y4.d_2.e call with a new ComposerImpl. It passes the stored X3.e, X3.c_2 and X3.a_2
 * values and the enabled flag in the order they were captured.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

public final class SectionComposableWrapper implements X3.e {
    public final X3.a_2 $onDone;
    public final boolean $enabled;
    public final int $$changed;
    public final X3.e $dropdownState;
    public final X3.c_2 $lazy;

    public SectionComposableWrapper(X3.e dropdownState, X3.c_2 lazy, X3.a_2 onDone, boolean enabled, int changed) {
        this.$dropdownState = dropdownState;
        this.$lazy = lazy;
        this.$onDone = onDone;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // X3.e
    public final Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedFlags).intValue();
        X3.e dropdownState = this.$dropdownState;
        X3.c_2 lazy = this.$lazy;
        X3.a_2 onDone = this.$onDone;
        boolean enabled = this.$enabled;
        // ORing 1 into changed before I.d_2.f0 turns 4 into 5.
        int flags = I.d_2.f0(this.$$changed | 1);
        y4.d_2.e(dropdownState, lazy, onDone, enabled, composerImpl, flags);
        return K3.o_2.a;
    }
}
