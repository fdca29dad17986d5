/*
 * Bundles four captured values and an integer selector into one callback whose b method runs one
 * of thirteen branches, chosen by classId. Most branches treat the argument as a list or grid
 * receiver. They read a list from the captured values and pass its size, a key lambda, a
 * RowTypeProvider or ItemTypeSelector, and a wrapped GuideScreenContent renderer to the receiver.
 * Other branches react to a flag, register a player observer, or create a folder and reset screen
 * state. The four constructors differ only in which argument lands in which field, so each caller
 * must match its argument order to the casts in the branch it selects.
 */
package app.screens;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.Channel;
import app.playlist.FolderUtils;
import app.playlist.GroupVisibilityState;
import app.playlist.GuideEntry;
import app.playlist.Profile;
import app.playlist.VodItem;
import com.alsavia.tytv.ui.ScreenMemo;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ListContentBuilder implements b4.c_2 {
    /**
     * Selects the branch of b; any value other than 0 to 11 runs the default grid branch.
     */
    public final int classId;
    /**
     * All four fields are untyped and cast per branch inside b, so a value stored in the wrong
     * slot fails with ClassCastException only when b runs.
     */
    public final Object $this_items;
    public final Object $vodCategory;
    public final Object $vodPage;
    public final Object $vodPlaylist;

    /**
     * Stores the state argument in $vodPage, not in the second slot that the other constructors
     * fill with their second argument.
     */
    public ListContentBuilder(I.Z_2 state, Object obj, Object obj2, Object obj3, int classId) {
        this.classId = classId;
        this.$vodPage = state;
        this.$this_items = obj;
        this.$vodPlaylist = obj2;
        this.$vodCategory = obj3;
    }

    /**
     * Fills the fields in the order items, playlist, page, category.
     */
    public ListContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, int classId) {
        this.classId = classId;
        this.$this_items = obj;
        this.$vodPlaylist = obj2;
        this.$vodPage = obj3;
        this.$vodCategory = obj4;
    }

    /**
     * The boolean only selects this overload and is never stored; page and playlist are swapped
     * relative to the previous constructor.
     */
    public ListContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, int classId, boolean z) {
        this.classId = classId;
        this.$this_items = obj;
        this.$vodPage = obj2;
        this.$vodPlaylist = obj3;
        this.$vodCategory = obj4;
    }

    /**
     * The state argument goes to $vodPage and the focus argument to $vodCategory, which is exactly
     * how branch 0 casts them back.
     */
    public ListContentBuilder(List list, Object obj, Z.o_2 focusRequester, I.Z_2 mutableState, int classId) {
        this.classId = classId;
        this.$this_items = list;
        this.$vodPlaylist = obj;
        this.$vodCategory = focusRequester;
        this.$vodPage = mutableState;
    }

    @Override
    public final Object b(Object lazyListScope) {
        N3.p_2 unit = N3.p_2.a;
        Object obj = this.$vodCategory;
        Object obj2 = this.$vodPlaylist;
        Object obj3 = this.$vodPage;
        Object obj4 = this.$this_items;
        switch (this.classId) {
            case 0:
                v.g receiver = (v.g) lazyListScope;
                c4.k_2.e(receiver, "$this$LazyColumn");
                List list = (List) obj4;
                CrashLambda crashLambda = new CrashLambda(7);
                // The count is taken once here, so the receiver gets the item count as it was when
                // b ran.
                int size = list.size();
                A.V_2 indexLambda = new A.V_2(crashLambda, 16, list);
                RowTypeProvider rowTypeProvider = new RowTypeProvider(2, list);
                // The renderer gets the same list plus $vodPlaylist, $vodCategory and $vodPage,
                // cast as callback, focus value and state.
                GuideScreenContent guideScreenContent = new GuideScreenContent(list, (b4.c_2) obj2, (Z.o_2) obj, (I.Z_2) obj3, 0);
                receiver.O(size, indexLambda, rowTypeProvider, new Q.a_2(-1091073711, guideScreenContent, true));
                return unit;
            case 1:
                Z.r_2 value = (Z.r_2) lazyListScope;
                c4.k_2.e(value, "it");
                // When the flag is true, the item's name is stored and a ParsedPlaylist task is
                // launched. When it is false, the state is cleared only if it still holds this
                // item's name. For example, with the state at "News", a false flag for "Sports"
                // leaves "News" in place.
                boolean zChanged = value.a();
                NamedItem namedItem = (NamedItem) obj4;
                I.Z_2 mutableState = (I.Z_2) obj3;
                if (zChanged) {
                    mutableState.setValue(namedItem.name);
                    l4.B_2.x((q4.c_2) obj2, null, null, new ParsedPlaylist((y.c_2) obj, null), 3);
                } else if (c4.k_2.a((String) mutableState.getValue(), namedItem.name)) {
                    mutableState.setValue(null);
                }
                return unit;
            case 2:
                v.g receiver2 = (v.g) lazyListScope;
                c4.k_2.e(receiver2, "$this$LazyRow");
                // Unlike branch 0, the list is read from the state in $vodPage each time b runs,
                // so the row uses that state's current value.
                List list2 = (List) ((I.Z_2) obj3).getValue();
                CrashLambda crashLambda2 = new CrashLambda(9);
                int size2 = list2.size();
                A.V_2 indexLambda2 = new A.V_2(crashLambda2, 17, list2);
                RowTypeProvider rowTypeProvider2 = new RowTypeProvider(3, list2);
                GuideScreenContent guideScreenContent2 = new GuideScreenContent(list2, (ScreenMemo) obj4, (b4.e) obj2, (I.Z_2) obj, 1);
                receiver2.O(size2, indexLambda2, rowTypeProvider2, new Q.a_2(-1091073711, guideScreenContent2, true));
                return unit;
            case 3:
                c4.k_2.e((I.G_2) lazyListScope, "$this$DisposableEffect");
                I.Z_2 mutableState2 = (I.Z_2) obj2;
                I.d0_2 intCallback = (I.d0_2) obj;
                androidx.lifecycle.Lifecycle player = (androidx.lifecycle.Lifecycle) obj4;
                // Registers a StartedObserver on the lifecycle and returns an A.G0_2 holding the
                // lifecycle and that observer. This is the only branch that does not
                // return unit.
                StartedObserver startedObserver = new StartedObserver(player, (I.Z_2) obj3, mutableState2, (recomposer.IntCallback) intCallback);
                player.addObserver(startedObserver);
                return new A.G0_2(player, 3, startedObserver);
            case 4:
                v.g receiver3 = (v.g) lazyListScope;
                c4.k_2.e(receiver3, "$this$LazyColumn");
                // Each pair carries a title in j and an item list in k; a pair with an empty list
                // is skipped entirely, header included.
                for (N3.h_2 pair2 : (List<N3.h_2>) obj4) {
                    String str = (String) pair2.j;
                    List list3 = (List) pair2.k;
                    if (!list3.isEmpty()) {
                        // The header key is built from the title with an h: prefix, so it stays
                        // distinct from the item keys produced for the rows.
                        String strPrefix = ComposeUtils.prefix("h:", str);
                        v.g.N(receiver3, strPrefix, null, new Q.a_2(1594758132, new ItemTitleContent(0, str), true), 2);
                        SelectorMapper selectorMapper = new SelectorMapper(10);
                        int size3 = list3.size();
                        A.V_2 indexLambda3 = new A.V_2(selectorMapper, 19, list3);
                        RowTypeProvider rowTypeProvider3 = new RowTypeProvider(5, list3);
                        // The rows of each group share the same callback and the two states taken
                        // from $vodPlaylist, $vodPage and $vodCategory.
                        GuideScreenContent guideScreenContent3 = new GuideScreenContent(list3, (Object) (b4.c_2) obj2, (Object) (I.Z_2) obj3, (Object) (I.Z_2) obj, 2);
                        receiver3.O(size3, indexLambda3, rowTypeProvider3, new Q.a_2(-632812321, guideScreenContent3, true));
                    }
                }
                return unit;
            case 5:
                v.g receiver4 = (v.g) lazyListScope;
                c4.k_2.e(receiver4, "$this$LazyColumn");
                CrashLambda crashLambda3 = new CrashLambda(12);
                List list4 = (List) obj4;
                int size4 = list4.size();
                A.V_2 indexLambda4 = new A.V_2(crashLambda3, 27, list4);
                RowTypeProvider rowTypeProvider4 = new RowTypeProvider(10, list4);
                // Uses the boolean overload of GuideScreenContent and passes the Channel held in
                // $vodPage.
                GuideScreenContent guideScreenContent4 = new GuideScreenContent(list4, (Channel) obj3, (b4.c_2) obj2, (Z.o_2) obj, 4, false);
                receiver4.O(size4, indexLambda4, rowTypeProvider4, new Q.a_2(-1091073711, guideScreenContent4, true));
                return unit;
            case 6:
                v.g receiver5 = (v.g) lazyListScope;
                c4.k_2.e(receiver5, "$this$LazyColumn");
                // The visible list comes from the state in $vodPage, while the full list in
                // $this_items and the GroupVisibilityState are given to every row renderer.
                List list5 = (List) ((I.Z_2) obj3).getValue();
                CrashLambda crashLambda4 = new CrashLambda(22);
                int size5 = list5.size();
                SwitchLambda switchLambda = new SwitchLambda(crashLambda4, 7, list5);
                RowTypeProvider rowTypeProvider5 = new RowTypeProvider(19, list5);
                GuideScreenContent guideScreenContent5 = new GuideScreenContent(list5, (List) obj4, (GroupVisibilityState) obj2, (Z.o_2) obj, 5);
                receiver5.O(size5, switchLambda, rowTypeProvider5, new Q.a_2(-1091073711, guideScreenContent5, true));
                return unit;
            case 7:
                // In this branch the argument is the new group's name, not a list scope.
                String name = (String) lazyListScope;
                c4.k_2.e(name, "n");
                AppState appState = AppState.instance;
                GroupVisibilityState groupVisibilityState = (GroupVisibilityState) obj2;
                Collection keys = (Collection) groupVisibilityState.getHiddenGroups();
                CatalogCategory rail = (CatalogCategory) obj4;
                c4.k_2.e(rail, "rail");
                c4.k_2.e(keys, "keys");
                // The folder id is derived from a fresh random UUID string through k4.k_2.n1(8,
                // ...).
                String uuid = UUID.randomUUID().toString();
                c4.k_2.d(uuid, "toString(...)");
                String folderId = k4.k_2.n1(8, uuid);
                Set folderKeys = FolderUtils.reservedKeys;
                // createFolder receives the rail's current folders, the new id, the name and the
                // group keys currently marked hidden.
                List folders = FolderUtils.createFolder(AppState.getFolders(rail), folderId, name, keys);
                // Only persist when the new folder made it into the list
                for (Object folder : folders) {
                    // Saving and activation run at most once. If no entry carries the new id,
                    // nothing is saved and the active folder is unchanged, yet the message below
                    // is still set.
                    if (((GuideEntry) folder).id.equals(folderId)) {
                        AppState.saveFolders(rail, folders);
                        FolderUtils.setActiveFolder(rail, folderId);
                        break;
                    }
                }
                ((I.Z_2) obj3).setValue("Group created");
                Boolean bool = Boolean.FALSE;
                ((I.Z_2) obj).setValue(bool);
                groupVisibilityState.setHiddenGroups(O3.y_2.j);
                return unit;
            case 8:
                v.g receiver6 = (v.g) lazyListScope;
                c4.k_2.e(receiver6, "$this$LazyColumn");
                // The first item is a header block built from the profile, state, focus value and
                // the whole list.
                ScreenContentBlocks screenContentBlocks = new ScreenContentBlocks((Profile) obj2, (I.Z_2) obj3, (Z.o_2) obj, (List) obj4, 7);
                v.g.N(receiver6, null, null, new Q.a_2(1540892389, screenContentBlocks, true), 3);
                String previousSection = "";
                // i tracks each entry's position so that keys stay unique when a section or first
                // value repeats; the i < 0 branch is reached only after the counter overflows.
                int i = 0;
                for (Object obj5 : (List) obj4) {
                    int i1 = i + 1;
                    if (i < 0) {
                        O3.p_2.X();
                        throw null;
                    }
                    N3.n_2 matchup = (N3.n_2) obj5;
                    String channelKey = (String) matchup.j;
                    String label = (String) matchup.k;
                    String section = (String) matchup.l;
                    // A section header is emitted whenever l differs from the previous entry's
                    // section. Sections A, A, B, A therefore put headers before entries 0, 2 and
                    // 3, and the key "s"+section+"#"+index keeps the two A headers distinct.
                    if (!section.equals(previousSection)) {
                        v.g.N(receiver6, "s" + section + "#" + i, null, new Q.a_2(1607133201, new ItemTitleContent(1, section), true), 2);
                        previousSection = section;
                    }
                    // Each row uses the entry's j and k with the state and profile; its key joins
                    // k, j, # and the index, for example k42#3.
                    ScreenContentBlocks screenContentBlocks2 = new ScreenContentBlocks(channelKey, (I.Z_2) obj3, (Profile) obj2, label, 8);
                    v.g.N(receiver6, "k" + channelKey + "#" + i, null, new Q.a_2(1372312140, screenContentBlocks2, true), 2);
                    i = i1;
                }
                return unit;
            case 9:
                w.h_2 receiver7 = (w.h_2) lazyListScope;
                c4.k_2.e(receiver7, "$this$LazyVerticalGrid");
                // This is the grid variant; the list comes from the state in $vodPage, and M takes
                // an extra third argument that is passed as null.
                List list6 = (List) ((I.Z_2) obj3).getValue();
                IndexedKeyMapper indexedKeyMapper = new IndexedKeyMapper(4);
                int size6 = list6.size();
                SwitchLambda switchLambda2 = new SwitchLambda(indexedKeyMapper, 23, list6);
                ItemTypeSelector itemTypeSelector = new ItemTypeSelector(9, list6);
                GuideScreenContent guideScreenContent6 = new GuideScreenContent(list6, (Map) obj4, (b4.c_2) obj2, (ScreenMemo) obj);
                receiver7.M(size6, switchLambda2, null, itemTypeSelector, new Q.a_2(1229287273, guideScreenContent6, true));
                return unit;
            case 10:
                v.g receiver8 = (v.g) lazyListScope;
                c4.k_2.e(receiver8, "$this$LazyRow");
                IndexedKeyMapper indexedKeyMapper2 = new IndexedKeyMapper(5);
                List list7 = (List) obj4;
                int size7 = list7.size();
                SwitchLambda switchLambda3 = new SwitchLambda(indexedKeyMapper2, 17, list7);
                ItemTypeSelector itemTypeSelector2 = new ItemTypeSelector(3, list7);
                // Here $vodPage is cast to I.d0_2 rather than I.Z_2, so a caller selecting branch
                // 10 must have stored such a value in that slot.
                GuideScreenContent guideScreenContent7 = new GuideScreenContent(list7, (ScreenMemo) obj2, (Z.o_2) obj, (I.d0_2) obj3, 7);
                receiver8.O(size7, switchLambda3, itemTypeSelector2, new Q.a_2(-1091073711, guideScreenContent7, true));
                return unit;
            case 11:
                v.g receiver9 = (v.g) lazyListScope;
                c4.k_2.e(receiver9, "$this$LazyColumn");
                IndexedKeyMapper indexedKeyMapper3 = new IndexedKeyMapper(7);
                List list8 = (List) obj4;
                int size8 = list8.size();
                SwitchLambda switchLambda4 = new SwitchLambda(indexedKeyMapper3, 19, list8);
                ItemTypeSelector itemTypeSelector3 = new ItemTypeSelector(5, list8);
                // Uses the boolean overload again, this time with the VodItem held in $vodPage.
                GuideScreenContent guideScreenContent8 = new GuideScreenContent(list8, (VodItem) obj3, (b4.c_2) obj2, (Z.o_2) obj, 8, false);
                receiver9.O(size8, switchLambda4, itemTypeSelector3, new Q.a_2(-1091073711, guideScreenContent8, true));
                return unit;
            default:
                // Every classId not matched above arrives here and casts the argument to w.h_2, so
                // a list receiver paired with an unexpected id fails with ClassCastException.
                w.h_2 receiver10 = (w.h_2) lazyListScope;
                c4.k_2.e(receiver10, "$this$LazyVerticalGrid");
                IndexedKeyMapper indexedKeyMapper4 = new IndexedKeyMapper(10);
                List list9 = (List) obj4;
                int size9 = list9.size();
                SwitchLambda switchLambda5 = new SwitchLambda(indexedKeyMapper4, 20, list9);
                ItemTypeSelector itemTypeSelector4 = new ItemTypeSelector(6, list9);
                GuideScreenContent guideScreenContent9 = new GuideScreenContent(list9, (b4.c_2) obj2, (ScreenMemo) obj3, (Z.o_2) obj, 9);
                receiver10.M(size9, switchLambda5, null, itemTypeSelector4, new Q.a_2(1229287273, guideScreenContent9, true));
                return unit;
        }
    }
}
