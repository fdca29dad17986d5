/*
 * Holds up to ten captured values in generic fields and switches on kind inside b, so each
 * constructor decides what every slot means. Kind 0 turns a name-to-list map into ChannelInfo
 * entries and stores them in first's j. It then matches two cached channel lists against an index
 * of those entries and stores the union of both match sets in second's j. Kind 1 adds LazyColumn
 * content in a fixed order: fixed rows, one entry per element of the list held in first, then
 * settings sections built from the other states.
 */
package app.playlist;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;
import app.screens.CategoryListLambda;
import app.screens.ComposableSingletons;
import app.screens.HomeSettingsContent;
import app.screens.SettingsRowsLambda;
import app.screens.SwitchLambda;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Locale;

// Merged one-argument lambda: kind 0 builds a playlist's channel list and matches it against the
// EPG, kind 1 fills the settings LazyColumn.
public final class ChannelListFunction implements b4.c_2 {
    /**
     * Selects the branch in b. The ten-argument reference constructor sets 0 and the state
     * constructor sets 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;

    /**
     * Slots follow parameter order here, unlike the kind 0 constructor. b reads them back by
     * position, so reordering parameters or fields changes which state reaches which row.
     */
    public ChannelListFunction(I.Z_2 mutableState, b4.a_2 function0, Z.o_2 focusRequester, b4.c_2 function1, I.Z_2 mutableState2, I.Z_2 mutableState3, I.Z_2 mutableState4, I.Z_2 mutableState5, I.Z_2 mutableState6, I.Z_2 mutableState7) {
        this.kind = 1;
        this.first = mutableState;
        this.second = function0;
        this.third = focusRequester;
        this.fourth = function1;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
        this.seventh = mutableState4;
        this.eighth = mutableState5;
        this.ninth = mutableState6;
        this.tenth = mutableState7;
    }

    @Override
    public final Object b(Object obj) {
        // Both branches return this shared unit value; all their work is done as side effects on
        // the captured objects.
        N3.p_2 unit = N3.p_2.a;
        Object obj2 = this.tenth;
        Object obj3 = this.ninth;
        Object obj4 = this.eighth;
        Object obj5 = this.seventh;
        Object obj6 = this.fourth;
        Object obj7 = this.third;
        Object obj8 = this.second;
        Object obj9 = this.sixth;
        Object obj10 = this.fifth;
        Object obj11 = this.first;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList(((Map) obj).size());
                Iterator it = ((Map) obj).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // The id ends with eighth, a colon and the lower-cased name, so names
                    // differing only in case share an id: with eighth 'p1', both 'CNN' and 'cnn'
                    // end in 'p1:cnn'.
                    String lowerCase = k4.k_2.o1(str).toString().toLowerCase(Locale.ROOT);
                    String id = A.p_2.m(lowerCase, "toLowerCase(...)").append((String) obj4).append(":").append(lowerCase).toString();
                    // An empty list is replaced with R2.D_2.C applied to the original name, not
                    // the lower-cased one.
                    if (list.isEmpty()) {
                        list = R2.D_2.C(str);
                    }
                    arrayList.add(new ChannelInfo(id, str, list));
                }
                ((c4.w_2) obj11).j = arrayList;
                EpgSource epgSource = (EpgSource) obj9;
                HashMap hashMap = (HashMap) obj7;
                String playlistId = epgSource.playlistId;
                // The excluded/shared split depends only on playlistId, ninth and tenth. It is
                // computed once per playlist and cached in third, so later calls with the same
                // playlistId reuse the pair even if ninth or tenth changed.
                Object obj12 = hashMap.get(playlistId);
                if (obj12 == null) {
                    obj12 = new N3.h_2(ChannelMatcher.excludeSharedChannels(playlistId, (ArrayList) obj3, (HashSet) obj2), ChannelMatcher.filterSharedChannels(playlistId, (ArrayList) obj3, (HashSet) obj2));
                    hashMap.put(playlistId, obj12);
                }
                N3.h_2 pair = (N3.h_2) obj12;
                // pair.j holds the result of excludeSharedChannels and pair.k the result of
                // filterSharedChannels; each is matched separately below.
                List list2 = (List) pair.j;
                List list3 = (List) pair.k;
                // Read back from first's j, which was just written above, so the index always
                // reflects this call's channels.
                List list4 = (List) ((c4.w_2) obj11).j;
                c4.k_2.e(list4, "xchans");
                ChannelIndex channelIndex = new ChannelIndex(list4);
                // Both strictness preferences are read on every call, so a change takes effect on
                // the next invocation without rebuilding this object.
                boolean excludedStrictLocals = ((SharedPreferences) AppState.store().prefs).getBoolean("matchStrictLocals", false);
                boolean excludedRegionalStrict = ((SharedPreferences) AppState.store().prefs).getBoolean("matchRegionalStrict", false);
                // The excluded list is matched with the map from fourth and the shared list with
                // the map from fifth. Both use the same index and the map from seventh.
                HashSet matchChannels = ChannelMatcher.matchChannels(list2, channelIndex, (Map) obj5, (HashMap) obj6, excludedStrictLocals, excludedRegionalStrict);
                boolean sharedStrictLocals = ((SharedPreferences) AppState.store().prefs).getBoolean("matchStrictLocals", false);
                boolean sharedRegionalStrict = ((SharedPreferences) AppState.store().prefs).getBoolean("matchRegionalStrict", false);
                // The two match sets are joined by O3.I_2.L, and the result replaces second's j
                // outright, so earlier matches do not carry over.
                LinkedHashSet matched = O3.I_2.L(matchChannels, ChannelMatcher.matchChannels(list3, channelIndex, (Map) obj5, (HashMap) obj10, sharedStrictLocals, sharedRegionalStrict));
                ((c4.w_2) obj8).j = matched;
                return unit;
            default:
                v.g lazyListScope = (v.g) obj;
                c4.k_2.e(lazyListScope, "$this$LazyColumn");
                // Content is added in call order: two fixed singletons, the per-element block, a
                // home-settings section for seventh, a fixed middle row, a section for eighth, a
                // rows block that also reads ninth and tenth, and a fixed last row.
                v.g.N(lazyListScope, null, null, ComposableSingletons.parentalHeaderLambda, 3);
                v.g.N(lazyListScope, null, null, ComposableSingletons.profileNoteLambda, 3);
                // The list is read once here; the item count, the key provider, the type provider
                // and the per-item content all share this one snapshot.
                List list5 = (List) ((I.Z_2) obj11).getValue();
                SwitchLambda switchLambda = new SwitchLambda(new CrashLambda(25), 9, list5);
                RowTypeProvider rowTypeProvider = new RowTypeProvider(21, list5);
                // Each element's content receives second, third, fourth, fifth, first and sixth,
                // so per-element rows can update those states.
                lazyListScope.O(list5.size(), switchLambda, rowTypeProvider, new Q.a_2(-1091073711, new CategoryListLambda(list5, (b4.a_2) obj8, (Z.o_2) obj7, (b4.c_2) obj6, (I.Z_2) obj10, (I.Z_2) obj11, (I.Z_2) obj9), true));
                HomeSettingsContent homeSettingsContent = new HomeSettingsContent((I.Z_2) obj5, 1);
                v.g.N(lazyListScope, null, null, new Q.a_2(933256463, homeSettingsContent, true), 3);
                v.g.N(lazyListScope, null, null, ComposableSingletons.pinHeaderLambda, 3);
                Object obj13 = obj4;
                // The same HomeSettingsContent type is used with variant 1 above and variant 2
                // here, each bound to a different state.
                HomeSettingsContent homeSettingsContent2 = new HomeSettingsContent((I.Z_2) obj13, 2);
                v.g.N(lazyListScope, null, null, new Q.a_2(392826957, homeSettingsContent2, true), 3);
                SettingsRowsLambda settingsRowsLambda = new SettingsRowsLambda((I.Z_2) obj13, (I.Z_2) obj3, (I.Z_2) obj2, 0);
                v.g.N(lazyListScope, null, null, new Q.a_2(-2024871444, settingsRowsLambda, true), 3);
                v.g.N(lazyListScope, null, null, ComposableSingletons.adultGroupsNoteLambda, 3);
                return unit;
        }
    }

    /**
     * Arguments are stored out of parameter order: for example, hashMap goes to third and
     * epgSource to sixth. b depends on exactly this mapping.
     */
    public ChannelListFunction(c4.w_2 objectRef, HashMap hashMap, EpgSource epgSource, c4.w_2 objectRef2, Map map, HashMap hashMap2, HashMap hashMap3, String str, ArrayList arrayList, HashSet hashSet) {
        this.kind = 0;
        this.first = objectRef;
        this.third = hashMap;
        this.sixth = epgSource;
        this.second = objectRef2;
        this.seventh = map;
        this.fourth = hashMap2;
        this.fifth = hashMap3;
        this.eighth = str;
        this.ninth = arrayList;
        this.tenth = hashSet;
    }
}
