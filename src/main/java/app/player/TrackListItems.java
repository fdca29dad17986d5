/*
 * Renders one track row per lazy-list index and wires its click to a TrackSelectAction of kind 1,
 * which applies the option with applyTrackOption(3, ...) and then runs action. With a kind of 0 or
 * below, rows whose track kind is 1 render nothing; with a positive kind every track is shown. The
 * first row that is shown receives modifier as its focus modifier.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.ui.CardsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListItems implements Function4 {
    public final int kind;
    public final List items;
    public final Z.p_2 modifier;
    public final ChannelPlayer owner;
    public final Function0 action;

    public TrackListItems(int kind, List items, Z.p_2 modifier, ChannelPlayer owner,
            Function0 action) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        v.c_2 $this$items2 = (v.c_2) $this$items;
        int index2 = ((Number) index).intValue();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        int $changed2 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$items2, "$this$items");
        if (($changed2 & 0x30) == 0) {
            $changed2 |= ($composer2.d(index2) ? 32 : 16);
        }
        if (($changed2 & 0x91) == 144 && $composer2.B()) {
            $composer2.P();
        } else {
            // kind 0: skip tracks whose kind is 1; kind > 0: show every track.
            // The first shown track gets the focus requester.
            int kind = this.kind;
            List items = this.items;
            if (kind > 0 || ((TrackOption) items.get(index2)).kind != 1) {
                TrackOption item = (TrackOption) items.get(index2);
                Iterator iterator = items.iterator();
                // The scan counts from the list start to the first track that would be shown; if
                // none qualifies it becomes -1, which no row matches. Example: track kinds [1, 1,
                // 2] with kind 0 give 2, so only the third row gets focus.
                int firstSelectable = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        firstSelectable = -1;
                        break;
                    }
                    Object next = iterator.next();
                    TrackOption it = (TrackOption) next;
                    if (kind > 0 || it.kind != 1) break;
                    firstSelectable++;
                }
                U.o_2 mod = U.l_2.a;
                // The scan repeats for every row rendered, so each row costs a pass over the list.
                U.o_2 mod0 = (index2 == firstSelectable) ? androidx.compose.ui.focus.a_2.b(mod, modifier) : mod;
                $composer2.U(419436872);
                ChannelPlayer owner = this.owner;
                // A new action is built when index bit 32 is set, when h reports a change for
                // owner or the list, or f for action, or when K() returns I.l_2.a; otherwise the
                // cached one is reused.
                boolean changed = ($changed2 & 0x70) == 32 | ($composer2.h(owner) | $composer2.h(items));
                Function0 action = this.action;
                boolean invalid$iv = changed | $composer2.f(action);
                Object it = $composer2.K();
                if (invalid$iv || it == I.l_2.a) {
                    it = new TrackSelectAction(owner, items, index2, action, 1);
                    $composer2.e0(it);
                }
                Function0 onClear = (Function0) it;
                $composer2.p(false);
                CardsKt.TrackCard(item, mod0, onClear, $composer2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
