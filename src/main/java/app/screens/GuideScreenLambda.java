/*
 * Captures every argument of one ProgrammeItem call so that the call can be repeated. invoke takes
 * a ComposerImpl as its first argument, ignores the second, and passes each captured field through
 * unchanged. changedBits is ORed with 1 before it goes through I.d_2.f0, and defaultBits is passed
 * as it is.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import b4.Function0;
import b4.Function2;
import N3.Unit;
import com.alsavia.tytv.ui.GuideScreenKt;
import U.Modifier;

/** Restart lambda that recomposes a guide programme item with the captured arguments. */
public final class GuideScreenLambda implements Function2 {
    public final float paddingEnd;
    public final float paddingStart;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String title;
    public final Modifier modifier;

    public GuideScreenLambda(String title, String subtitle, boolean enabled, float paddingStart, float paddingEnd, Modifier modifier, boolean selected, boolean expanded, Function0 onClick, Function0 onLongClick, int changedBits, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.modifier = modifier;
        this.selected = selected;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        // These two fields are declared at the end of the class, but they are assigned here like
        // the others; where a field is declared does not affect this assignment.
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must follow ProgrammeItem's parameters. The two Function0 arguments,
        // and the two floats, could be swapped and still compile, so mistakes here would only show
        // up at runtime. For example, changedBits = 6 becomes 7 before it reaches I.d_2.f0.
        GuideScreenKt.ProgrammeItem(this.title, this.subtitle, this.enabled, this.paddingStart, this.paddingEnd, this.modifier, this.selected, this.expanded, this.onClick, this.onLongClick, (ComposerImpl) obj, I.d_2.f0(changedBits | 1), defaultBits);
        return Unit.a;
    }

    public final int changedBits;
    public final int defaultBits;
}
