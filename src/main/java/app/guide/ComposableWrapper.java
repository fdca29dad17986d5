/*
 * Stores a set of LabeledTextField arguments and turns them into a two-argument function that
 * Compose calls with a composer. invoke only casts the Integer it is passed; the flags come from
 * changedFlags instead, so the captured values are what the field is drawn with each time.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;

public final class ComposableWrapper implements X3.e {
    public final int variant;

    public final X3.c_2 onChange;
    public final X3.a_2 onClick;
    public final U.o_2 modifier;

    public final boolean selected;
    public final String tag;
    public final int defaultFlags;

    public final int count;

    public final String title;
    public final int changedFlags;
    public final boolean enabled;

    public ComposableWrapper(String title, X3.c_2 onChange, String tag, U.o_2 modifier, boolean enabled, int count, X3.a_2 onClick, boolean selected, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onChange = onChange;
        this.tag = tag;
        this.modifier = modifier;
        this.enabled = enabled;
        this.count = count;
        this.onClick = onClick;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is always set before f0 runs; for example, changedFlags 6 becomes 7.
        int changed = I.d_2.f0(this.changedFlags | 1);
        // Both branches make the same call, so the value of variant does not change what is drawn.
        switch (this.variant) {
            case 0:
                CommonKt.LabeledTextField(title, onChange, tag, modifier, enabled, count, onClick, selected, composerImpl, changed, defaultFlags);
                return K3.o_2.a;
            default:
                CommonKt.LabeledTextField(title, onChange, tag, modifier, enabled, count, onClick, selected, composerImpl, changed, defaultFlags);
                return K3.o_2.a;
        }
    }
}
