/*
 * Stores every argument of TvScreensKt.StyledText so that the same call can be made again. invoke
 * casts the composer and calls StyledText with the stored values. Two of the stored flag words are
 * converted through I.d_2.f0 first, and the changed value that invoke receives is not passed on.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

/**
 * Recomposition callback that re-invokes {@link TvScreensKt#StyledText} with its captured arguments.
 */
public final class ControlBarLambda implements b4.e {
    public final int base;
    public final String index;
    /**
     * Passed to I.d_2.f0 with 1 OR-ed into it, so a stored 4 reaches f0 as 5.
     */
    public final int changed;
    public final U.o_2 name;
    public final boolean call;
    public final H0.j_2 raw;
    public final int color;
    public final float value;
    public final boolean rotation;
    public final Integer target;
    public final int style;
    /**
     * Second flag word; passed through I.d_2.f0 without the extra 1.
     */
    public final int focus;
    /**
     * Passed to StyledText as stored, as its last argument.
     */
    public final int bg;
    public final long hours;

    /**
     * The parameter order differs from the field order: index comes before base, and changed,
     * focus and bg come last. The fields are passed to StyledText in constructor order.
     */
    public ControlBarLambda(String index, int base, long hours, U.o_2 name, boolean call, H0.j_2 raw, int color,
                            float value, boolean rotation, Integer target, int style, int changed, int focus, int bg) {
        this.index = index;
        this.base = base;
        this.hours = hours;
        this.name = name;
        this.call = call;
        this.raw = raw;
        this.color = color;
        this.value = value;
        this.rotation = rotation;
        this.target = target;
        this.style = style;
        this.changed = changed;
        this.focus = focus;
        this.bg = bg;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        ((Number) changedObject).intValue();
        int changedFlags = I.d_2.f0(this.changed | 1);
        int changedFlags1 = I.d_2.f0(this.focus);
        TvScreensKt.StyledText(index, base, hours, name, call, raw, color, value, rotation, target, style, composer, changedFlags, changedFlags1, bg);
        return N3.p_2.a;
    }
}
