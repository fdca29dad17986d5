/*
 * Draws one fixed control card in a list through ThemeKt.clickableCard, and kind chooses the
 * label: 0 gives multi-view, 1 subtitles, 2 last channel and 3 pause, and any other value gives
 * the 30-second rewind label. Each case runs the same steps, so only the label differs. The
 * onSelect action is passed through unchanged as the card's action.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ControlItem implements X3.f_2 {
    public final int kind;
    public final X3.a_2 onSelect;

    /**
     * The action comes first and kind second here, the reverse of the field order, so callers must
     * pass them in that order.
     */
    public ControlItem(X3.a_2 action0, int i) {
        this.kind = i;
        this.onSelect = action0;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        K3.o_2 tmpUnit = K3.o_2.a;
        int switchVal = this.kind;
        ComposerImpl composerImpl = (ComposerImpl)obj2;
        // The third argument is an int flag word that decides below whether the card is drawn.
        int i = ((Number)obj3).intValue();
        switch(switchVal) {
            case 0: {
                Y3.l_2.e((v.c_2)obj, "$this$item");
                // The card is not drawn only when bit 16 is set, bit 1 is clear and
                // composerImpl.B() returns true; then composerImpl.P() runs instead. For example,
                // i = 16 may skip drawing, while i = 17 or i = 0 always draws the card.
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard("⊞ Multi-view", this.onSelect, null, false, composerImpl, 6, 12);
                return tmpUnit;
            }
            case 1: {
                Y3.l_2.e((v.c_2)obj, "$this$item");
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard("Subtitles", this.onSelect, null, false, composerImpl, 6, 12);
                return tmpUnit;
            }
            case 2: {
                Y3.l_2.e((v.c_2)obj, "$this$item");
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard("⟲ Last channel", this.onSelect, null, false, composerImpl, 6, 12);
                return tmpUnit;
            }
            case 3: {
                Y3.l_2.e((v.c_2)obj, "$this$item");
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard("❚❚ Pause", this.onSelect, null, false, composerImpl, 6, 12);
                return tmpUnit;
            }
            // Any kind outside 0 to 3, negatives included, lands here and shows the rewind label.
            default: {
                Y3.l_2.e((v.c_2)obj, "$this$item");
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard("⏪ 30 s", this.onSelect, null, false, composerImpl, 6, 12);
                return tmpUnit;
            }
        }
    }
}
