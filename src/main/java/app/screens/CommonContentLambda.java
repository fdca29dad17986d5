/*
 * Wraps a stored composable call so it can be run again with a composer. Kinds 0 to 2 call
 * CommonKt.showDialog with the four stored objects, and any other kind calls
 * ChannelActions.ChannelTile. The constructor's last argument picks the kind, and the four objects
 * must match that branch's casts, or invoke throws ClassCastException.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.CatalogCategory;
import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.player.LivePlayer;
import N3.Unit;
import b4.Function0;
import b4.Function1;
import b4.Function2;
import com.alsavia.tytv.ui.CommonKt;

public final class CommonContentLambda implements Function2 {
    /**
     * This value is passed to I.d_2.f0 after 1 is ORed into it, so the lowest bit is always set;
     * for example, a stored 6 becomes 7 before f0 is called.
     */
    public final int changedBits;
    public final Object first;
    public final Object fourth;
    public final int forcedBits;
    public final int kind;
    public final Object second;
    public final Object third;

    public CommonContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int changedBits, int forcedBits, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedBits = changedBits;
        this.forcedBits = forcedBits;
    }

    @Override // b4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 run the same call. In every branch the second argument is read only
            // through getClass, so a null there throws NullPointerException before the call is
            // made.
            case 0:
                ((Number) obj2).getClass();
                int iF0 = I.d_2.f0(this.changedBits | 1);
                CommonKt.showDialog((GroupInfo) this.first, (Function0) this.second, (CatalogCategory) this.third, b4.c_2.of((Function1) this.fourth), (ComposerImpl) obj, iF0, this.forcedBits);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).getClass();
                int iF02 = I.d_2.f0(this.changedBits | 1);
                CommonKt.showDialog((GroupInfo) this.first, (Function0) this.second, (CatalogCategory) this.third, b4.c_2.of((Function1) this.fourth), (ComposerImpl) obj, iF02, this.forcedBits);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).getClass();
                int iF03 = I.d_2.f0(this.changedBits | 1);
                CommonKt.showDialog((GroupInfo) this.first, (Function0) this.second, (CatalogCategory) this.third, b4.c_2.of((Function1) this.fourth), (ComposerImpl) obj, iF03, this.forcedBits);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).getClass();
                int iF04 = I.d_2.f0(this.changedBits | 1);
                ChannelActions.ChannelTile((LivePlayer) this.first, (Channel) this.second, (U.o_2) this.third, (Channel) this.fourth, (ComposerImpl) obj, iF04, this.forcedBits);
                return Unit.INSTANCE;
        }
    }
}
