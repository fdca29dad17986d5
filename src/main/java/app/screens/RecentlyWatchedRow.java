/*
 * Composable content that lays out a column with a "Recently Watched" title above a channel row
 * fed from shared state. It reads the channel list and the program map from their state holders
 * and derives the highlighted key from the optional channel. It builds three callbacks and caches
 * them in composer slots so they survive recomposition. The start time, the memo and the "rc" tag
 * are passed to ChannelRow unchanged.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.DispatchLambda;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlyWatchedRow implements Function2 {
    public final Channel $channel;
    public final Function2 $itemContent;
    public final ScreenMemo $memo;
    public final long $startTime;
    public final I.Z_2 $channelsState;
    public final I.Z_2 $mapState;
    public final I.Z_2 $selectedState;

    public RecentlyWatchedRow(long startTime, Channel channel, ScreenMemo memo, Function2 itemContent, I.Z_2 channelsState, I.Z_2 mapState, I.Z_2 selectedState) {
        this.$startTime = startTime;
        this.$channel = channel;
        this.$memo = memo;
        this.$itemContent = itemContent;
        this.$channelsState = channelsState;
        this.$mapState = mapState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // When the low two bits of the change mask equal 2 and the composer reports it can skip,
        // nothing is emitted and P skips the group.
        if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
            int currentCompositeKeyHash = composerImpl.P;
            I.k0_2 localMap = composerImpl.n();
            U.o_2 modifier = U.a_2.d(modifierCompanion, composerImpl);
            t0.h_2.i.getClass();
            t0.f_2 nodeFactory = t0.g.b;
            // While inserting (O is true) a new layout node is made through the node factory;
            // otherwise the existing node is reused. Either way, the b0 calls below set the
            // policy, the locals and the modifier on it.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.m(nodeFactory);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(composerImpl, t0.g.f, policy);
            I.d_2.b0(composerImpl, t0.g.e_2, localMap);
            t0.e setKeyHash = t0.g.g;
            // The composite key hash is written only on insertion, or when the slot holds a
            // different value.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setKeyHash);
            }
            I.d_2.b0(composerImpl, t0.g.d, modifier);
            TvScreensKt.SectionTitle("Recently Watched", null, null, false, composerImpl, 54, 12);
            I.Z_2 channelsState = this.$channelsState;
            List<Channel> channels = (List) channelsState.getValue();
            Map programs = (Map) this.$mapState.getValue();
            Channel channel = this.$channel;
            // A null channel gives a null key, which ChannelRow receives as it is.
            String urlKey = channel != null ? channel.getUrlKey() : null;
            composerImpl.U(1729400162);
            Object cachedSelect = composerImpl.L();
            I.T_2 empty = I.l_2.a;
            // The select callback captures only the selected state, so it is built only when its
            // slot is empty and is then reused on every recomposition.
            if (cachedSelect == empty) {
                cachedSelect = new StateSetterCallback(this.$selectedState, 14);
                composerImpl.e0(cachedSelect);
            }
            b4.c_2 onSelect = (b4.c_2) cachedSelect;
            composerImpl.q(false);
            composerImpl.U(1729401106);
            Function2 itemContent = this.$itemContent;
            boolean clickInputsChanged = composerImpl.g(itemContent) | composerImpl.g(channelsState);
            Object cachedClick = composerImpl.L();
            // The click callback is rebuilt whenever itemContent or the channel state holder
            // changes identity, so it never keeps an old holder.
            if (clickInputsChanged || cachedClick == empty) {
                cachedClick = new DispatchLambda(itemContent, 29, channelsState);
                composerImpl.e0(cachedClick);
            }
            b4.c_2 onChannelClick = (b4.c_2) cachedClick;
            composerImpl.q(false);
            composerImpl.U(1729403511);
            // The dismiss callback is rebuilt only when itemContent changes.
            boolean dismissInputChanged = composerImpl.g(itemContent);
            Object cachedDismiss = composerImpl.L();
            if (dismissInputChanged || cachedDismiss == empty) {
                cachedDismiss = new PickedItemHandler(b4.Function2.of(itemContent), 3);
                composerImpl.e0(cachedDismiss);
            }
            b4.c_2 onDismiss = (b4.c_2) cachedDismiss;
            composerImpl.q(false);
            TvScreensKt.ChannelRow(channels, this.$startTime, programs, urlKey, this.$memo, "rc", null, onSelect, onChannelClick, onDismiss, null, composerImpl, 14352384, 0, 1024);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
