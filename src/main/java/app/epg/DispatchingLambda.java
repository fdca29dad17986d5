/*
 * One callback type serving many unrelated call sites: kind picks a branch of b, and target is the
 * object that branch captured, cast to the type it expects. A kind paired with the wrong target
 * type fails with ClassCastException when b runs. Branches that act only by side effect return
 * K3.o_2.a; the others return the result of resolveCategory, a looked-up list, a Boolean, a string
 * or a new A.t_2.
 */
package app.epg;

import app.guide.ChannelPlayer;
import app.player.CardContentRenderer;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DispatchingLambda implements X3.c_2 {
    /**
     * Fixed at construction; kinds 0 to 10 have their own branches and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object obj) {
        List list;
        String str;
        Object obj2 = this.target;
        K3.o_2 unit = K3.o_2.a;
        switch (this.kind) {
            case 0:
                PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                Y3.l_2.e(playlistEntry, "");
                return ((ChannelMatcher2) obj2).resolveCategory(playlistEntry);
            case 1:
                VodCategory vodCategory = (VodCategory) obj;
                Y3.l_2.e(vodCategory, "");
                str = vodCategory.cacheKey();
                // Kind 1: looks up the category's cache key in the captured map; a missing entry
                // falls back to L3.w_2.j before the result goes through L3.n_2.K0.
                List cached = (List) ((Map) obj2).get(str);
                if (cached == null) {
                    cached = L3.w_2.j;
                }
                return L3.n_2.K0(cached);
            case 2:
                VodItem vodItem = (VodItem) obj;
                Y3.l_2.e(vodItem, "");
                str = TitleMatcher.normalizedKey(vodItem);
                // HashSet.add returns false for a key already present, so this acts as a
                // distinct-by-normalized-key test: the second item with the same key yields false.
                return Boolean.valueOf(((HashSet) obj2).add(str));
            case 3:
                // Kind 3: the argument is an index into the captured list; string concatenation
                // turns a null element into "null".
                return "" + ((List) obj2).get(((Number) obj).intValue());
            case 4:
                int intValue = ((Number) obj).intValue();
                K3.l_2 mainHandler = CommonKt.mainHandler;
                ChannelRepository repository = ChannelRepository.instance;
                String key = ((CategoryEntry) obj2).key;
                Y3.l_2.e(key, "key");
                // Kind 4: collects the keys of the current channel rows in order and asks the
                // repository to move the captured group key to the given index within that order.
                Iterable<CategoryEntry> rows = ChannelRepository.buildChannelRows(true);
                list = new ArrayList(L3.p_2.B0(rows, 10));
                for (CategoryEntry categoryEntry : rows) {
                    list.add(categoryEntry.key);
                }
                ChannelRepository.moveGroup(intValue, key, list);
                return unit;
            case 5:
                Y3.l_2.e((Z.r_2) obj, "");
                float columnWidth = GuideScreenKt.ChannelColumnWidth;
                // Kind 5: the captured callback fires with null only when b() on the argument
                // returns true.
                if (((Z.r_2) obj).b()) {
                    ((X3.c_2) obj2).b(null);
                }
                return unit;
            case 6:
                ChannelPlayer channelPlayer = (ChannelPlayer) obj;
                Y3.l_2.e(channelPlayer, "");
                Object dropTarget = ((Y3.w_2) obj2).j;
                // Kind 6: forwards the player to the callback held in j; if j was never set, the
                // branch ends with an exception instead of returning.
                if (dropTarget != null) {
                    ((X3.c_2) dropTarget).b(channelPlayer);
                    return unit;
                }
                Y3.l_2.j("dropTo2");
                throw null;
            case 7:
                Y3.l_2.e((I.G_2) obj, "$this$DisposableEffect");
                return new A.t_2(2, (S.r_2) obj2);
            case 8:
                A2.K_2 playerView = (A2.K_2) obj;
                Y3.l_2.e(playerView, "");
                // Kind 8: binds the captured player's exoPlayer to the view passed in.
                playerView.setPlayer(((ChannelPlayer) obj2).exoPlayer);
                return unit;
            case 9:
                v.g scope = (v.g) obj;
                Y3.l_2.e(scope, "$this$LazyColumn");
                CardContentRenderer renderer = new CardContentRenderer(3, (UpdateInfo) obj2);
                v.g.O(scope, null, null, new Q.a_2(-1516577437, renderer, true), 3);
                return unit;
            case 10:
                // Kind 10: hands the chosen item to the captured two-argument callback together
                // with the literal tag "__vodsearch__".
                VodItem vodItem2 = (VodItem) obj;
                Y3.l_2.e(vodItem2, "");
                ((X3.e) obj2).invoke(vodItem2, "__vodsearch__");
                return unit;
            // Any other kind sets flag t on the captured object.
            default:
                ((h3.f_2) obj2).t = true;
                return unit;
        }
    }
}
