/*
 * Item lambda for a list of TrackOption cards: for each index it draws the option with
 * PlayerScreen.drawItemCard, gives only the first card the focus modifier built from listState,
 * and passes as click handler an ActionRunnable2 in mode 0, which applies the option and then runs
 * onClick.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4
{
    public final List items;
    public final Z.o_2 listState;
    public final LivePlayer owner;
    public final Function0 onClick;

    public ItemListContent(List items, Z.o_2 listState, LivePlayer owner, Function0 onClick)
    {
        this.items = items;
        this.listState = listState;
        this.owner = owner;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2, Object obj3)
    {
        int index = ((Number) obj1).intValue();
        ComposerImpl composer = (ComposerImpl) obj2;
        int flags = ((Number) obj3).intValue();

        if ((flags & 48) == 0)
        {
            // When the caller gave no bits for index, they are filled in as 32 when
            // composer.e(index) is true and 16 otherwise.
            flags |= composer.e(index) ? 32 : 16;
        }

        // Without the draw branch composer.P() is called, which happens only when the masked bits
        // equal 144 and composer.C() holds.
        if ((flags & 145) != 144 || !composer.C())
        {
            TrackOption option = (TrackOption) items.get(index);

            U.o_2 base = U.l_2.a;

            // Only the first item receives the focus modifier.
            U.o_2 modifier = index == 0
                    ? androidx.compose.ui.focus.a_2.b(base, listState)
                    : base;

            composer.U(419898790);

            // A new ActionRunnable2 is built when the index bits are 32, when composer.i or
            // composer.g return true for owner, items or onClick, or when nothing is cached;
            // otherwise the stored instance is reused.
            boolean key = (flags & 112) == 32 | (composer.i(owner) | composer.i(items)) | composer.g(onClick);
            Object cached = composer.L();

            if (key || cached == I.l_2.a)
            {
                cached = new ActionRunnable2(owner, items, index, onClick, 0);
                composer.e0(cached);
            }

            // This local shadows the onClick field, so the card receives the wrapping action
            // rather than the raw callback.
            Function0 onClick = (Function0) cached;
            composer.q(false);

            PlayerPanels.trackOptionRow(option, modifier, onClick, composer, 0);
        }
        else
        {
            composer.P();
        }

        return Unit.INSTANCE;
    }
}
