/*
 * Forwards a picked item to a two-argument callback. Kinds 0 to 3 expect a Channel, turn it into a
 * target with CloseUtils.toTarget and pass 0 as the second argument. Any other kind expects a
 * VodItem and passes it unchanged along with the marker string "__vodsearch__".
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.playlist.Channel;
import app.playlist.VodItem;
import app.util.CloseUtils;
import b4.Function1;
import b4.Function2;
import c4.Intrinsics;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import N3.Unit;

public final class PickedItemHandler implements b4.c_2 {
    /**
     * Must agree with the item type the caller sends: a VodItem given to kinds 0 to 3, or a
     * Channel given to any other kind, fails the cast in invoke.
     */
    public final int kind;
    public final Function2 onPicked;

    public PickedItemHandler(Function2 onPicked, int kind) {
        this.kind = kind;
        this.onPicked = onPicked;
    }

    @Override
    public final Object b(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.onPicked;
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj;
                float listWidth = GuideScreenKt.ListWidthDp;
                // checkNotNullParameter throws when the picked channel is null, so onPicked is
                // never called with a null target.
                Intrinsics.checkNotNullParameter(channel, "picked");
                function2.invoke(CloseUtils.toTarget(channel), 0);
                return unit;
            case 1:
                Channel channel2 = (Channel) obj;
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                Intrinsics.checkNotNullParameter(channel2, "picked");
                function2.invoke(CloseUtils.toTarget(channel2), 0);
                return unit;
            case 2:
                Channel channel3 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel3, "picked");
                function2.invoke(CloseUtils.toTarget(channel3), 0);
                return unit;
            case 3:
                Channel channel4 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel4, "picked");
                function2.invoke(CloseUtils.toTarget(channel4), 0);
                return unit;
            default:
                VodItem vodItem = (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem, "it");
                function2.invoke(vodItem, "__vodsearch__");
                return unit;
        }
    }
}
