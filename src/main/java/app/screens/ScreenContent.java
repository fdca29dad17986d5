/*
 * Renders one of ten UI blocks, chosen by kind, through the single g callback. That callback
 * receives a receiver scope, a ComposerImpl and an integer of changed flags, and always returns
 * N3.p_2.a. The three constructor arguments are stored in primary, secondary and tertiary, and
 * what they mean differs per kind: callbacks and a focus requester, a playlist list and the
 * current selection, a crash report string, an update status holder, or an episode with its resume
 * entry. The blocks are an overlap dialog, guide-update buttons, rail items for locked groups and
 * search, a playlist switcher, an option label, a crash report dialog, an update row, a home tab
 * chip and an episode row.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;

import app.player.DefaultActions;
import app.player.PlayerScreen;
import app.playlist.AppState;
import app.playlist.Checking;
import app.playlist.ContentItem;
import app.playlist.DispatchLambda;
import app.playlist.Episode;
import app.playlist.Failed;
import app.playlist.FolderUtils;
import app.playlist.GuideEntry;
import app.playlist.Playlist;
import app.playlist.ResumeEntry;
import app.playlist.UpToDate;
import app.playlist.UpdateChecker;
import app.playlist.VodItem;
import app.ui.Wordmark;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Composable content blocks for several screens; {@link #kind} selects the block that runs. */
public final class ScreenContent implements b4.f_2 {
    /**
     * Selects the branch of g. Values 0 to 8 pick a numbered block, and any other value falls
     * through to the default episode row.
     */
    public final int kind;
    /**
     * Untyped slots whose content depends on kind. Each branch casts them to the types it expects,
     * so a constructor call with the wrong types fails with ClassCastException only when g runs
     * for that kind.
     */
    public final Object primary, secondary, tertiary;

    /**
     * Builds the search rail item (kind 3). focusRequester becomes primary. tagModifier becomes
     * secondary and is later called with "rail:search", its result cast to U.o_2. onSearch becomes
     * tertiary and is wrapped in CategoryClickAction.
     */
    public ScreenContent(Z.o_2 focusRequester, b4.c_2 tagModifier, b4.c_2 onSearch) {
        kind = 3;
        primary = focusRequester;
        this.secondary = tagModifier;
        this.tertiary = onSearch;
    }

    /**
     * Dispatches on kind. Every branch casts p2 to ComposerImpl and p3 to a Number holding the
     * changed flags, passes p1 to c4.k_2.e with its receiver name, and returns unit whether or not
     * content was emitted.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        // Scratch text shared by two branches. Case 4 stores the still-valid selected key here and
        // case 7 stores the status message. A missing match or an unknown status leaves it at its
        // initial value.
        String thumb = "";
        U.l_2 modifierCompanion = U.l_2.a;
        // Sentinel compared with every composer.L() result. When they are equal, or when an input
        // reports a change, the branch builds a fresh value and hands it to composer.e0.
        I.T_2 empty = I.l_2.a;
        N3.p_2 unit = N3.p_2.a;
        // Copied into locals once, so each branch casts the same three references.
        Object primaryValue = primary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        switch (this.kind) {
            // Overlap dialog. It shows a title and a summary of the entry's items, then a row
            // holding Keep existing and Replace it cards, then an effect tied to the focus
            // requester.
            case 0: {
                u.s $this$OrbitDialog = (u.s) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$OrbitDialog, "$this$OrbitDialog");
                // Only bits 0 and 4 of changed are examined. composer.P() replaces the content
                // only when the result is exactly 16 and composer.C() returns true. Example:
                // changed 16 masks to 16 and can take that path, while changed 17 masks to 17 and
                // always emits the content.
                int changedMask = changed & 17;
                if (changedMask == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.sizedText("This overlaps another recording", 20, 0L, true, null, 2, composer, 199734, 20);
                    // secondary must be a ChannelEntry. Its items are joined with " · " through
                    // the remembered mapper, and the joined string is passed to k4.k_2.n1 together
                    // with 160.
                    ChannelEntry entry = (ChannelEntry) secondaryValue;
                    ArrayList items = entry.items;
                    // This composer.U(key) is paired with the composer.q(false) that follows the
                    // remembered read or store. Add or remove the two calls together.
                    composer.U(135556344);
                    Object mapperValue = composer.L();
                    // SelectorMapper(13) takes no input from this object, so it is built only when
                    // the slot returns the empty sentinel.
                    if (mapperValue == empty) {
                        mapperValue = new SelectorMapper(13);
                        composer.e0(mapperValue);
                    }
                    b4.c_2 mapper = (b4.c_2) mapperValue;
                    composer.q(false);
                    String summary = k4.k_2.n1(160, O3.o_2.s0(items, " · ", null, null, mapper, 30));
                    Orbit.Companion.getClass();
                    ThemeKt.sizedText(summary, 13, Orbit.textColor(), false, null, 3, composer, 196656, 24);
                    // Opens a row with spacing 10. If composer.O is true, the constructor goes to
                    // composer.m; otherwise composer.h0 is called. Then the measure policy, local
                    // map, key hash and modifier are applied through I.d_2.b0. The row is closed
                    // by composer.q(true) after the two cards.
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.s, composer, 6);
                    int groupId = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 modifier = U.a_2.d(modifierCompanion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    // ComposeUtils.reconcile runs when composer.O is true, or when c4.k_2.a finds
                    // that the value from composer.L() does not match groupId.
                    if (composer.O || !c4.k_2.a(composer.L(), groupId)) {
                        ComposeUtils.reconcile(groupId, composer, groupId, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, modifier);
                    composer.U(-839290322);
                    Object keepValue = composer.L();
                    if (keepValue == empty) {
                        keepValue = new DefaultActions(10);
                        composer.e0(keepValue);
                    }
                    b4.a_2 onKeep = (b4.a_2) keepValue;
                    composer.q(false);
                    // primary is the focus requester attached to the Keep existing card. The same
                    // requester is handed to DelayedReleaseTask below.
                    Z.o_2 focusRequester = (Z.o_2) primaryValue;
                    // The Keep existing action is the fixed DefaultActions(10). It depends on
                    // nothing from this object and is created only when the slot is empty.
                    ThemeKt.themedCard("Keep existing", onKeep, androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester), true, false, null, null, composer, 3126, 112);
                    composer.U(-839286108);
                    // The replace action depends on both entry and context. A change reported by
                    // either composer.i call rebuilds the OverlapActions. The bitwise | makes both calls
                    // run every time instead of short-circuiting after the first.
                    boolean entryChanged = composer.i(entry);
                    Context context = (Context) tertiaryValue;
                    boolean anyChanged = entryChanged | composer.i(context);
                    Object replaceValue = composer.L();
                    if (anyChanged || replaceValue == empty) {
                        replaceValue = new OverlapActions(entry, 12, context);
                        composer.e0(replaceValue);
                    }
                    b4.a_2 onReplace = (b4.a_2) replaceValue;
                    composer.q(false);
                    ThemeKt.themedCard("Replace it", onReplace, null, false, false, null, null, composer, 6, 124);
                    // Closes the row opened above, after both cards have been emitted.
                    composer.q(true);
                    composer.U(135576280);
                    // The requester is checked with composer.g, while the cards' inputs used
                    // composer.i. A new DelayedReleaseTask is built when composer.g reports a change or
                    // the slot is empty.
                    boolean focusChanged = composer.g(focusRequester);
                    Object effectValue = composer.L();
                    if (focusChanged || effectValue == empty) {
                        effectValue = new DelayedReleaseTask(focusRequester, null);
                        composer.e0(effectValue);
                    }
                    b4.e focusEffect = (b4.e) effectValue;
                    composer.q(false);
                    // The effect is passed together with entry, so the ChannelEntry goes to
                    // I.d_2.e as its third argument.
                    I.d_2.e(composer, focusEffect, entry);
                }
                return unit;
            }
            // Guide update buttons. The first card's label follows the state in tertiary, and the
            // second card closes.
            case 1: {
                u.E_2 $this$FlowRow = (u.E_2) p1;
                ComposerImpl composer2 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$FlowRow, "$this$FlowRow");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // tertiary holds a Boolean in a state holder. true labels the card "Updating…"
                    // and false labels it "Update guide now". The click handler is the same in
                    // both cases.
                    String str = ((Boolean) ((I.Z_2) tertiaryValue).getValue()).booleanValue() ? "Updating…" : "Update guide now";
                    composer2.U(-2037094090);
                    // The OverlapActions(scope, 3) is rebuilt whenever composer.i reports that the
                    // scope changed.
                    q4.c_2 scope = (q4.c_2) secondaryValue;
                    boolean scopeChanged = composer2.i(scope);
                    Object updateValue = composer2.L();
                    if (scopeChanged || updateValue == empty) {
                        updateValue = new OverlapActions(scope, 3, null);
                        composer2.e0(updateValue);
                    }
                    b4.a_2 onUpdate = (b4.a_2) updateValue;
                    composer2.q(false);
                    ThemeKt.themedCard(str, onUpdate, null, true, false, null, null, composer2, 3072, 116);
                    // primary is the close callback. It is passed straight to the card without
                    // being remembered.
                    ThemeKt.themedCard("Close", (b4.a_2) primaryValue, null, false, false, null, null, composer2, 6, 124);
                }
                return unit;
            }
            // Locked groups rail item. The label carries the count held in tertiary.
            case 2: {
                v.c_2 $this$item = (v.c_2) p1;
                ComposerImpl composer3 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$item, "$this$item");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    RoundedCornerShape shape = HomeScreenKt.roundedShape;
                    // tertiary holds an integer. The count and the two text pieces go to
                    // Wordmark.format to build the label.
                    String strFormat = Wordmark.format(((Number) ((I.Z_2) tertiaryValue).getValue()).intValue(), "Locked groups (", ")");
                    Orbit.Companion.getClass();
                    long jTextColor = Orbit.textColor();
                    // secondary is called with the tag "rail:locked", and its result is cast to
                    // U.o_2 for this item. Kind 3 uses the same pattern with "rail:search".
                    U.o_2 modifier3 = (U.o_2) ((b4.c_2) secondaryValue).b("rail:locked");
                    composer3.U(2091850565);
                    // primary is onUnlock. AdultUnlockAction variant 0 wraps it and is rebuilt
                    // only when composer.g reports a change or the slot is empty.
                    b4.e onUnlock = (b4.e) primaryValue;
                    boolean unlockChanged = composer3.g(onUnlock);
                    Object clickValue = composer3.L();
                    if (unlockChanged || clickValue == empty) {
                        clickValue = new AdultUnlockAction(onUnlock, 0);
                        composer3.e0(clickValue);
                    }
                    b4.a_2 onClick = (b4.a_2) clickValue;
                    composer3.q(false);
                    // This item passes Orbit.textColor() as its colour, while the Search item in
                    // kind 3 passes 0L.
                    HomeScreenKt.navItem(strFormat, "🔒", false, null, jTextColor, null, modifier3, onClick, composer3, 432, 40);
                }
                return unit;
            }
            // Search rail item, built by the three-argument constructor that takes a focus
            // requester.
            case 3: {
                v.c_2 $this$item2 = (v.c_2) p1;
                ComposerImpl composer4 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$item2, "$this$item");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    // The focus modifier from primary comes first. The tag modifier from
                    // secondary, built for "rail:search", is chained after it with e, so both
                    // apply to the Search item.
                    U.o_2 modifierE = androidx.compose.ui.focus.a_2.b(modifierCompanion, (Z.o_2) primaryValue)
                            .e((U.o_2) ((b4.c_2) secondaryValue).b("rail:search"));
                    composer4.U(2091752606);
                    // onSearch is wrapped in CategoryClickAction variant 15. A new wrapper is
                    // built only when composer.g reports that onSearch changed or the slot is
                    // empty.
                    b4.c_2 onSearch = (b4.c_2) tertiaryValue;
                    boolean searchChanged = composer4.g(onSearch);
                    Object clickValue = composer4.L();
                    if (searchChanged || clickValue == empty) {
                        clickValue = new CategoryClickAction(15, onSearch);
                        composer4.e0(clickValue);
                    }
                    b4.a_2 onClick = (b4.a_2) clickValue;
                    composer4.q(false);
                    HomeScreenKt.navItem("Search", "⌕", false, null, 0L, null, modifierE, onClick, composer4, 438, 56);
                }
                return unit;
            }
            // Playlist switcher dialog. Its options are a combined entry, folders that contain a
            // visible playlist, and the visible playlists, with one button per option.
            case 4: {
                u.s $this$OrbitDialog2 = (u.s) p1;
                ComposerImpl composer5 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$OrbitDialog2, "$this$OrbitDialog");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer5.C()) {
                    composer5.P();
                } else {
                    ThemeKt.sizedText("Switch playlist", 20, 0L, true, null, 0, composer5, 3126, 52);
                    composer5.U(2069479913);
                    Object focusValue = composer5.L();
                    // Wordmark.rememberFocusRequester is called only when the slot returns the
                    // empty sentinel. Otherwise the stored requester is reused.
                    Z.o_2 focusRequester = (Z.o_2) (focusValue == empty ? Wordmark.rememberFocusRequester(composer5) : focusValue);
                    composer5.q(false);
                    // The current hidden keys and folders from AppState are read through the
                    // holders that C4.l_2.p returns.
                    I.R0_2 hiddenState = C4.l_2.p(AppState.hiddenKeys, composer5);
                    I.R0_2 foldersState = C4.l_2.p(AppState.folders, composer5);
                    Set hidden = (Set) hiddenState.getValue();
                    Iterable folders = (List) foldersState.getValue();
                    Iterable playlists = (List) secondaryValue;
                    c4.k_2.e(playlists, "playlists");
                    c4.k_2.e(hidden, "hidden");
                    c4.k_2.e(folders, "folders");
                    Set folderIds = FolderUtils.ids;
                    // Visible playlists are those whose id is not in hidden, kept in input order.
                    // With an empty playlist list, no folder can match, and only the first
                    // combined option remains.
                    ArrayList visible = new ArrayList<>();
                    for (Object item : playlists) {
                        if (!hidden.contains(((Playlist) item).id)) {
                            visible.add(item);
                        }
                    }
                    // Collects the visible ids so each folder's channel ids can be tested by set
                    // lookup.
                    HashSet visibleIds = new HashSet<>();
                    for (Playlist playlist : (ArrayList<Playlist>) visible) {
                        visibleIds.add(playlist.id);
                    }
                    // Options are N3.h_2 pairs, with j as the key and k as the title. The first
                    // pair is always the "All playlists combined" entry.
                    List combined = R2.D_2.C(new N3.h_2("", "All playlists combined"));
                    ArrayList matchingFolders = new ArrayList<>();
                    // A folder is offered only if at least one of its channelIds is a visible
                    // playlist id. Folders with no ids are skipped, and the inner loop stops at
                    // the first match, so each folder is added at most once. Example: for a folder
                    // with ids [a, b] where only b is visible, the folder is added once, when b is
                    // reached.
                    for (Object item : folders) {
                        List channelIds = ((GuideEntry) item).channelIds;
                        if (channelIds.isEmpty()) {
                            continue;
                        }
                        Iterator it = channelIds.iterator();
                        while (it.hasNext()) {
                            if (visibleIds.contains((String) it.next())) {
                                matchingFolders.add(item);
                                break;
                            }
                        }
                    }
                    // Each matching folder becomes a pair whose key is its id prefixed with
                    // "folder:" and whose title is its name prefixed with the folder emoji. That
                    // prefixed key is what onSelect receives.
                    ArrayList folderOptions = new ArrayList<>(O3.q_2.Y(matchingFolders, 10));
                    for (GuideEntry guideEntry : (ArrayList<GuideEntry>) matchingFolders) {
                        String key = "folder:".concat(guideEntry.id);
                        String title = "📁 ".concat(guideEntry.name);
                        folderOptions.add(new N3.h_2(key, title));
                    }
                    // O3.o_2.w0 is applied first to the combined entry and the folder options,
                    // then to that result and the playlist options.
                    ArrayList withFolders = O3.o_2.w0(combined, folderOptions);
                    // Each visible playlist becomes a pair of its id and its name.
                    ArrayList playlistOptions = new ArrayList<>(O3.q_2.Y(visible, 10));
                    for (Playlist playlist2 : (ArrayList<Playlist>) visible) {
                        String id = playlist2.id;
                        playlistOptions.add(new N3.h_2(id, playlist2.name));
                    }
                    ArrayList options = O3.o_2.w0(withFolders, playlistOptions);
                    // The current selection is kept only if it is still one of the options.
                    if (!options.isEmpty()) {
                        Iterator it2 = options.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            if (c4.k_2.a(((N3.h_2) it2.next()).j, (String) primaryValue)) {
                                thumb = (String) primaryValue;
                                break;
                            }
                        }
                    }
                    O3.x_2 emptyList = O3.x_2.j;
                    composer5.U(2069500418);
                    Object producerValue = composer5.L();
                    if (producerValue == empty) {
                        producerValue = new ValueFetcher(2, null);
                        composer5.e0(producerValue);
                    }
                    b4.e producer = (b4.e) producerValue;
                    composer5.q(false);
                    // I.d_2.R receives an empty O3.x_2 list, the playlists and the ValueFetcher
                    // producer, which is built once. The holder it returns is passed to every
                    // row's content.
                    I.Z_2 produced = I.d_2.R(emptyList, playlists, producer, composer5, 6);
                    composer5.U(2069517081);
                    // Emits one themedButton per option. A row is selected, and gets the focus
                    // modifier, only when its key equals thumb. If two options share a key, both
                    // rows get both.
                    for (N3.h_2 option : (ArrayList<N3.h_2>) options) {
                        String optionKey = (String) option.j;
                        String optionTitle = (String) option.k;
                        boolean selected = c4.k_2.a(optionKey, thumb);
                        U.o_2 rowModifier = androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f)
                                .e(c4.k_2.a(optionKey, thumb) ? androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester) : modifierCompanion);
                        composer5.U(1455331254);
                        // Each row remembers its own OverlapActions kind 17, built from the key and
                        // onSelect. The | keeps both composer.g calls evaluated.
                        boolean keyChanged = composer5.g(optionKey);
                        b4.a_2 onSelect = (b4.a_2) tertiaryValue;
                        boolean anyChanged = keyChanged | composer5.g(onSelect);
                        Object clickValue = composer5.L();
                        if (anyChanged || clickValue == empty) {
                            clickValue = new OverlapActions(optionKey, 17, onSelect);
                            composer5.e0(clickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) clickValue;
                        composer5.q(false);
                        // Row content is ScreenContentBlocks variant 3, built from the key, the
                        // current selection, the title and the produced holder.
                        ThemeKt.themedButton(onClick, rowModifier, null, selected, 0.0f, 1.02f, null,
                                Q.b_2.c(1642207011, new ScreenContentBlocks(optionKey, thumb, optionTitle, produced, 3), composer5), composer5, 12779520, 84);
                    }
                    // Wordmark.rememberKey stands in for a composer.U and composer.L pair here.
                    // Its result is compared with empty, and composer5.q(false) follows it as with
                    // the other reads. DelayedReleaseTask is built once and run with unit as its third
                    // argument.
                    Object effectValue = Wordmark.rememberKey(2069538332, composer5, false);
                    if (effectValue == empty) {
                        effectValue = new DelayedReleaseTask(focusRequester, null);
                        composer5.e0(effectValue);
                    }
                    b4.e focusEffect = (b4.e) effectValue;
                    composer5.q(false);
                    I.d_2.e(composer5, focusEffect, unit);
                }
                return unit;
            }
            // Option label. It is marked selected when the string held by tertiary equals primary.
            // secondary is the text shown at size 14.
            case 5: {
                u.n_2 $this$FocusCard = (u.n_2) p1;
                ComposerImpl composer6 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$FocusCard, "$this$FocusCard");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer6.C()) {
                    composer6.P();
                } else {
                    boolean selected = c4.k_2.a((String) ((I.Z_2) tertiaryValue).getValue(), (String) primaryValue);
                    U.o_2 modifierJ = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12, 7);
                    ThemeKt.sizedText((String) secondaryValue, 14, 0L, selected, modifierJ, 0, composer6, 24624, 36);
                }
                return unit;
            }
            // Crash report dialog. It shows a title, a hint, a scrolling list of report lines and
            // a row of Close and optional Clear cards.
            case 6: {
                u.s $this$OrbitDialog3 = (u.s) p1;
                ComposerImpl composer7 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$OrbitDialog3, "$this$OrbitDialog");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer7.C()) {
                    composer7.P();
                } else {
                    ThemeKt.sizedText("Last crash report", 20, 0L, true, null, 0, composer7, 3126, 52);
                    Orbit.Companion.getClass();
                    ThemeKt.sizedText("Stored only on this box. Read it out or send a photo of it to get the problem fixed.", 12, Orbit.textColor(), false, null, 2, composer7, 196662, 24);
                    composer7.U(-743531536);
                    // secondary is the report and may be null. A null report shows the placeholder
                    // line instead and hides the Clear card below.
                    String report = (String) secondaryValue;
                    boolean reportChanged = composer7.g(report);
                    Object linesValue = composer7.L();
                    if (reportChanged || linesValue == empty) {
                        // The report, or the placeholder, is passed through k4.k_2.S0, then to
                        // O3.o_2.C0 with 400. The resulting list is remembered until composer.g
                        // reports that the report changed.
                        linesValue = O3.o_2.C0(k4.k_2.S0(report == null ? "No crashes recorded. 🎉" : report), 400);
                        composer7.e0(linesValue);
                    }
                    List lines = (List) linesValue;
                    Object focusValue = Wordmark.rememberKey(-743528699, composer7, false);
                    // The focus requester is created only when the slot returns empty, and
                    // composer7.q(false) on the next line follows the rememberKey read.
                    Z.o_2 focusRequester2 = (Z.o_2) (focusValue == empty ? Wordmark.rememberFocusRequester(composer7) : focusValue);
                    composer7.q(false);
                    U.o_2 modifierC = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.e(modifierCompanion, 330), 1.0f);
                    composer7.U(-743524186);
                    boolean linesChanged = composer7.i(lines);
                    Object contentValue = composer7.L();
                    // DispatchLambda variant 27 receives the lines and the focus requester, and is
                    // passed as the content of l0.c_2.b. It is rebuilt when composer.i reports
                    // that lines changed, and lines is itself remembered on the report.
                    if (linesChanged || contentValue == empty) {
                        contentValue = new DispatchLambda(lines, 27, focusRequester2);
                        composer7.e0(contentValue);
                    }
                    b4.c_2 listContent = (b4.c_2) contentValue;
                    composer7.q(false);
                    l0.c_2.b(modifierC, null, null, false, null, null, null, false, listContent, composer7, 6, 254);
                    // Button row, opened with the same node sequence as the overlap dialog row.
                    // composer7.q(true) closes it after the optional Clear card.
                    RowMeasurePolicy rowPolicy2 = u.M_2.b(u.i_2.g(10), U.b_2.s, composer7, 6);
                    int groupId2 = composer7.P;
                    I.k0_2 localMap2 = composer7.n();
                    U.o_2 modifier4 = U.a_2.d(modifierCompanion, composer7);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor3 = t0.g.b;
                    composer7.Y();
                    if (composer7.O) {
                        composer7.m(constructor3);
                    } else {
                        composer7.h0();
                    }
                    I.d_2.b0(composer7, t0.g.f, rowPolicy2);
                    I.d_2.b0(composer7, t0.g.e_2, localMap2);
                    t0.e setKeyHash2 = t0.g.g;
                    if (composer7.O || !c4.k_2.a(composer7.L(), groupId2)) {
                        ComposeUtils.reconcile(groupId2, composer7, groupId2, setKeyHash2);
                    }
                    I.d_2.b0(composer7, t0.g.d, modifier4);
                    ThemeKt.themedCard("Close", (b4.a_2) primaryValue, null, true, false, null, null, composer7, 3078, 116);
                    // The conditional Clear card sits inside its own composer.U and
                    // composer.q(false) pair, whether or not the card is emitted. tertiary is the
                    // clear callback.
                    composer7.U(697585046);
                    if (report != null) {
                        ThemeKt.themedCard("Clear", (b4.a_2) tertiaryValue, null, false, false, null, null, composer7, 6, 124);
                    }
                    composer7.q(false);
                    composer7.q(true);
                    composer7.U(-743497096);
                    Object effectValue = composer7.L();
                    if (effectValue == empty) {
                        // DelayedReleaseTask is built once with the focus requester, and is run
                        // with unit as the third argument.
                        effectValue = new DelayedReleaseTask(focusRequester2, null);
                        composer7.e0(effectValue);
                    }
                    b4.e focusEffect = (b4.e) effectValue;
                    composer7.q(false);
                    I.d_2.e(composer7, focusEffect, unit);
                }
                return unit;
            }
            // Update row. It holds a Check for updates card and a line showing the installed
            // version plus the current status message.
            case 7: {
                v.c_2 $this$item3 = (v.c_2) p1;
                ComposerImpl composer8 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$item3, "$this$item");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer8.C()) {
                    composer8.P();
                } else {
                    // Row with spacing 10 and U.b_2.t alignment. composer8.q(true) closes it after
                    // the status text.
                    RowMeasurePolicy rowPolicy3 = u.M_2.b(u.i_2.g(10), U.b_2.t, composer8, 54);
                    int groupId3 = composer8.P;
                    I.k0_2 localMap3 = composer8.n();
                    U.o_2 modifier5 = U.a_2.d(modifierCompanion, composer8);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor4 = t0.g.b;
                    composer8.Y();
                    if (composer8.O) {
                        composer8.m(constructor4);
                    } else {
                        composer8.h0();
                    }
                    I.d_2.b0(composer8, t0.g.f, rowPolicy3);
                    I.d_2.b0(composer8, t0.g.e_2, localMap3);
                    t0.e setKeyHash3 = t0.g.g;
                    if (composer8.O || !c4.k_2.a(composer8.L(), groupId3)) {
                        ComposeUtils.reconcile(groupId3, composer8, groupId3, setKeyHash3);
                    }
                    I.d_2.b0(composer8, t0.g.d, modifier5);
                    composer8.U(1710117236);
                    l4.z_2 scope = (l4.z_2) secondaryValue;
                    boolean scopeChanged = composer8.i(scope);
                    Context context = (Context) tertiaryValue;
                    // StartupAction variant 1 depends on both scope and context. The | keeps both
                    // composer.i calls evaluated, and the action is rebuilt when either reports a
                    // change.
                    boolean anyChanged = scopeChanged | composer8.i(context);
                    Object checkValue = composer8.L();
                    if (anyChanged || checkValue == empty) {
                        checkValue = new StartupAction(scope, 1, context);
                        composer8.e0(checkValue);
                    }
                    b4.a_2 onCheck = (b4.a_2) checkValue;
                    composer8.q(false);
                    ThemeKt.themedCard("Check for updates", onCheck, null, false, false, null, null, composer8, 6, 124);
                    UpdateChecker updateChecker = UpdateChecker.instance;
                    String versionName = UpdateChecker.getVersionName(context);
                    // primary holds the status as a ContentItem. Checking, UpToDate and Failed
                    // each set thumb, and any other status leaves thumb at its initial value.
                    // Example: with versionName X and UpToDate, the text is Installed: vX, three
                    // spaces, then You're up to date.
                    ContentItem status = (ContentItem) ((I.Z_2) primaryValue).getValue();
                    if (status instanceof Checking) {
                        thumb = "Checking…";
                    } else if (status instanceof UpToDate) {
                        thumb = "You're up to date.";
                    } else if (status instanceof Failed) {
                        thumb = ((Failed) status).message;
                    }
                    String str3 = "Installed: v" + versionName + "   " + thumb;
                    Orbit.Companion.getClass();
                    ThemeKt.sizedText(str3, 13, Orbit.textColor(), false, null, 0, composer8, 48, 56);
                    composer8.q(true);
                }
                return unit;
            }
            // Home tab chip in the tab row.
            case 8: {
                v.c_2 $this$item4 = (v.c_2) p1;
                ComposerImpl composer9 = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                c4.k_2.e($this$item4, "$this$item");
                int changedMask = changed & 17;
                if (changedMask == 16 && composer9.C()) {
                    composer9.P();
                } else {
                    BrowseTab home = BrowseTab.HOME;
                    // The chip is selected only when secondary is BrowseTab.HOME, compared with ==.
                    boolean selected = (BrowseTab) secondaryValue == home;
                    // primary is called with the tag "t:tab:home", and its result becomes the
                    // chip's modifier.
                    U.o_2 modifier6 = (U.o_2) ((b4.c_2) primaryValue).b("t:tab:home");
                    composer9.U(-361524601);
                    b4.c_2 onNavigate = (b4.c_2) tertiaryValue;
                    boolean navigateChanged = composer9.g(onNavigate);
                    Object clickValue = composer9.L();
                    if (navigateChanged || clickValue == empty) {
                        // NavigateAction variant 11 wraps onNavigate and is rebuilt only when
                        // composer.g reports a change or the slot is empty.
                        clickValue = new NavigateAction(11, onNavigate);
                        composer9.e0(clickValue);
                    }
                    b4.a_2 onClick = (b4.a_2) clickValue;
                    composer9.q(false);
                    TvScreensKt.ChipButton("Home", selected, modifier6, null, onClick, composer9, 6, 8);
                }
                return unit;
            }
            // Episode row. It holds a poster box with an optional progress bar, a spacer, and a
            // column containing a title row and an optional plot.
            default: {
                u.n_2 $this$FocusCard = (u.n_2) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int $changed = ((Number) p3).intValue();
                c4.k_2.e($this$FocusCard, "$this$FocusCard");
                int changedMask = $changed & 17;
                if (changedMask == 16 && $composer.C()) {
                    $composer.P();
                } else {
                    U.l_2 companion = U.l_2.a;
                    // 10 serves both as the outer padding and as the gap between parts of the
                    // title row.
                    float spacing = 10;
                    U.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(companion, spacing);
                    U.f_2 centerVertically = U.b_2.t;
                    u.O_2 startArrangement = u.i_2.a;
                    // The outer row, poster box, column and title row are each opened with the
                    // same constructor, composer.O check and reconcile sequence. The closing
                    // composer.q(true) calls run in nesting order: box, then title row, then
                    // column, then the outer row.
                    RowMeasurePolicy rowPolicy = u.M_2.b(startArrangement, centerVertically, $composer, 48);
                    int groupId = $composer.P;
                    I.k0_2 localMap = $composer.n();
                    U.o_2 modifier = U.a_2.d(modifierI, $composer);
                    t0.h_2.i.getClass();
                    t0.f_2 constructor2 = t0.g.b;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(constructor2);
                    } else {
                        $composer.h0();
                    }
                    t0.e setMeasurePolicy = t0.g.f;
                    I.d_2.b0($composer, setMeasurePolicy, rowPolicy);
                    t0.e setLocalMap = t0.g.e_2;
                    I.d_2.b0($composer, setLocalMap, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if ($composer.O || !c4.k_2.a($composer.L(), groupId)) {
                        ComposeUtils.reconcile(groupId, $composer, groupId, setKeyHash);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0($composer, setModifier, modifier);
                    u.O_2 rowScope = u.O_2.b;
                    // The box is 176 by 99, and the same two sizes are passed again to the Poster
                    // inside it.
                    float posterWidth = 176;
                    float posterHeight = 99;
                    U.o_2 modifier7 = androidx.compose.foundation.layout.g.k(companion, posterWidth, posterHeight);
                    r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                    int boxGroupId = $composer.P;
                    I.k0_2 boxLocalMap = $composer.n();
                    U.o_2 boxModifier = U.a_2.d(modifier7, $composer);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(constructor2);
                    } else {
                        $composer.h0();
                    }
                    I.d_2.b0($composer, setMeasurePolicy, boxPolicy);
                    I.d_2.b0($composer, setLocalMap, boxLocalMap);
                    if ($composer.O || !c4.k_2.a($composer.L(), boxGroupId)) {
                        ComposeUtils.reconcile(boxGroupId, $composer, boxGroupId, setKeyHash);
                    }
                    I.d_2.b0($composer, setModifier, boxModifier);
                    androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                    Episode episode = (Episode) secondaryValue;
                    String episodeThumb = episode.thumb;
                    // Uses the episode's thumb unless k4.k_2.N0 returns true for it. In that case
                    // the poster of the VodItem held in tertiary is shown instead.
                    String image = k4.k_2.N0(episodeThumb) ? ((VodItem) tertiaryValue).poster : episodeThumb;
                    int number = episode.episode;
                    // The poster's second argument is the episode label. Example: episode 3 gives
                    // "E3", the same text shown at the start of the title row.
                    MediaScreens.Poster(image, "E" + number, e4.a_2.o(androidx.compose.foundation.layout.g.k(companion, posterWidth, posterHeight), z.e.b(6)),
                            false, 16, null, false, $composer, 1597440, 40);
                    $composer.U(1034419800);
                    // primary is the ResumeEntry or null. Null leaves out both the progress bar
                    // over the poster and the RESUME label in the title row.
                    ResumeEntry resumeEntry = (ResumeEntry) primaryValue;
                    if (resumeEntry != null) {
                        // The bar shows resumeEntry.progress(). It is aligned with U.b_2.q inside
                        // the box and padded by 4.
                        ThemeKt.ProgressBar(resumeEntry.progress(),
                                androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.g.c(boxScope.a(U.b_2.q), 1.0f), 4),
                                0L, $composer, 0, 4);
                    }
                    $composer.q(false);
                    $composer.q(true);
                    // Spacer of 16 between the poster box and the text column.
                    u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 16), $composer);
                    U.o_2 modifierB = u.N_2.b(1.0f);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, $composer, 0);
                    int columnGroupId = $composer.P;
                    I.k0_2 columnLocalMap = $composer.n();
                    U.o_2 columnModifier = U.a_2.d(modifierB, $composer);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(constructor2);
                    } else {
                        $composer.h0();
                    }
                    I.d_2.b0($composer, setMeasurePolicy, columnPolicy);
                    I.d_2.b0($composer, setLocalMap, columnLocalMap);
                    if ($composer.O || !c4.k_2.a($composer.L(), columnGroupId)) {
                        ComposeUtils.reconcile(columnGroupId, $composer, columnGroupId, setKeyHash);
                    }
                    I.d_2.b0($composer, setModifier, columnModifier);
                    // Title row: the episode number in the primary colour, then the title, then
                    // the optional duration and the resume label.
                    RowMeasurePolicy titlePolicy = u.M_2.b(startArrangement, centerVertically, $composer, 48);
                    int titleGroupId = $composer.P;
                    I.k0_2 titleLocalMap = $composer.n();
                    U.o_2 titleRowModifier = U.a_2.d(companion, $composer);
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(constructor2);
                    } else {
                        $composer.h0();
                    }
                    I.d_2.b0($composer, setMeasurePolicy, titlePolicy);
                    I.d_2.b0($composer, setLocalMap, titleLocalMap);
                    if ($composer.O || !c4.k_2.a($composer.L(), titleGroupId)) {
                        ComposeUtils.reconcile(titleGroupId, $composer, titleGroupId, setKeyHash);
                    }
                    I.d_2.b0($composer, setModifier, titleRowModifier);
                    String str5 = "E" + number;
                    Orbit.Companion.getClass();
                    ThemeKt.sizedText(str5, 15, Orbit.primaryColor(), true, null, 0, $composer, 3120, 48);
                    u.a_2.c(androidx.compose.foundation.layout.g.m(companion, spacing), $composer);
                    // The title gets rowScope.d(1.0f, false) as its modifier. The number, duration
                    // and resume label get none.
                    U.o_2 modifierD = rowScope.d(1.0f, false);
                    ThemeKt.sizedText(episode.title, 16, 0L, true, modifierD, 0, $composer, 3120, 36);
                    $composer.U(-1744724470);
                    // The duration and its leading spacer are emitted only when k4.k_2.N0 returns
                    // false for the duration. The surrounding group is opened either way.
                    if (!k4.k_2.N0(episode.duration)) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(companion, spacing), $composer);
                        long jTextColor2 = Orbit.textColor();
                        ThemeKt.sizedText(episode.duration, 12, jTextColor2, false, null, 0, $composer, 48, 56);
                    }
                    $composer.q(false);
                    $composer.U(-1744720107);
                    if (resumeEntry != null) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(companion, spacing), $composer);
                        // The label text is RESUME followed by PlayerScreen.formatElapsed of
                        // positionMs, drawn with Orbit.dividerColor().
                        ThemeKt.showLabel("RESUME ".concat(PlayerScreen.formatElapsed(resumeEntry.positionMs)), Orbit.dividerColor(), $composer, 0, 0);
                    }
                    $composer.q(false);
                    $composer.q(true);
                    $composer.U(1034450359);
                    // The plot is shown below the title row, with top padding 4, only when
                    // k4.k_2.N0 returns false for it.
                    if (!k4.k_2.N0(episode.plot)) {
                        long jTextColor3 = Orbit.textColor();
                        U.o_2 modifierM = androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 4, 0.0f, 0.0f, 13);
                        ThemeKt.sizedText(episode.plot, 13, jTextColor3, false, modifierM, 2, $composer, 221232, 8);
                    }
                    $composer.q(false);
                    // These two calls close the column and then the outer row. The box and the
                    // title row were closed earlier.
                    $composer.q(true);
                    $composer.q(true);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. Its argument order is secondary, primary, tertiary, kind, which differs
     * from the field order, so callers must follow the order in this signature.
     */
    public ScreenContent(Object secondary, Object primary, Object tertiary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Builds the update row (kind 7). updateState becomes primary and is read as a ContentItem,
     * scope goes to secondary and context goes to tertiary.
     */
    public ScreenContent(l4.z_2 scope, Context context, I.Z_2 updateState) {
        kind = 7;
        this.secondary = scope;
        this.tertiary = context;
        primary = updateState;
    }
}
