/*
 * Draws one clickable card in a list that shows the caller's text and uses onSelect as its action.
 * Both kind values run the same steps, so kind does not change the output.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class TextItem implements X3.f_2 {
    public final int kind;
    public final String text;
    public final X3.a_2 onSelect;

    /**
     * Here kind is the last constructor argument, while ControlItem takes it after the action.
     */
    public TextItem(String text, X3.a_2 onSelect, int kind) {
        this.kind = kind;
        this.text = text;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        K3.o_2 tmpUnit = K3.o_2.a;
        int switchVal = this.kind;
        ComposerImpl composerImpl = (ComposerImpl)obj2;
        int i = ((Number)obj3).intValue();
        switch(switchVal) {
            case 0:
                Y3.l_2.e((v.c_2)obj, "$this$item");
                // As in ControlItem, the card is drawn unless bit 16 is set, bit 1 is clear and
                // composerImpl.B() is true. The sixth clickableCard argument here is 0, where
                // ControlItem passes 6.
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard(this.text, this.onSelect, null, false, composerImpl, 0, 12);
                return tmpUnit;
            default:
                Y3.l_2.e((v.c_2)obj, "$this$item");
                if((i & 17) == 16 && composerImpl.B()) composerImpl.P();
                else ThemeKt.clickableCard(this.text, this.onSelect, null, false, composerImpl, 0, 12);
                return tmpUnit;
        }
    }
}
