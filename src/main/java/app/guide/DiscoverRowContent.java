/*
 * Renders one row of a lazy list: h reads the current list from items and passes it to
 * DiscoverKt.MediaRow along with a fixed title, a short key, a mapper object and menu content
 * built from ChannelMenuItem. The kind field chooses between two variants, movies for 0 and shows
 * for every other value. The two branches differ only in those constants.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.crash.ValueTransform;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DiscoverRowContent implements X3.f_2 {
    /**
     * Only 0 is tested, so any other value, including a negative one, renders the shows row.
     */
    public final int kind;
    public final ScreenMemo memo;
    public final I.Z_2 items;
    public final X3.c_2 onMore;
    public final I.Z_2 selectedState;

    public DiscoverRowContent(ScreenMemo screenMemo, I.Z_2 items, X3.c_2 onMore, I.Z_2 selectedState, int kind) {
        this.kind = kind;
        this.memo = screenMemo;
        this.items = items;
        this.onMore = onMore;
        this.selectedState = selectedState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        v.c_2 itemScope = (v.c_2) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Y3.l_2.e(itemScope, "$this$item");
        switch (this.kind) {
            case 0:
                // When these masked flags equal 16 and B() is true, only P() runs and no row is
                // emitted on this pass.
                if ((changed & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    List list = (List) this.items.getValue();
                    composerImpl.U(1781936722);
                    // The object from K() is reused unless it is the I.l_2.a marker; only then is
                    // a new ValueTransform(24) built and passed to e0. U and p(false) bracket this
                    // lookup.
                    Object rememberedMapper = composerImpl.K();
                    if (rememberedMapper == I.l_2.a) {
                        rememberedMapper = new ValueTransform(24);
                        composerImpl.e0(rememberedMapper);
                    }
                    X3.c_2 mapper = (X3.c_2) rememberedMapper;
                    composerImpl.p(false);
                    // The trailing int given to ChannelMenuItem, 0 here and 1 in the shows branch,
                    // is the only difference in the menu content apart from the first number
                    // passed to Q.b_2.c.
                    Q.a_2 menuContent = Q.b_2.c(29980780, new ChannelMenuItem(this.onMore, this.selectedState, 0),
                            composerImpl);
                    DiscoverKt.MediaRow("Recently Added Movies", list, this.memo, "rm", mapper, menuContent,
                            composerImpl, 224262);
                }
                break;
            default:
                if ((changed & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    List list = (List) this.items.getValue();
                    // Same lookup as the movies branch, but a new object here is
                    // ValueTransform(25), so each branch keeps its own mapper.
                    composerImpl.U(1781945298);
                    Object rememberedMapper = composerImpl.K();
                    if (rememberedMapper == I.l_2.a) {
                        rememberedMapper = new ValueTransform(25);
                        composerImpl.e0(rememberedMapper);
                    }
                    X3.c_2 mapper = (X3.c_2) rememberedMapper;
                    composerImpl.p(false);
                    Q.a_2 menuContent = Q.b_2.c(-721568373, new ChannelMenuItem(this.onMore, this.selectedState, 1),
                            composerImpl);
                    DiscoverKt.MediaRow("Recently Added Shows", list, this.memo, "rs", mapper, menuContent,
                            composerImpl, 224262);
                }
                break;
        }
        return K3.o_2.a;
    }
}
