/*
 * Renders one lazy-list row per index, in one of two modes picked by kind. With kind 0 it takes
 * the track at that index from items and shows a TrackCard whose click is a TrackSelectAction
 * bound to owner, the list, the index and the action callback. Only the first row gets scope
 * applied as a focus modifier. With any other kind it reads a VodItem from the list held in owner
 * and marks it selected when its id is a key of the map held in action. It then shows a MovieCard
 * with two click actions and a focus key built from the id and index.
 */
package app.player;

import app.epg.VodItem;

import app.guide.BrowseScreensKt;
import app.guide.ClearAction;
import app.guide.SettingsClickAction;
import app.ui.CardsKt;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListItems implements Function4 {
    /**
     * The four Object fields change meaning with kind: for kind 0 items is the track list, scope
     * the focus argument, owner the ChannelPlayer and action the close callback; otherwise items
     * is a click callback, scope a ScreenMemo, and owner and action hold the item list and the
     * selection map.
     */
    public final int kind;
    public final Object items;
    public final Object scope;
    public final Object owner;
    public final Object action;

    public ChannelListItems(Object items, Object scope, Object owner, Object action, int kind) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                v.c_2 $this$items2 = (v.c_2) $this$items;
                int index2 = ((Number) index).intValue();
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                int $changed2 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$items2, "$this$items");
                // When bits 0x30 are clear, the index bits are filled with 32 or 16 depending on
                // what d returns for the index, so the tests below always see one of the two.
                if (($changed2 & 0x30) == 0) {
                    $changed2 |= ($composer2.d(index2) ? 32 : 16);
                }
                // The row is skipped through P() only when bits 0x91 equal 144 and B() holds; for
                // example 0x90 can skip, while 0xA0 masks to 128 and always renders.
                if (($changed2 & 0x91) == 144 && $composer2.B()) {
                    $composer2.P();
                } else {
                    List items = (List) this.items;
                    TrackOption item = (TrackOption) items.get(index2);
                    U.o_2 mod = U.l_2.a;
                    // Rows other than index 0 keep the plain modifier, so focus lands on the first
                    // track.
                    U.o_2 mod0 = (index2 == 0) ? androidx.compose.ui.focus.a_2.b(mod, (Z.p_2) scope) : mod;
                    $composer2.U(419418630);
                    ChannelPlayer owner = (ChannelPlayer) this.owner;
                    // Bit 32 in the index bits, or h reporting a change for owner or the list, or
                    // f for the callback, forces a new action; otherwise the object from K() is
                    // reused unless it equals I.l_2.a.
                    boolean changed = ($changed2 & 0x70) == 32 | ($composer2.h(owner) | $composer2.h(items));
                    Function0 onClear = (Function0) this.action;
                    boolean invalid$iv = changed | $composer2.f(onClear);
                    Object it = $composer2.K();
                    if (invalid$iv || it == I.l_2.a) {
                        // Kind 0 makes the click apply the track with applyTrackOption(1, ...) and
                        // then run the callback.
                        it = new TrackSelectAction(owner, items, index2, onClear, 0);
                        $composer2.e0(it);
                    }
                    Function0 onClear2 = (Function0) it;
                    $composer2.p(false);
                    CardsKt.TrackCard(item, mod0, onClear2, $composer2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 $this$items3 = (v.c_2) $this$items;
                int index3 = ((Number) index).intValue();
                ComposerImpl $composer3 = (ComposerImpl) $composer;
                int $changed3 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$items3, "$this$items");
                if (($changed3 & 0x30) == 0) {
                    $changed3 |= ($composer3.d(index3) ? 32 : 16);
                }
                if (($changed3 & 0x91) == 144 && $composer3.B()) {
                    $composer3.P();
                } else {
                    // owner and action must hold a list indexed by row and a map keyed by item id;
                    // an index outside the list makes get throw.
                    VodItem item2 = (VodItem) ((List) ((I.Z_2) owner).getValue()).get(index3);
                    boolean selected = ((Map) ((I.Z_2) action).getValue()).containsKey(item2.getId());
                    $composer3.U(-607774341);
                    Function1 onClick = (Function1) this.items;
                    boolean invalid$iv2 = $composer3.f(onClick) | $composer3.f(item2);
                    Object it2 = $composer3.K();
                    I.T_2 empty = I.l_2.a;
                    if (invalid$iv2 || it2 == empty) {
                        it2 = new SettingsClickAction(onClick, item2, 4);
                        $composer3.e0(it2);
                    }
                    Function0 onClear4 = (Function0) it2;
                    $composer3.p(false);
                    $composer3.U(-607773412);
                    boolean invalid$iv4 = $composer3.f(item2);
                    Object it3 = $composer3.K();
                    if (invalid$iv4 || it3 == empty) {
                        it3 = new ClearAction(item2, 3);
                        $composer3.e0(it3);
                    }
                    Function0 onClear5 = (Function0) it3;
                    $composer3.p(false);
                    U.l_2 mod2 = U.l_2.a;
                    // For an item with id 42 at index 3 the key is "v:42#3", so the same item at
                    // two positions gets two distinct keys.
                    String key = "v:" + item2.getId() + "#" + index3;
                    BrowseScreensKt.MovieCard(item2, selected, onClear4, onClear5,
                            androidx.compose.foundation.layout.g.k(NavMemoryKt.focusOnKey(mod2,
                                    (ScreenMemo) scope, key), 100),
                            $composer3, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
