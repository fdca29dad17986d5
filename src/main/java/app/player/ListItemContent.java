/*
 * Renders one lazy-list row of one of two kinds, chosen by the constructor that was used and
 * stored in variant. Variant 0 draws a track row from a TrackOption list. The first visible entry
 * gets the focus requester, and a remembered TrackSelectAction is the click handler. Variant 1
 * draws a VodItem card in a column topped by a section label. It marks items whose id is in a
 * shared map and keys each card's focus memory by id and position. Both paths return Unit.
 */
package app.player;

import app.playlist.VodItem;

import app.screens.ActionInvoker;
import app.screens.ComposeUtils;
import app.screens.MediaScreens;
import app.screens.ReleaseAction;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListItemContent implements b4.Function4 {
    /**
     * 0 for the track-row constructor and 1 for the VOD-card constructor; handle, owner and extra
     * hold different types per variant and are cast to match in invoke.
     */
    public final int variant;
    public final int movieCount;
    public final List entries;
    public final Object handle;
    public final Object owner;
    public final Object extra;

    public ListItemContent(int movieCount, List entries, Z.FocusRequester focusRequester, LivePlayer livePlayer, b4.Function0 onSelect) {
        this.variant = 0;
        this.movieCount = movieCount;
        this.entries = entries;
        this.handle = focusRequester;
        this.owner = livePlayer;
        this.extra = onSelect;
    }

    public ListItemContent(ArrayList entries, int movieCount, b4.Function1 onOpen, ScreenMemo screenMemo, I.Z_2 markedItems) {
        this.variant = 1;
        this.entries = entries;
        this.movieCount = movieCount;
        this.handle = onOpen;
        this.owner = screenMemo;
        this.extra = markedItems;
    }

    @Override // b4.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                v.LazyItemScope itemScope = (v.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                c4.Intrinsics.e(itemScope, "$this$items");
                // When the changed flags say nothing about the index (bits 0x30 clear), the
                // composer is asked whether index differs, and 32 is recorded for a difference or
                // 16 for none.
                if ((changed & 0x30) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // The body is bypassed through composer.P() only when the masked flags equal 144
                // and composer.C() holds; otherwise the row is emitted.
                if ((changed & 0x91) == 144 && composer.C()) {
                    composer.P();
                } else {
                    int count = this.movieCount;
                    List list = entries;
                    // With a count of zero, entries of type 1 are hidden and emit nothing; with
                    // any positive count every entry is drawn.
                    if (count > 0 || ((TrackOption) list.get(index)).kind != 1) {
                        TrackOption entry = (TrackOption) list.get(index);
                        // Index of the first visible entry; it receives the focus requester
                        Iterator iterator = list.iterator();
                        // first ends as -1 when no entry qualifies, including an empty list, so
                        // then no index gets the focus requester. Example: count 0 and types [1,
                        // 1, 0] give first = 2.
                        int first = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                first = -1;
                                break;
                            }
                            TrackOption candidate = (TrackOption) iterator.next();
                            if (count > 0 || candidate.kind != 1) {
                                break;
                            }
                            first++;
                        }
                        U.Modifier base = U.l_2.a;
                        U.Modifier modifier = index == first ? androidx.compose.ui.focus.a_2.b(base, (Z.FocusRequester) this.handle) : base;
                        composer.U(419917032);
                        LivePlayer player = (LivePlayer) this.owner;
                        // The handler is rebuilt when the index flag bits read 32, when the
                        // composer reports player, list or onSelect as changed, or when the slot
                        // holds the I.l_2.a marker; otherwise the object read back from
                        // composer.L() is reused.
                        boolean invalid = ((changed & 0x70) == 32) | (composer.i(player) | composer.i(list));
                        b4.Function0 onSelect = (b4.Function0) this.extra;
                        boolean invalidAll = invalid | composer.g(onSelect);
                        Object remembered = composer.L();
                        if (invalidAll || remembered == I.l_2.a) {
                            remembered = new TrackSelectAction(player, list, index, onSelect, 1);
                            composer.e0(remembered);
                        }
                        b4.Function0 onClick = (b4.Function0) remembered;
                        composer.q(false);
                        PlayerScreen.TrackRow(entry, modifier, onClick, composer, 0);
                    }
                }
                return N3.Unit.INSTANCE;
            }
            default: {
                v.LazyItemScope itemScope = (v.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                c4.Intrinsics.e(itemScope, "$this$items");
                // The index flags are derived and the bypass is tested as in the track-row branch,
                // folded into one expression.
                if ((((changed & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.C()) {
                    composer.P();
                } else {
                    VodItem vodItem = (VodItem) ((ArrayList) entries).get(index);
                    U.l_2 base = U.l_2.a;
                    // Emit the column node holding the section label and the card
                    ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.Modifier modifier = U.a_2.d(base, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 factory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, policy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    // The stored key hash is rewritten only when composer.O holds or the value
                    // read back differs from the current one.
                    if (composer.O || !c4.Intrinsics.areEqual(composer.L(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, modifier);
                    int count = this.movieCount;
                    // Labels mark where sections start. With a count of 3, index 0 shows MOVIES,
                    // index 3 shows TV SHOWS and the rest show a single space. With a count of 0,
                    // index 0 shows TV SHOWS because it equals the count.
                    String title = index == 0 && count > 0 ? "MOVIES" : index == count ? "TV SHOWS" : " ";
                    Orbit.INSTANCE.getClass();
                    ThemeKt.Label(title, 11, Orbit.headerColor(), true, null, 0, composer, 3120, 48);
                    // True when the shared map, read from the state holder on every composition,
                    // has an entry for this item's id; it becomes VodCard's second argument.
                    boolean containsKey = ((Map) ((I.Z_2) this.extra).getValue()).containsKey(vodItem.id);
                    composer.U(-2071047238);
                    b4.Function1 onOpen = (b4.Function1) this.handle;
                    // The click and release handlers are rebuilt only when their inputs change or
                    // the slot holds the I.l_2.a marker; the release handler depends on the item
                    // alone.
                    boolean invalid = composer.g(onOpen) | composer.g(vodItem);
                    Object remembered = composer.L();
                    I.T_2 empty = I.l_2.a;
                    if (invalid || remembered == empty) {
                        remembered = new ActionInvoker(onOpen, vodItem, 4);
                        composer.e0(remembered);
                    }
                    b4.Function0 onClick = (b4.Function0) remembered;
                    composer.q(false);
                    composer.U(-2071046309);
                    boolean itemChanged = composer.g(vodItem);
                    Object rememberedRelease = composer.L();
                    if (itemChanged || rememberedRelease == empty) {
                        rememberedRelease = new ReleaseAction(vodItem, 3);
                        composer.e0(rememberedRelease);
                    }
                    b4.Function0 onRelease = (b4.Function0) rememberedRelease;
                    composer.q(false);
                    // Adding the index keeps the key distinct when the same id appears at two
                    // positions; id 7 at index 2 gives v:7#2.
                    String memoKey = "v:" + vodItem.id + "#" + index;
                    MediaScreens.VodCard(vodItem, containsKey, onClick, onRelease,
                            androidx.compose.foundation.layout.g.m(NavMemoryKt.rememberFocus(base, (ScreenMemo) this.owner, memoKey), 100),
                            composer, 0);
                    composer.q(true);
                }
                return N3.Unit.INSTANCE;
            }
        }
    }
}
