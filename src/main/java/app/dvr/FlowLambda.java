/*
 * One b4.c_2 implementation holding five captured objects and a kind number; b(obj) casts those
 * objects to the types that kind expects and runs that body. Kind 0 totals the segment files named
 * by playlist lines, kinds 1 and 2 start jobs through l4.B_2.x, and kind 5 reacts to a multiview
 * tile that could not start a stream. The remaining kinds fill a v.g list scope through its O
 * method. Every kind returns N3.p_2.a except kind 2.
 */
package app.dvr;

import app.crash.CrashLambda;
import app.playlist.ActionFunction;
import app.playlist.CatalogEntry;
import app.playlist.Channel;
import app.playlist.ChannelSetState;
import app.playlist.DecoderLimits;
import app.playlist.Playlist;
import app.playlist.SearchResults;
import app.playlist.SetupServer;
import app.player.ListItemContent;
import app.player.RowTypeProvider;
import app.screens.ChannelActions;
import app.screens.HttpResponse;
import app.screens.GuideScreenContent;
import app.screens.GuideSourceForm;
import app.screens.IndexedKeyMapper;
import app.screens.ItemTypeSelector;
import app.screens.MultiViewManager;
import app.screens.MultiViewTile;
import app.screens.PhoneSetupFlow;
import app.screens.PlaylistImporter;
import app.screens.SuggestedListRow;
import app.screens.SelectorMapper;
import app.screens.SwitchLambda;
import app.screens.TabContentRenderer;
import app.screens.ViewLambda;
import app.util.DisposableResult;
import app.util.PrefsWriter;

import com.alsavia.tytv.ui.ScreenMemo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/** Several small lambdas in one class; {@code kind} picks which body runs. */
public final class FlowLambda implements b4.c_2 {
    /**
     * Fixed at construction; any value outside 0 to 8 runs the last, default body.
     */
    public final int kind;
    /**
     * The five slots hold different types for each kind, so a mismatched object only fails with
     * ClassCastException when b runs that kind.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;

    /**
     * Kind-0 constructor. The slots are not filled in parameter order: totalDuration goes to
     * second, dir to third, totalBytes to fourth and segmentCount to fifth.
     */
    public FlowLambda(c4.s lineDuration, File dir, c4.v_2 totalBytes, c4.s totalDuration, c4.u_2 segmentCount) {
        kind = 0;
        first = lineDuration;
        third = dir;
        fourth = totalBytes;
        second = totalDuration;
        fifth = segmentCount;
    }

    @Override
    public final Object b(Object obj) {
        N3.p_2 unit = N3.p_2.a;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // obj is the list scope. The item count given to O is the size of the ArrayList in
            // second, while the movie count from first is only handed to ListItemContent.
            case 8:
                v.g lazyListScope = (v.g) obj;
                int size = ((SearchResults) first).movies.size();
                ArrayList arrayList = (ArrayList) second;
                int size2 = arrayList.size();
                ActionFunction actionFunction = new ActionFunction(11, arrayList);
                ViewLambda vlam = new ViewLambda(6);
                ScreenMemo screenMemo = (ScreenMemo) fourth;
                I.Z_2 mutableState3 = (I.Z_2) fifth;
                b4.c_2 function1 = (b4.c_2) third;
                ListItemContent listItemContent = new ListItemContent(arrayList, size, function1, screenMemo, mutableState3);
                lazyListScope.O(size2, actionFunction, vlam, new Q.a_2(-1147800517, listItemContent, true));
                return unit;
            case 7:
                v.g lazyListScope2 = (v.g) obj;
                // The list is read from the holder's current value each time b runs, so the count
                // reflects the contents at that moment.
                List list = (List) ((I.Z_2) first).getValue();
                CrashLambda crashLambda = new CrashLambda(23);
                int size3 = list.size();
                SwitchLambda switchLambda = new SwitchLambda(crashLambda, 8, list);
                RowTypeProvider rowTypeProvider = new RowTypeProvider(20, list);
                ChannelSetState channelSetState = (ChannelSetState) second;
                I.Z_2 mutableState4 = (I.Z_2) fourth;
                I.Z_2 mutableState5 = (I.Z_2) fifth;
                Z.o_2 focusRequester = (Z.o_2) third;
                TabContentRenderer tabContentRenderer = new TabContentRenderer(list, channelSetState, focusRequester, mutableState4, mutableState5, 2);
                lazyListScope2.O(size3, switchLambda, rowTypeProvider, new Q.a_2(-1091073711, tabContentRenderer, true));
                return unit;
            case 6:
                v.g lazyListScope3 = (v.g) obj;
                CrashLambda crashLambda2 = new CrashLambda(21);
                // Here first is already the list rather than a holder, and fifth is another list
                // passed straight through to TabContentRenderer.
                List list2 = (List) first;
                int size4 = list2.size();
                SwitchLambda switchLambda2 = new SwitchLambda(crashLambda2, 4, list2);
                RowTypeProvider rowTypeProvider2 = new RowTypeProvider(16, list2);
                I.Z_2 mutableState6 = (I.Z_2) fourth;
                List list3 = (List) fifth;
                CatalogEntry catalogEntry = (CatalogEntry) second;
                Z.o_2 focusRequester2 = (Z.o_2) third;
                TabContentRenderer tabContentRenderer2 = new TabContentRenderer(list2, catalogEntry, focusRequester2, mutableState6, list3, 1);
                lazyListScope3.O(size4, switchLambda2, rowTypeProvider2, new Q.a_2(-1091073711, tabContentRenderer2, true));
                return unit;
            case 5:
                // obj is the tile that could not start. When tileCount.j() is 3 or more, the code
                // shrinks the layout to 2 tiles.
                MultiViewTile tile = (MultiViewTile) obj;
                I.d0_2 tileCount = (I.d0_2) second;
                int alt = tileCount.j();
                I.Z_2 mutableState7 = (I.Z_2) third;
                if (alt >= 3) {
                    I.d0_2 hevcSlots = DecoderLimits.hevcSlots;
                    // k(2) is called only when hevcSlots.j() is above 2; values of 2 or less are
                    // left alone.
                    if (2 < hevcSlots.j()) {
                        hevcSlots.k(2);
                    }
                    mutableState7.setValue("This box can only decode 2 streams at once here — switched to 2 tiles.");
                    // Every tile except the failing one is collected, and keep is the result of C0
                    // over that list with 2.
                    ArrayList arrayList2 = new ArrayList();
                    S.q_2 observers = (S.q_2) first;
                    ListIterator listIterator = observers.listIterator();
                    while (true) {
                        P3.a_2 tileIterator = (P3.a_2) listIterator;
                        if (!tileIterator.hasNext()) {
                            break;
                        }
                        Object next = tileIterator.next();
                        if ((MultiViewTile) next != tile) {
                            arrayList2.add(next);
                        }
                    }
                    List keep = O3.o_2.C0(arrayList2, 2);
                    // Tiles not in keep are handed to closeTiles before observers is cleared and
                    // refilled from keep.
                    ArrayList arrayList3 = new ArrayList();
                    ListIterator listIterator2 = observers.listIterator();
                    while (true) {
                        P3.a_2 tileIterator2 = (P3.a_2) listIterator2;
                        if (!tileIterator2.hasNext()) {
                            break;
                        }
                        Object next = tileIterator2.next();
                        if (!keep.contains((MultiViewTile) next)) {
                            arrayList3.add(next);
                        }
                    }
                    MultiViewManager.closeTiles("multiview", arrayList3);
                    observers.clear();
                    observers.addAll(keep);
                    tileCount.k(2);
                    I.d0_2 decoderState = (I.d0_2) fourth;
                    ChannelActions.setSelectedIndex(0, decoderState);
                    ChannelActions.setFocusIndex(-1, (I.d0_2) fifth);
                    // When fewer than 2 tiles remain, the decoder message overwrites the two-tile
                    // message set earlier.
                    if (observers.size() < 2) {
                        mutableState7.setValue("Not enough decoders for multi-view on this box.");
                    }
                    // After rebalancing, every tile whose isLoading value is false gets
                    // switchChannel(tile, null, false, 3); tiles still loading are skipped.
                    ChannelActions.clampTiles(observers, tileCount, decoderState);
                    ListIterator listIterator3 = observers.listIterator();
                    while (true) {
                        P3.a_2 tileIterator3 = (P3.a_2) listIterator3;
                        if (!tileIterator3.hasNext()) {
                            break;
                        }
                        MultiViewTile multiviewTile = (MultiViewTile) tileIterator3.next();
                        if (!((Boolean) multiviewTile.isLoading.getValue()).booleanValue()) {
                            MultiViewTile.switchChannel(multiviewTile, null, false, 3);
                        }
                    }
                    return unit;
                }
                // Below 3 tiles, only this message with the tile's status text is set, and no list
                // or counter changes.
                mutableState7.setValue("Couldn't start a second stream on this box: " + tile.getStatusText());
                return unit;
            case 4:
                v.g lazyListScope4 = (v.g) obj;
                // The holder's value is read once for both the count and the rows (HttpResponse 1); the
                // holder itself is also passed to them.
                I.R0_2 mutableState8 = (I.Z_2) first;
                List list4 = (List) mutableState8.getValue();
                CrashLambda crashLambda3 = new CrashLambda(11);
                int size5 = list4.size();
                SwitchLambda itemFactory = new SwitchLambda(crashLambda3, 26, list4);
                RowTypeProvider rowTypeProvider3 = new RowTypeProvider(9, list4);
                Z.o_2 focusRequester3 = (Z.o_2) fourth;
                String str = (String) fifth;
                Channel channel = (Channel) second;
                b4.a_2 function0 = (b4.a_2) third;
                HttpResponse channelRowContent = new HttpResponse(list4, channel, function0, (focus.FocusRequester) focusRequester3, str, mutableState8, 1);
                lazyListScope4.O(size5, itemFactory, rowTypeProvider3, new Q.a_2(-1091073711, channelRowContent, true));
                return unit;
            case 3:
                v.g lazyListScope5 = (v.g) obj;
                // Two item groups go into one scope: first the list held in second, then the plain
                // list in first, both using the channel from third.
                List list5 = (List) ((I.Z_2) second).getValue();
                SelectorMapper selectorMapper = new SelectorMapper(20);
                int size6 = list5.size();
                SwitchLambda itemFactory2 = new SwitchLambda(selectorMapper, 21, list5);
                RowTypeProvider rowTypeProvider4 = new RowTypeProvider(7, list5);
                Integer colW = (Integer) fourth;
                Z.o_2 focusRequester4 = (Z.o_2) fifth;
                Channel channel2 = (Channel) third;
                GuideScreenContent guideScreenContent = new GuideScreenContent(list5, channel2, colW, focusRequester4, 3);
                lazyListScope5.O(size6, itemFactory2, rowTypeProvider4, new Q.a_2(-632812321, guideScreenContent, true));
                SelectorMapper selectorMapper2 = new SelectorMapper(21);
                // first holds the suggested list names: their keys, null content types and one
                // SuggestedListRow each.
                int size7 = ((List) first).size();
                SwitchLambda itemFactory3 = new SwitchLambda(selectorMapper2, 22, first);
                ItemTypeSelector railContentType = new ItemTypeSelector(0, (List) first);
                SuggestedListRow railItemContent = new SuggestedListRow((List) first, channel2);
                lazyListScope5.O(size7, itemFactory3, railContentType, new Q.a_2(-632812321, railItemContent, true));
                return unit;
            case 2:
                // Starts PhoneSetupFlow through l4.B_2.x on the scope in first, then returns a
                // DisposableResult over the same SetupServer instead of the unit value.
                I.Z_2 actualTabRef = (I.Z_2) third;
                I.Z_2 needInitRef = (I.Z_2) fifth;
                SetupServer setupServer = (SetupServer) second;
                I.Z_2 tuner = (I.Z_2) fourth;
                PhoneSetupFlow phoneSetupFlow = new PhoneSetupFlow(setupServer, actualTabRef, tuner, needInitRef, null);
                l4.B_2.x((q4.c_2) first, null, null, phoneSetupFlow, 3);
                return new DisposableResult(2, setupServer);
            case 1:
                Map<String, ? extends String> ex = (Map) obj;
                s4.e defaultDispatcher = l4.K_2.a;
                m4.d_2 mainDispatcher = q4.m_2.a;
                I.Z_2 mutableState2 = (I.Z_2) fourth;
                Z.o_2 focusRequester5 = (Z.o_2) fifth;
                GuideSourceForm guideSourceForm = (GuideSourceForm) second;
                Playlist playlist = (Playlist) third;
                // obj is the map handed to PlaylistImporter, which is started through l4.B_2.x on
                // the scope in first with the dispatcher from q4.m_2.a.
                PlaylistImporter playlistImporter = new PlaylistImporter(ex, guideSourceForm, playlist, mutableState2, focusRequester5, null);
                l4.B_2.x((q4.c_2) first, mainDispatcher, null, playlistImporter, 2);
                return unit;
            case 0:
                // One playlist line: remember an #EXTINF duration, or add up size and duration of an existing segment file.
                String t = (String) obj;
                // The raw text is passed through PrefsWriter.resolve with the tag "raw" before any
                // test.
                String line = PrefsWriter.resolve(t, "raw", t);
                boolean b = k4.r_2.x0(line, "#EXTINF:", false);
                c4.s player = (c4.s) first;
                // lineDuration is captured before this line can change first's j, so a segment
                // line uses the value left by an earlier #EXTINF line.
                double lineDuration = player.j;
                if (b) {
                    String afterDelimiter = k4.k_2.g1(line, ':', line);
                    Double res = k4.q_2.p0(k4.k_2.k1(afterDelimiter, ','));
                    // A null result from p0 stores 0, so the next segment adds nothing to the
                    // total duration.
                    player.j = res != null ? res.doubleValue() : 0;
                } else if (line.length() > 0 && !k4.r_2.x0(line, "#", false)) {
                    // Segment names resolve against the directory in third, and only an existing
                    // regular file is counted. Example: first's j at 6.0 and a 1000-byte file add
                    // 1000 to fourth's j, 6.0 to second's j and 1 to fifth's j.
                    File file2 = new File((File) third, line);
                    if (file2.isFile()) {
                        c4.v_2 buffer = (c4.v_2) fourth;
                        long j3 = buffer.j;
                        long m = file2.length();
                        buffer.j = j3 + m;
                        ((c4.s) second).j += lineDuration;
                        ((c4.u_2) fifth).j++;
                    }
                    // Reset for every line reaching this branch, found or not, so a duration never
                    // carries over to a later segment.
                    player.j = 0;
                }
                return unit;
            default:
                // Default body: the row list in first is combined with second's composable lambda,
                // third's ScreenMemo, fourth's string and fifth's function in a
                // TabContentRenderer.
                v.g lazyListScope6 = (v.g) obj;
                IndexedKeyMapper rowKeySelector = new IndexedKeyMapper(2);
                List list6 = (List) first;
                int size8 = list6.size();
                RowTypeProvider rowTypeProvider5 = new RowTypeProvider(rowKeySelector, list6);
                ItemTypeSelector itemTypeSelector = new ItemTypeSelector(0, list6);
                Q.a_2 composableLambda = (Q.a_2) second;
                String s1 = (String) fourth;
                b4.c_2 function12 = (b4.c_2) fifth;
                ScreenMemo screenMemo2 = (ScreenMemo) third;
                TabContentRenderer tabContentRenderer3 = new TabContentRenderer(composableLambda, function12, screenMemo2, s1, list6);
                lazyListScope6.O(size8, rowTypeProvider5, itemTypeSelector, new Q.a_2(-1091073711, tabContentRenderer3, true));
                return unit;
        }
    }

    /**
     * General constructor; each argument goes to the field of the same name, unlike the kind-0
     * constructor.
     */
    public FlowLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
