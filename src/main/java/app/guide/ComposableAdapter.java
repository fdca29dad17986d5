/*
 * Replays one of three composable calls from stored arguments when it is invoked with a composer,
 * and kind selects which one. Kind 0 calls CardsKt.ChannelCard with a CardState, a Channel and a
 * U.o_2. Kind 1 calls CommonKt.ShowDialog with a DialogModel, an X3.a_2 callback and an X3.c_2
 * stored in the modifier field. Any other kind calls BrowseScreensKt.CategoryTile with two
 * strings.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.cards.CardsKt;
import app.epg.Channel;
import app.epg.DialogModel;
import app.state.CardState;

import com.alsavia.tytv.ui.CommonKt;

// ComposableLambda adapter. Multiple call shapes share the same backing
// fields + invoke pattern, so it's parameterised by `kind` (0/1/2).
public final class ComposableAdapter implements X3.e {

    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object modifier;
    public final int changed;
    public final int changedDefault;

    public ComposableAdapter(Object arg1, Object arg2, Object modifier, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        // For kinds 0 and 1, changed is ORed with 1 and passed through I.d_2.f0, and
        // changedDefault goes through unchanged; for example, changed 6 becomes f0(7). The default
        // branch instead passes changed as a plain argument and applies the OR and f0 to
        // changedDefault. In every kind, obj2 is only cast to Integer.
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                composerImpl = (ComposerImpl) obj;
                CardsKt.ChannelCard(
                        (CardState) this.arg1,
                        (Channel) this.arg2,
                        (U.o_2) this.modifier,
                        composerImpl,
                        I.d_2.f0(this.changed | 1),
                        this.changedDefault);
                break;

            case 1:
                DialogModel model = (DialogModel) this.arg1;
                X3.a_2 callback = (X3.a_2) this.arg2;
                ((Integer) obj2).getClass();
                composerImpl = (ComposerImpl) obj;
                CommonKt.ShowDialog(model, callback, (X3.c_2) this.modifier, composerImpl, I.d_2.f0(this.changed | 1), this.changedDefault);
                break;

            default:
                String label = (String) this.arg1;
                String subtitle = (String) this.arg2;
                ((Integer) obj2).getClass();
                composerImpl = (ComposerImpl) obj;
                BrowseScreensKt.CategoryTile(label, subtitle, (U.o_2) this.modifier, this.changed, composerImpl, I.d_2.f0(this.changedDefault | 1));
                break;
        }
        return K3.o_2.a;
    }
}
