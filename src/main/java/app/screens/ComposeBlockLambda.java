/*
 * Draws one of four composable blocks, chosen by variant: an "All channels" rail item, the content
 * of an OrganizeFrame, the body of an update dialog, or a search rail item. The five Object fields
 * hold captured values whose type and role depend on variant, and invoke casts them back on every
 * call. Each branch first checks the changed flags and may skip drawing entirely. Otherwise it
 * builds its callbacks, reuses the ones read back from the composer unless their inputs changed,
 * and passes them to the screen's composables.
 */
package app.screens;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.dvr.FlowLambda;
import app.player.DefaultActions;
import app.playlist.ChannelSetState;
import app.playlist.ContentItem;
import app.playlist.DownloadProgress;
import app.playlist.DownloadReady;
import app.playlist.NeedsPermission;
import app.playlist.ScrollLambda;
import app.playlist.UpdateActions;
import app.playlist.UpdateChecker;
import app.playlist.UpdateInfo;
import app.strings.StringsParsers;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeBlockLambda implements Function3 {
    /**
     * Selects the branch in invoke. The values 0, 1 and 2 have their own cases, and every other
     * value, including the 3 set by the last constructor, falls to default.
     */
    public final int variant;
    /**
     * The slots first to fifth are untyped, and each branch casts them to what it expects. A
     * constructor call with the wrong types therefore only fails at the cast inside invoke.
     */
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 1. Its first parameter is stored in fifth, not first, and the branch checks
     * the three states for changes in the order fifth, first, second.
     */
    public ComposeBlockLambda(MutableState fifth, MutableState first, MutableState second, ChannelSetState third, Z.o_2 fourth) {
        this.variant = 1;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General constructor for the other variants. The caller supplies variant, and the slot order
     * must match what that branch casts.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier base = U.l_2.a;
        Unit unit = Unit.INSTANCE;
        // empty is the marker compared with each value read back from the composer. A match means
        // nothing has been stored yet, so the callback is built and stored.
        I.T_2 empty = I.l_2.a;
        switch (this.variant) {
            case 0: {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Drawing is skipped only when the masked flags equal 16 and composer.C() is true.
                // For example, changed = 16 gives 16 & 0x11 = 16, while changed = 17 gives 17 and
                // always draws.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The rail item counts as selected only while the key in first is "__all__".
                    boolean selected = Intrinsics.areEqual((String) this.first, "__all__");
                    RoundedCornerShape shape = HomeScreenKt.shape;
                    // The count comes from the size of the list held in the state in fifth, read
                    // fresh on every draw.
                    Integer count = ((List) ((MutableState) this.fifth).getValue()).size();
                    // Both modifier factories are applied in order: the one in second with
                    // "__all__", then the one in third with "rail:all".
                    Modifier rowModifier = ((Modifier) ((Function1) this.second).invoke("__all__"))
                            .then((Modifier) ((Function1) this.third).invoke("rail:all"));
                    composer.U(2091807350);
                    Function1 onSelect = (Function1) this.fourth;
                    boolean selectChanged = composer.g(onSelect);
                    Object remembered = composer.L();
                    // The click wrapper is rebuilt only when onSelect changed or nothing is stored
                    // yet. Otherwise the stored instance is reused, so the same Function0 survives
                    // recompositions.
                    if (selectChanged || remembered == empty) {
                        remembered = new ClickLambda(11, onSelect);
                        composer.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    // Passes 0L as the color, unlike the search item, which passes the accent
                    // color.
                    HomeScreenKt.navItem("All channels", "\u25ce", selected, count, 0L, null, rowModifier, onClick, composer, 54, 48);
                }
                return unit;
            }
            case 1: {
                u.s frameScope = (u.s) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(frameScope, "$this$OrganizeFrame");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Items in the frame are spaced 4 apart.
                    u.f_2 spacing = u.i_2.g(4);
                    composer.U(-752951184);
                    // The content lambda is rebuilt when any of the three states changes. A new
                    // value in third or fourth alone keeps the old lambda.
                    boolean statesChanged = composer.g((MutableState) this.fifth) | composer.g((MutableState) this.first) | composer.g((MutableState) this.second);
                    Object remembered = composer.L();
                    if (statesChanged || remembered == empty) {
                        // FlowLambda receives the values in the order fifth, third, fourth, first,
                        // second, with tag 7.
                        remembered = new FlowLambda((MutableState) this.fifth, (ChannelSetState) this.third, (Z.o_2) this.fourth, (MutableState) this.first, (MutableState) this.second, 7);
                        composer.e0(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    composer.q(false);
                    l0.c_2.b(null, null, null, false, spacing, null, null, false, content, composer, 24576, 239);
                }
                return unit;
            }
            case 2: {
                u.s dialogScope = (u.s) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$OrbitDialog");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    UpdateInfo updateInfo = (UpdateInfo) this.first;
                    String title = "Update available v".concat(k4.k_2.X0(updateInfo.version, "v"));
                    Orbit.INSTANCE.getClass();
                    ThemeKt.OrbitText(title, 24, Orbit.accent(), true, null, 0, composer, 3120, 48);
                    UpdateChecker updateChecker = UpdateChecker.INSTANCE;
                    Context context = (Context) this.second;
                    // The second line names the installed version. The checksum note is added only
                    // when updateInfo has at least one of checksum or altChecksum; with both null,
                    // the third part is the empty string.
                    ThemeKt.OrbitText(StringsParsers.join("You have v", UpdateChecker.installedVersion(context),
                            updateInfo.checksum == null && updateInfo.altChecksum == null ? "" : "  \u00b7  download is checksum-verified"), 13,
                            Orbit.secondaryText(), false, null, 0, composer, 48, 56);
                    // This U call is closed by the q(false) after the notes block, so the pair
                    // stays matched whether or not the notes are drawn.
                    composer.U(68906275);
                    // The notes block runs only when k4.k_2.N0(updateInfo.notes) is false. Its
                    // ScrollLambda is rebuilt only when updateInfo changes.
                    if (!k4.k_2.N0(updateInfo.notes)) {
                        Modifier notesModifier = androidx.compose.foundation.layout.g.g(base, 0.0F, 220, 1);
                        composer.U(68908538);
                        boolean infoChanged = composer.g(updateInfo);
                        Object remembered = composer.L();
                        if (infoChanged || remembered == empty) {
                            remembered = new ScrollLambda(14, updateInfo);
                            composer.e0(remembered);
                        }
                        Function1 notes = (Function1) remembered;
                        composer.q(false);
                        l0.c_2.b(notesModifier, null, null, false, null, null, null, false, notes, composer, 6, 254);
                    }
                    composer.q(false);
                    // third holds the download status. Only DownloadReady, DownloadProgress and
                    // NeedsPermission draw anything below the text; any other status adds nothing.
                    ContentItem status = (ContentItem) this.third;
                    boolean ready = status instanceof DownloadReady;
                    U.f_2 centerVertically = U.b_2.s;
                    // The requester in fifth is attached to the first button of whichever row is
                    // shown, "Update now" or "Open settings". It is never attached to "Install" or
                    // "Later".
                    Z.o_2 focusRequester = (Z.o_2) this.fifth;
                    if (ready) {
                        composer.U(68913217);
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), centerVertically, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 locals = composer.n();
                        Modifier rowModifier = U.a_2.d(base, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        // The row started here is closed by the q(true) after its buttons. When
                        // composer.O is true, the node is created through constructor; otherwise
                        // h0 is called instead.
                        composer.Y();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        // The measure policy, composition locals and modifier are written in that
                        // order. The key hash is written between them only when composer.O is true
                        // or the stored value differs from keyHash.
                        I.d_2.b0(composer, t0.g.f, rowPolicy);
                        I.d_2.b0(composer, t0.g.e_2, locals);
                        t0.e setHash = t0.g.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(1617368831);
                        q4.c_2 scope = (q4.c_2) this.fourth;
                        // The update action is rebuilt when scope, context or updateInfo changes;
                        // otherwise the stored one is reused.
                        boolean updateChanged = composer.i(scope) | composer.i(context) | composer.g(updateInfo);
                        Object remembered = composer.L();
                        if (updateChanged || remembered == empty) {
                            remembered = new UpdateActions(scope, context, updateInfo, 25);
                            composer.e0(remembered);
                        }
                        Function0 onUpdate = (Function0) remembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Update now", onUpdate, androidx.compose.ui.focus.a_2.b(base, focusRequester), true, false, null, null,
                                composer, 3078, 112);
                        composer.U(1617373218);
                        Object rememberedLater = composer.L();
                        // The Later action has no inputs, so it is built once and then reused.
                        if (rememberedLater == empty) {
                            rememberedLater = new DefaultActions(26);
                            composer.e0(rememberedLater);
                        }
                        Function0 onLater = (Function0) rememberedLater;
                        composer.q(false);
                        ThemeKt.OrbitButton("Later", onLater, null, false, false, null, null, composer, 54, 124);
                        // q(true) closes the row started above, and the following q(false) closes
                        // this branch's U call. Keep both when moving buttons.
                        composer.q(true);
                        composer.q(false);
                    } else if (status instanceof DownloadProgress) {
                        composer.U(2136625619);
                        DownloadProgress progress = (DownloadProgress) status;
                        // The percentage is (int)(progress * 100), which truncates rather than
                        // rounds: 0.456 gives 45, not 46, and 1.0 gives 100.
                        ThemeKt.OrbitText(StringsParsers.surround((int) (progress.progress * 100), "Downloading\u2026 ", "%"), 14, Orbit.primaryText(), false,
                                null, 0, composer, 48, 56);
                        Modifier barModifier = androidx.compose.foundation.layout.g.c(base, 1.0F);
                        ThemeKt.OrbitProgress(progress.progress, barModifier, 0L, composer, 48, 4);
                        composer.q(false);
                    } else if (status instanceof NeedsPermission) {
                        composer.U(2136856259);
                        // The text depends on k4.r_2.r0 applied to Build.MANUFACTURER and
                        // "Amazon". The first message is shown when it returns true, the second
                        // otherwise.
                        ThemeKt.OrbitText(k4.r_2.r0(Build.MANUFACTURER, "Amazon")
                                ? "Fire TV needs your OK once: Settings \u203a My Fire TV \u203a Developer options \u203a Install unknown apps \u203a turn TYTV on. Press Back to return here and the installer opens."
                                : "To install updates, allow TYTV under Settings \u203a Apps \u203a Special app access \u203a Install unknown apps, then come back and press Install.",
                                14, Orbit.primaryText(), false, null, 4, composer, 196656, 24);
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), centerVertically, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 locals = composer.n();
                        Modifier rowModifier = U.a_2.d(base, composer);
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
                        t0.e setHash = t0.g.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelpers.setKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(1617399866);
                        boolean contextChanged = composer.i(context);
                        Object remembered = composer.L();
                        if (contextChanged || remembered == empty) {
                            remembered = new SettingsLauncher(context, 1);
                            composer.e0(remembered);
                        }
                        Function0 onSettings = (Function0) remembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Open settings", onSettings, androidx.compose.ui.focus.a_2.b(base, focusRequester), true, false, null,
                                null, composer, 3078, 112);
                        composer.U(1617404309);
                        // Unlike the update action, the install action also depends on status, so
                        // a new NeedsPermission value rebuilds it.
                        boolean installChanged = composer.i(context) | composer.g(updateInfo) | composer.g(status);
                        Object rememberedInstall = composer.L();
                        if (installChanged || rememberedInstall == empty) {
                            rememberedInstall = new UpdateActions(context, updateInfo, status, 26);
                            composer.e0(rememberedInstall);
                        }
                        Function0 onInstall = (Function0) rememberedInstall;
                        composer.q(false);
                        ThemeKt.OrbitButton("Install", onInstall, null, false, false, null, null, composer, 6, 124);
                        composer.U(1617407074);
                        Object rememberedLater = composer.L();
                        if (rememberedLater == empty) {
                            rememberedLater = new DefaultActions(27);
                            composer.e0(rememberedLater);
                        }
                        Function0 onLater = (Function0) rememberedLater;
                        composer.q(false);
                        ThemeKt.OrbitButton("Later", onLater, null, false, false, null, null, composer, 54, 124);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // An unhandled status still gets its own U and q pair, so every branch
                        // keeps the same pairing.
                        composer.U(2137666134);
                        composer.q(false);
                    }
                }
                return unit;
            }
            default: {
                v.c_2 itemScope = (v.c_2) receiver;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Locale.ROOT keeps the lowercase label independent of the device language.
                    // "Movies" gives "Search movies" everywhere, and an "I" never becomes a
                    // dotless i under a Turkish locale.
                    String lowerLabel = ((String) this.first).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerLabel, "toLowerCase(...)");
                    String label = "Search ".concat(lowerLabel);
                    // third is the current key. The search item is selected, and takes the
                    // requester in fourth, only when that key is "__vodsearch__".
                    String key = (String) this.third;
                    boolean selected = key.equals("__vodsearch__");
                    Orbit.INSTANCE.getClass();
                    long color = Orbit.accent();
                    // Whichever modifier results is then wrapped by focusRestorer with the ScreenMemo
                    // in fifth under "r:search".
                    U.o_2 searchModifier = NavMemoryKt.focusRestorer(key.equals("__vodsearch__")
                            ? androidx.compose.ui.focus.a_2.b(base, (Z.o_2) this.fourth) : base, (ScreenMemo) this.fifth, "r:search");
                    composer.U(1994466708);
                    Function1 onSearch = (Function1) this.second;
                    boolean searchChanged = composer.g(onSearch);
                    Object remembered = composer.L();
                    // The same reuse rule applies: NavigateAction (16: "__vodsearch__") is rebuilt only when onSearch
                    // changed or nothing is stored.
                    if (searchChanged || remembered == empty) {
                        remembered = new NavigateAction(16, onSearch);
                        composer.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    // Passes null as the count and the accent color as the color.
                    HomeScreenKt.navItem(label, "\u2315", selected, null, color, null, searchModifier, onClick, composer, 48, 40);
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 3, which invoke handles in its default case. Parameters arrive in the order
     * first, third, fourth, fifth, second.
     */
    public ComposeBlockLambda(String first, String third, Z.o_2 fourth, ScreenMemo fifth, Function1 second) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }
}
