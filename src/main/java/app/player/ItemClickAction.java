/*
 * Wraps a click on one guide channel: a() hands the stored item to onClick.b and returns K3.o_2.a.
 */
package app.player;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class ItemClickAction implements X3.a_2 {
    public final int kind;
    public final X3.c_2 onClick;
    public final app.epg.GuideChannel item;

    public ItemClickAction(X3.c_2 onClick, app.epg.GuideChannel item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        app.epg.GuideChannel item = this.item;
        X3.c_2 onClick = this.onClick;
        // Every kind ends in the same onClick.b(item) call. Any kind other than 0 takes the
        // default branch, which differs only by first reading GuideScreenKt.ChannelColumnWidth.
        switch (kind) {
            case 0:
                {
                    onClick.b(item);
                    return unit;
                }
            default:
                {
                    float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
                    onClick.b(item);
                    return unit;
                }
        }
    }
}
