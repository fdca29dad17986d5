/*
 * Supplies the body of two dialogs through one three-argument callback, and variant decides which:
 * 0, set by the first constructor, is an add-to-favorites dialog for one channel, and 1, set by
 * the second, is a troubleshooting report. The shared Object fields hold different types per
 * variant: target is a Channel or a Context, holder a LazyListState or a q4.c_2, and arg an
 * Integer or an I.d0_2. Each branch casts them back to what its constructor stored. Both branches
 * read the I.Z_2 states on every call, keep their list content and click callbacks in the
 * composer, and hand the real work to LazyListDsl, StateUpdateAction and ScrollEngine, or to
 * DetailsActions and CategoryScreenLambda.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.components.LazyListDsl;
import app.player.DetailsActions;
import app.playlist.Channel;
import app.playlist.ConnectivityLevel;
import app.playlist.FavList;
import app.playlist.FavoriteLists;
import app.playlist.ParseResult;
import app.playlist.PlaylistUtils;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Both constructors assign every field, so what target, holder and arg mean depends only on
 * variant.
 */
public final class ListsDialogContent implements b4.f_2 {
    /**
     * 0 selects the favorites branch; the switch sends every other value to the default branch,
     * which is troubleshooting.
     */
    public final int variant;
    public final Object target;
    public final Object holder;
    /**
     * Variant 0 reads this as the current List of FavList; variant 1 reads it as a ParseResult
     * that may be null.
     */
    public final I.Z_2 mainState;
    public final Object arg;
    public final Z.o_2 focusRequester;
    public final b4.a_2 onDone;
    /**
     * Variant 0 hands it to the New list action; variant 1 reads it as nullable log text to show
     * line by line.
     */
    public final I.Z_2 detailState;
    /**
     * Variant 0 hands it to the Manage lists action; variant 1 calls length() on it as a String,
     * so there it must never hold null.
     */
    public final I.Z_2 extraState;

    /**
     * Builds the favorites dialog; num may be null, and whether it is null decides which control
     * gets the focus requester.
     */
    public ListsDialogContent(Channel channel, LazyListState lazyListState, I.Z_2 mutableState, Integer num, Z.o_2 focusRequester, b4.a_2 function0, I.Z_2 mutableState2, I.Z_2 mutableState3) {
        variant = 0;
        target = channel;
        holder = lazyListState;
        mainState = mutableState;
        arg = num;
        this.focusRequester = focusRequester;
        onDone = function0;
        detailState = mutableState2;
        extraState = mutableState3;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 extraState = this.extraState;
        // Every cached object below is rebuilt when the value read back from the composer equals
        // this marker.
        I.T_2 empty = I.l_2.a;
        U.o_2 modifier = U.l_2.a;
        I.R0_2 mainState = this.mainState;
        Object target = this.target;
        Object arg = this.arg;
        Object holder = this.holder;
        switch (this.variant) {
            case 0:
                {
                    u.s scope = (u.s) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    c4.k_2.e(scope, "$this$OrbitDialog");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeKt.SizedText("Add to favorites", 20, 0L, true, null, 0, composer, 3126, 52);
                        Channel channel = (Channel) target;
                        String cleaned = PlaylistUtils.cleanTitle(channel.name);
                        List lists = (List) mainState.getValue();
                        String channelKey = channel.getUrlKey();
                        c4.k_2.e(lists, "lists");
                        c4.k_2.e(channelKey, "key");
                        // Counts the lists whose ids contain this channel's URL key. A count of 0
                        // gives "Not in a favorites list" and 1 gives "In 1 list". Larger counts
                        // go to A.p_2.i with the "In " and " lists" pieces, and the result is
                        // joined to the cleaned name with a middle dot.
                        int size = FavoriteLists.idsContaining(channelKey, lists).size();
                        String subtitle = ComposeUtils.joinWith(cleaned, "  \u00b7  ",
                                size != 0 ? size != 1 ? A.p_2.i(size, "In ", " lists") : "In 1 list"
                                : "Not in a favorites list");
                        Orbit.instance.getClass();
                        ThemeKt.SizedText(subtitle, 12, Orbit.textColor(), false, null, 2, composer, 196656, 24);
                        List listOfLists = (List) mainState.getValue();
                        c4.k_2.e(listOfLists, "lists");
                        List suggestions;
                        // When the lists are full, nothing is suggested and suggestions becomes
                        // O3.w_2.j instead of filtered defaults.
                        if (!FavoriteLists.hasRoom(listOfLists)) {
                            suggestions = O3.w_2.j;
                        } else {
                            // default categories that no existing list matches
                            Iterable defaults = FavoriteLists.DEFAULT_CATEGORIES;
                            ArrayList list = new ArrayList<>();
                            // A default category is suggested only if no existing list's name
                            // passes k4.r_2.r0 against it. For example, with no lists at all every
                            // default category is suggested.
                            for (Object element : defaults) {
                                String category = (String) element;
                                // Breaking out of this block means no list matched, so the
                                // category is added; the continue inside skips a matched one.
                                missing: {
                                    if (!listOfLists.isEmpty()) {
                                        Iterator iterator = listOfLists.iterator();
                                        Object existing;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break missing;
                                            }
                                            existing = iterator.next();
                                        } while (!k4.r_2.r0(((FavList) existing).name, category));
                                        continue;
                                    }
                                }
                                list.add(element);
                            }
                            suggestions = list;
                        }
                        U.o_2 listModifier = androidx.compose.foundation.layout.g.g(modifier, 0.0F, 260, 1);
                        u.f_2 spacing = u.i_2.g(6);
                        composer.U(-1629872700);
                        boolean stateChanged = composer.g(mainState);
                        // The non-short-circuit | runs all three checks on every call. The list
                        // content is rebuilt when the state, the channel or the suggestions list
                        // reports a change.
                        boolean invalid = composer.i(channel) | stateChanged | composer.i(suggestions);
                        Object content = composer.L();
                        if (invalid || content == empty) {
                            // arg is cast back to the Integer that the first constructor stored.
                            content = new LazyListDsl(suggestions, this.mainState, channel, (Integer) arg, this.focusRequester, 3);
                            composer.e0(content);
                        }
                        b4.c_2 listContent = (b4.c_2) content;
                        composer.q(false);
                        // Passing the stored LazyListState here lets ScrollEngine, built below,
                        // act on the same list.
                        l0.c_2.b(listModifier, (LazyListState) holder, null, false, spacing, null, null, false, listContent, composer, 24582, 236);
                        composer.U(-1629859008);
                        // The placeholder appears only when there are neither existing lists nor
                        // suggestions to pick from.
                        if (((List) mainState.getValue()).isEmpty() && suggestions.isEmpty()) {
                            Orbit.instance.getClass();
                            ThemeKt.SizedText("No lists yet.", 12, Orbit.textColor(), false, null, 0, composer, 54, 56);
                        }
                        composer.q(false);
                        // Opens the row that holds the New list card (or the limit note), Manage
                        // lists and Done, spaced 10 apart.
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.s, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 locals = composer.n();
                        U.o_2 rowModifier = U.a_2.d(modifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, rowPolicy);
                        I.d_2.b0(composer, t0.g.e_2, locals);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        List defaultCategories = FavoriteLists.DEFAULT_CATEGORIES;
                        // hasRoom is read again from the current state, so the card choice agrees
                        // with the suggestion filter above.
                        boolean hasRoom = FavoriteLists.hasRoom((List) mainState.getValue());
                        Z.o_2 focusRequester = this.focusRequester;
                        if (hasRoom) {
                            // No input is checked for this slot, so the StateUpdateAction over
                            // detailState is built once and reused on later calls.
                            Object onNewList = A.p_2.f(composer, -1135043712, -1135043002);
                            if (onNewList == empty) {
                                I.Z_2 detailState = this.detailState;
                                onNewList = new StateUpdateAction(detailState, 13);
                                composer.e0(onNewList);
                            }
                            b4.a_2 newListAction = (b4.a_2) onNewList;
                            composer.q(false);
                            // New list carries the focus requester only when no list exists yet.
                            ThemeKt.ThemedCard("New list\u2026", newListAction,
                                    ((List) mainState.getValue()).isEmpty() ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier,
                                    false, false, null, null, composer, 54, 120);
                            composer.q(false);
                        } else {
                            composer.U(-1135039775);
                            Orbit.instance.getClass();
                            // Shown in place of New list whenever FavoriteLists.hasRoom is false;
                            // the limit itself is enforced there, not by this text.
                            ThemeKt.SizedText("20 lists is the limit", 12, Orbit.textColor(), false, null, 0, composer, 54, 56);
                            composer.q(false);
                        }
                        composer.U(-1135037923);
                        // Manage lists appears only when at least one list exists.
                        if (!((List) mainState.getValue()).isEmpty()) {
                            composer.U(-1135036312);
                            Object onManage = composer.L();
                            if (onManage == empty) {
                                onManage = new StateUpdateAction(extraState, 14);
                                composer.e0(onManage);
                            }
                            b4.a_2 manageAction = (b4.a_2) onManage;
                            composer.q(false);
                            ThemeKt.ThemedCard("Manage lists", manageAction, null, false, false, null, null, composer, 54, 124);
                        }
                        composer.q(false);
                        // Done carries the focus requester only when lists exist and arg is null.
                        // When arg is set, no card in this row takes it, and LazyListDsl also
                        // receives it.
                        U.o_2 doneModifier = !((List) mainState.getValue()).isEmpty() && (Integer) arg == null
                                ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier;
                        ThemeKt.ThemedCard("Done", onDone, doneModifier, true, false, null, null, composer, 3078, 112);
                        composer.q(true);
                        composer.U(-1629838853);
                        // ScrollEngine is rebuilt when mainState or the LazyListState reports a
                        // change. It gets the state, arg, the list state and the focus requester.
                        boolean restart = composer.g(mainState) | composer.g((LazyListState) holder);
                        Object effect = composer.L();
                        if (restart || effect == empty) {
                            Integer num = (Integer) arg;
                            I.Z_2 state = this.mainState;
                            LazyListState lazyListState = (LazyListState) holder;
                            Z.o_2 requester = this.focusRequester;
                            effect = new ScrollEngine(state, num, lazyListState, requester, null);
                            composer.e0(effect);
                        }
                        b4.e scrollEffect = (b4.e) effect;
                        composer.q(false);
                        I.d_2.e(composer, scrollEffect, unit);
                    }
                    return unit;
                }
            default:
                {
                    u.s scope = (u.s) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    c4.k_2.e(scope, "$this$OrbitDialog");
                    // Unlike variant 0, this branch folds a check of scope into the flags, because
                    // scope.a is used below to build the list modifier.
                    if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeKt.SizedText("Troubleshoot", 22, 0L, true, null, 0, composer, 3126, 52);
                        Orbit.instance.getClass();
                        ThemeKt.SizedText("Checks run on this TV only. The report hides playlist addresses, logins, passwords and emails. Nothing is sent anywhere.",
                                12, Orbit.textColor(), false, null, 2, composer, 196662, 24);
                        ParseResult result = (ParseResult) mainState.getValue();
                        composer.U(-1974701031);
                        // When result is null, the headline, the next step and the notes are all
                        // left out.
                        if (result != null) {
                            ConnectivityLevel allGood = ConnectivityLevel.ALL_GOOD;
                            // The headline uses the primary colour only for the ALL_GOOD verdict;
                            // every other verdict uses the accent colour.
                            long headlineColor = result.verdict == allGood ? Orbit.primaryColor() : Orbit.accentColor();
                            ThemeKt.SizedText(result.headline, 20, headlineColor, true, null, 0, composer, 3120, 48);
                            long stepColor = Orbit.errorColor();
                            ThemeKt.SizedText(result.nextStep, 14, stepColor, false, null, 4, composer, 196656, 24);
                            composer.U(-1974694438);
                            // result.notes is cast to an ArrayList of String, so any other type
                            // fails here.
                            for (String note : (ArrayList<String>) result.notes) {
                                Orbit.instance.getClass();
                                ThemeKt.SizedText(note, 12, Orbit.textColor(), false, null, 2, composer, 196656, 24);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        I.Z_2 detailState = this.detailState;
                        String log = (String) detailState.getValue();
                        List lines;
                        // A null log shows a single placeholder line; otherwise the text goes
                        // through k4.k_2.S0 to form the lines.
                        if (log != null) {
                            lines = k4.k_2.S0(log);
                        } else {
                            lines = R2.D_2.C("Checking your internet, your provider and the app\u2026");
                        }
                        U.o_2 listModifier = scope.a(androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.g.c(modifier,
                                1.0F), 0.0F, 300, 1), false);
                        u.f_2 spacing = u.i_2.g(2);
                        composer.U(-1974684744);
                        boolean linesChanged = composer.i(lines);
                        Object content = composer.L();
                        // A new DetailsActions is built whenever the lines check reports a change.
                        if (linesChanged || content == empty) {
                            content = new DetailsActions(2, lines);
                            composer.e0(content);
                        }
                        b4.c_2 listContent = (b4.c_2) content;
                        composer.q(false);
                        // No list state is passed here, unlike the favorites list, so nothing
                        // outside holds a scroll handle for it.
                        l0.c_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576, 238);
                        composer.U(-1974681942);
                        // An empty string hides the message line; a null here would throw.
                        if (((String) extraState.getValue()).length() > 0) {
                            String message = (String) extraState.getValue();
                            Orbit.instance.getClass();
                            ThemeKt.SizedText(message, 12, Orbit.primaryColor(), false, null, 2, composer, 196656, 24);
                        }
                        composer.q(false);
                        u.f_2 horizontalSpacing = u.i_2.g(10);
                        u.f_2 verticalSpacing = u.i_2.g(8);
                        // Casts back the second constructor's holder, arg and target, then hands
                        // them and the states to CategoryScreenLambda, which supplies the contents
                        // of the layout below.
                        q4.c_2 scopeHolder = (q4.c_2) holder;
                        I.Z_2 extra = this.extraState;
                        I.d0_2 intState = (I.d0_2) arg;
                        Context context = (Context) target;
                        Z.o_2 focusRequester = this.focusRequester;
                        b4.a_2 onDone = this.onDone;
                        // Lays out CategoryScreenLambda's items with 10 horizontal and 8 vertical
                        // spacing.
                        u.a_2.b(null, horizontalSpacing, verticalSpacing, 0, 0, null,
                                Q.b_2.c(962419387, new CategoryScreenLambda(context, focusRequester, scopeHolder, onDone, detailState, extra, intState), composer), composer, 1573296, 57);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the troubleshooting dialog. Its parameter order differs from the first constructor:
     * the Context goes into target, the scope into holder and intState into arg.
     */
    public ListsDialogContent(I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, Context context, Z.o_2 focusRequester, q4.c_2 scope, b4.a_2 function0, I.d0_2 intState) {
        variant = 1;
        mainState = mutableState;
        detailState = mutableState2;
        extraState = mutableState3;
        target = context;
        this.focusRequester = focusRequester;
        holder = scope;
        onDone = function0;
        arg = intState;
    }
}
