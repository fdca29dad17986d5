/*
 * Draws small pieces of a settings and browsing screen: a track option with a selected bullet and
 * optional detail, a catch-up channel row with a programme count and archive length, a channel
 * name with its group, the user's group list, login-change counts, a Backup & Restore card, a
 * crash-report toggle with a waiting-report count, a Multi-view card, update notes, and a Movies
 * or TV Shows heading. One class holds every body. The constructor fixes lambdaId and captured,
 * and invoke switches on lambdaId and casts captured to the type that body needs. Layout bodies
 * repeat one node set-up sequence before emitting ThemeKt text, and a few bodies keep remembered
 * values across calls.
 */
package app.player;

import app.crash.CrashReporter;
import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.ChannelMoveCounts;
import app.playlist.ItemKind;
import app.playlist.PlaylistUtils;
import app.playlist.UpdateInfo;
import app.screens.CatchUpRow;
import app.screens.ComposeUtils;
import app.screens.CrashReportToggle;
import app.screens.LabelSource;
import app.screens.MoveCountEvent;
import app.screens.ViewLambda;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

/**
 * Several composable content lambdas in one class; {@link #lambdaId} picks the body
 * and {@link #captured} holds the value that body captured.
 */
public final class SettingsPageContent implements b4.Function3 {
    /**
     * Selects the switch case in invoke: 0 through 8 each have a body, and any other value,
     * negative included, runs the default heading body.
     */
    public final int lambdaId;
    /**
     * Its runtime type must match lambdaId: 0 TrackOption, 1 CatchUpRow, 2 Channel, 3 List, 4
     * ChannelMoveCounts, 5 b4.Function0, 6 Context, 7 MoveCountEvent, 8 UpdateInfo, any other id
     * ItemKind; a mismatched pair fails with ClassCastException at that case's cast.
     */
    public final Object captured;

    /**
     * Stores both values unchanged, so one instance always runs the same body with the same
     * captured value.
     */
    public SettingsPageContent(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * Cases 0, 1, 2 and 7 cast receiver to u.n_2, and the others cast it to v.LazyItemScope.
     * changed must be a Number, and its int value gates the skip branch. Every path returns
     * N3.Unit.a and builds its output through calls on the ComposerImpl rather than through the
     * return value.
     */
    @Override // b4.Function3
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // A fresh local on each call, so case 1 setting it to "" for a single programme never
        // carries into case 6, which still adds "s" for counts other than 1.
        String plural = "s";
        // Cases 3 and 6 compare slot reads against this object by identity to decide whether a
        // remembered value must be created and stored.
        I.T_2 empty = I.l_2.a;
        U.l_2 modifierCompanion = U.l_2.a;
        N3.Unit unit = N3.Unit.a;
        // Read once here and cast inside each case, so only the branch chosen by lambdaId fixes
        // the expected type.
        Object value = this.captured;
        switch (this.lambdaId) {
            case 0: {
                u.n_2 cardScope = (u.n_2) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(cardScope, "$this$FocusCard");
                // Skip when the inputs did not change and the composer allows skipping.
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    U.l_2 modifierCompanion2 = U.l_2.a;
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion2, 12, 9);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(padded, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, columnPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    // ComposeUtils.updateSlot runs only when composerImpl.O is true or the value
                    // read by L() differs from keyHash, so an unchanged key is not written again;
                    // every layout case below repeats this test.
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, materialized);
                    // Text is the bullet plus the label, so a selected "Audio" becomes "● Audio"
                    // and an unselected one "○ Audio"; the same selected flag is passed as the
                    // fourth SizedText argument.
                    TrackOption trackOption = (TrackOption) value;
                    ThemeKt.SizedText((trackOption.selected ? "● " : "○ ") + trackOption.label, 15, 0L, trackOption.selected, null, 0, composerImpl, 48, 52);
                    composerImpl.U(-2126095426);
                    // The detail line, smaller and indented by 22, appears only for a non-empty
                    // detail, so an option without extra information shows a single line.
                    if (trackOption.detail.length() > 0) {
                        Orbit.instance.getClass();
                        long textColor = Orbit.textColor();
                        U.o_2 indented = androidx.compose.foundation.layout.a_2.m(modifierCompanion2, 22, 0.0f, 0.0f, 0.0f, 14);
                        ThemeKt.SizedText(trackOption.detail, 12, textColor, false, indented, 0, composerImpl, 24624, 40);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 1: {
                u.n_2 cardScope = (u.n_2) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(cardScope, "$this$FocusCard");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // Builds a row whose first child is a column given weight 1.0f, so the column
                    // fills the width left over after the trailing "↺" label.
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12, 10);
                    U.f_2 verticalAlignment = U.b_2.t;
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, verticalAlignment, composerImpl, 48);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(padded, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    t0.e setPolicy = t0.g.f;
                    I.d_2.b0(composerImpl, setPolicy, rowPolicy);
                    t0.e setLocalMap = t0.g.e_2;
                    I.d_2.b0(composerImpl, setLocalMap, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0(composerImpl, setModifier, materialized);
                    // The column reuses nodeFactory, setPolicy, setLocalMap, setKeyHash and
                    // setModifier taken for the row, but reads its own keyHash and local map so
                    // that each node gets its own values.
                    U.o_2 weighted = u.N_2.b(1.0f);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composerImpl, 0);
                    int columnKeyHash = composerImpl.P;
                    I.k0_2 columnLocalMap = composerImpl.n();
                    U.o_2 columnModifier = U.a_2.d(weighted, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, setPolicy, columnPolicy);
                    I.d_2.b0(composerImpl, setLocalMap, columnLocalMap);
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(columnKeyHash))) {
                        ComposeUtils.updateSlot(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, setModifier, columnModifier);
                    // Title and summary are emitted after the column's set-up and before the first
                    // q(true); the "↺" label comes after that call, so it is emitted after the
                    // column is finished and not inside it.
                    CatchUpRow catchUpRow = (CatchUpRow) value;
                    Channel channel = catchUpRow.channel;
                    ThemeKt.SizedText(PlaylistUtils.cleanTitle(channel.name), 16, 0L, true, null, 0, composerImpl, 3120, 52);
                    List programs = catchUpRow.programs;
                    int size = programs.size();
                    // Pluralises from the list size: 1 gives "1 programme", while 0 or 3 give "0
                    // programmes" and "3 programmes".
                    if (programs.size() == 1) {
                        plural = "";
                    }
                    k4.h_2 liveUrlPattern = ArchiveUrls.liveUrlPattern;
                    int archiveDays = channel.catchupDays;
                    // Zero or negative catch-up days fall back to 2, and the text below caps the
                    // shown value at 2, so the shown figure is always 1 or 2: 0 shows 2, 1 shows
                    // 1, 7 shows 2.
                    if (archiveDays <= 0) {
                        archiveDays = 2;
                    }
                    // For three programmes on a channel with 7 catch-up days this yields "3
                    // programmes · up to 2d archive".
                    String summary = size + " programme" + plural + " · up to " + (archiveDays > 2 ? 2 : archiveDays) + "d archive";
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(summary, 12, Orbit.textColor(), false, null, 0, composerImpl, 48, 56);
                    composerImpl.q(true);
                    // Emitted after the column is finished and before the row's q(true), so the
                    // label sits in the row to the right of the weighted column.
                    ThemeKt.showLabel("↺", Orbit.dividerColor(), composerImpl, 6, 0);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 2: {
                u.n_2 cardScope = (u.n_2) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(cardScope, "$this$FocusCard");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12, 6);
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, U.b_2.s, composerImpl, 0);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(padded, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, materialized);
                    Channel channel = (Channel) value;
                    // The cleaned name gets weight 1.0f, so it takes the free width and pushes the
                    // smaller group text to the row's end.
                    ThemeKt.SizedText(PlaylistUtils.cleanTitle(channel.name), 14, 0L, false, u.N_2.b(1.0f), 0, composerImpl, 48, 44);
                    Orbit.instance.getClass();
                    long textColor = Orbit.textColor();
                    ThemeKt.SizedText(channel.group, 11, textColor, false, null, 0, composerImpl, 48, 56);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 3: {
                v.LazyItemScope lazyItemScope = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // Keeps one ViewLambda(8) instance across calls: it is created and stored with
                    // e0 only when the slot read returns the empty object, and later calls reuse
                    // the stored instance.
                    composerImpl.U(1709376238);
                    Object remembered = composerImpl.L();
                    if (remembered == empty) {
                        remembered = new ViewLambda(8);
                        composerImpl.e0(remembered);
                    }
                    b4.Function1 transform = (b4.Function1) remembered;
                    composerImpl.q(false);
                    // Prefixes "Your groups: " to the string O3.o_2.s0 builds from the captured
                    // list, the "  ·  " separator and the remembered transform.
                    String groupsText = "Your groups: ".concat(O3.o_2.s0((List) value, "  ·  ", null, null, transform, 30));
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(groupsText, 13, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                }
                return unit;
            }
            case 4: {
                v.LazyItemScope lazyItemScope2 = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope2, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // Text comes from ChannelMoveCounts.describe() with the "Last login change: "
                    // prefix added by ComposeUtils.withPrefix; the modifier carries the tag
                    // "rekey-counts".
                    String loginChange = ComposeUtils.withPrefix("Last login change: ", ((ChannelMoveCounts) value).describe());
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(loginChange, 13, Orbit.primaryColor(), false, androidx.compose.ui.platform.a_2.a(modifierCompanion, "rekey-counts"), 2,
                            composerImpl, 221232, 8);
                }
                return unit;
            }
            case 5: {
                v.LazyItemScope lazyItemScope3 = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope3, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // A row with 10 spacing holds the Backup & Restore card and its explanation;
                    // the captured b4.Function0 is handed to ThemedCard as the card's action.
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, composerImpl, 54);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, materialized);
                    // Tags the card modifier "backup-restore"; the explanation text below is fixed
                    // and does not depend on captured.
                    U.o_2 tagged = androidx.compose.ui.platform.a_2.a(modifierCompanion, "backup-restore");
                    ThemeKt.ThemedCard("Backup & Restore", (b4.Function0) value, tagged, false, false, null, null, composerImpl, 390, 120);
                    Orbit.instance.getClass();
                    ThemeKt.SizedText("Save this TV's set-up to your phone, or put a saved set-up on this TV (with a new login if needed).",
                            13, Orbit.textColor(), false, null, 2, composerImpl, 196662, 24);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 6: {
                v.LazyItemScope lazyItemScope4 = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope4, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(163085009);
                    Object remembered = composerImpl.L();
                    Context context = (Context) value;
                    // The switch state is seeded from CrashReporter.isReportingEnabled only when the
                    // slot is still empty, so the stored preference is read once and later calls
                    // reuse the remembered value.
                    if (remembered == empty) {
                        CrashReporter crashReporter = CrashReporter.instance;
                        remembered = I.d_2.P(Boolean.valueOf(CrashReporter.isReportingEnabled(context)), I.T_2.o);
                        composerImpl.e0(remembered);
                    }
                    I.Z_2 sendEnabled = (I.Z_2) remembered;
                    composerImpl.q(false);
                    // The pending report count is read through I.d_2.w from
                    // CrashReporter.pendingCount on each call of this body, and the text below is
                    // built from that value.
                    I.R0_2 pendingState = I.d_2.w(CrashReporter.pendingCount, composerImpl);
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, composerImpl, 54);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, materialized);
                    StringBuilder sb = new StringBuilder("Send crash reports: ");
                    // The card title reflects the remembered state, not a fresh preference read:
                    // true gives "Send crash reports: On".
                    sb.append(((Boolean) sendEnabled.getValue()).booleanValue() ? "On" : "Off");
                    composerImpl.U(1710182030);
                    // A new CrashReportToggle is built when i(context) reports a change or the
                    // slot is empty, so the stored callback holds the current context and the same
                    // remembered state as the title.
                    boolean contextChanged = composerImpl.i(context);
                    Object toggle = composerImpl.L();
                    if (contextChanged || toggle == empty) {
                        toggle = new CrashReportToggle(context, sendEnabled);
                        composerImpl.e0(toggle);
                    }
                    b4.Function0 onToggle = (b4.Function0) toggle;
                    composerImpl.q(false);
                    ThemeKt.ThemedCard(sb.toString(), onToggle, null, false, false, null, null, composerImpl, 0, 124);
                    // Count 0 gives "No reports waiting", 1 gives "1 report waiting" and 3 gives
                    // "3 reports waiting"; ComposeUtils.joinStrings then appends the anonymity
                    // note to each.
                    String pendingText = ComposeUtils.joinStrings(((Number) pendingState.getValue()).intValue() == 0 ? "No reports waiting"
                            : ((Number) pendingState.getValue()).intValue() + " report"
                            + (((Number) pendingState.getValue()).intValue() == 1 ? "" : plural) + " waiting",
                            " · anonymous, no playlist addresses or logins");
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(pendingText, 12, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 7: {
                u.n_2 cardScope4 = (u.n_2) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(cardScope4, "$this$FocusCard");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    U.l_2 modifierCompanion4 = U.l_2.a;
                    // The card content gets padding 12 from a_2.i and the value 84 from
                    // layout.g.g; the column uses u.i_2.c where the other columns use u.i_2.b.
                    U.o_2 sized = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.a_2.i(modifierCompanion4,
                            12), 84, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.c, U.b_2.v, composerImpl, 6);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 materialized = U.a_2.d(sized, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, columnPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e setKeyHash = t0.g.g;
                    if (composerImpl.O || !c4.Intrinsics.a(composerImpl.L(), Integer.valueOf(keyHash))) {
                        ComposeUtils.updateSlot(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, materialized);
                    Orbit.instance.getClass();
                    ThemeKt.SizedText("⊞ Multi-view", 17, Orbit.primaryColor(), true, null, 0, composerImpl, 3126, 48);
                    // captured must be a MoveCountEvent; its count plus the " games" suffix gives
                    // text such as "5 games".
                    String gamesText = ComposeUtils.withSuffix(((MoveCountEvent) (LabelSource) value).count, " games");
                    long gamesColor = Orbit.errorColor();
                    float topPadding = 4;
                    // Both lines below the title use the same top padding of 4.
                    ThemeKt.SizedText(gamesText, 14, gamesColor, true,
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion4, 0.0f, topPadding, 0.0f, 0.0f, 13), 0, composerImpl, 27696,
                            32);
                    ThemeKt.SizedText("Watch live games together", 11, Orbit.textColor(), false,
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion4, 0.0f, topPadding, 0.0f, 0.0f, 13), 0, composerImpl, 24630,
                            40);
                    composerImpl.q(true);
                }
                return unit;
            }
            case 8: {
                v.LazyItemScope lazyItemScope5 = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope5, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // The notes are drawn as given in the error colour, with 40 passed where other
                    // SizedText calls pass 0 or 2.
                    String notes = ((UpdateInfo) value).notes;
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(notes, 14, Orbit.errorColor(), false, null, 40, composerImpl, 196656, 24);
                }
                return unit;
            }
            // Used for every lambdaId outside 0 through 8, so captured must be an ItemKind or
            // null.
            default: {
                v.LazyItemScope lazyItemScope6 = (v.LazyItemScope) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                c4.Intrinsics.e(lazyItemScope6, "$this$item");
                if ((changedFlags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    // Compared by identity with ItemKind.MOVIE: MOVIE gives "🎬  Movies", and any
                    // other kind, or null, gives "📺  TV Shows".
                    ItemKind movie = ItemKind.MOVIE;
                    ThemeKt.SizedText(((ItemKind) value) == movie ? "🎬  Movies" : "📺  TV Shows", 22, 0L, true,
                            androidx.compose.foundation.layout.a_2.m(U.l_2.a, 10, 0.0f, 0.0f, 12, 6), 0, composerImpl,
                            27696, 36);
                }
                return unit;
            }
        }
    }
}
