/*
 * Replays one ProgrammeItem call with the title, url, selection, size, modifier and click action
 * stored at construction; invoke takes the composer from p1, ignores the integer in p2, and passes
 * the stored changed flags with bit 0 forced on.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;

import core.Unit;
import function.Action0;
import function.Action2;
import app.screens.ComposeHelpers;
import ui.Modifier;

public final class GuideScreenCall implements Action2 {

    public final String title;
    public final String url;
    public final boolean selected;
    public final float widthDp;
    public final float heightDp;
    public final Modifier modifier;
    public final Action0 onClick;
    public final int changedFlags;

    public GuideScreenCall(
        String title,
        String url,
        boolean selected,
        float widthDp,
        float heightDp,
        Modifier modifier,
        Action0 onClick2,
        int b
    ) {
        this.title = title;
        this.url = url;
        this.selected = selected;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.modifier = modifier;
        this.onClick = onClick2;
        this.changedFlags = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl c = (ComposerImpl) p1;
        ((Integer) p2).intValue();
        // OR-ing with 1 sets the lowest bit before the helper adjusts the flags, e.g. stored flags
        // 6 reach the helper as 7, while flags already odd pass through unchanged.
        int b = ComposeHelpers.updateChangedFlags(1 | changedFlags);
        GuideScreenKt.ProgrammeItem(title, url, selected, widthDp, heightDp, modifier, onClick, c, b);
        return Unit.INSTANCE;
    }
}
