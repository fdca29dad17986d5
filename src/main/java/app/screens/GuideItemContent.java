/*
 * Renders one of two Compose bodies, chosen by kind, and reuses the same eight fields for
 * different data in each. Kind 0 lays out a programme's details and then a row of action cards:
 * record, catch-up, live, reminder and close. The click handler of each card is cached and rebuilt
 * only when its inputs change, and focus is then requested on the first usable card. Kind 1 builds
 * a three-part row for a sports guide entry: a fixed-width badge, a text column with status, times
 * and what airs next, and the channel logo. Both bodies take the current time only from nowMillis,
 * so every airing and progress check in one pass agrees.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.actions.PlayAction;
import app.dvr.DvrRefreshMode;
import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.ChannelAction;
import app.playlist.PlaylistUtils;
import app.playlist.ContentKind;
import app.playlist.ProgramCache;
import app.playlist.Program;
import app.playlist.Reminder;
import app.playlist.Reminders;
import app.playlist.SportsEntry;
import app.playlist.Game;
import app.tasks.ActionTask;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Composable content shared by two screens: kind 0 draws the programme dialog,
 * kind 1 draws the body of a guide focus card.
 */
public final class GuideItemContent implements b4.f_2 {
    /**
     * Selects the body in g: 0 comes from the programme-dialog constructor and 1 from the
     * sports-entry constructor. Any value other than 0 falls into the kind 1 branch.
     */
    public final int kind;
    /**
     * Holds a Channel for kind 0 and a SportsEntry for kind 1, and g casts it to match.
     */
    public final Object item;
    /**
     * May be null for kind 1, where the text column checks it before reading times or titles.
     */
    public final Program programme;
    /**
     * For kind 0 this is a DvrRefreshMode that decides whether the record card appears. For kind 1
     * it is a SportRow that supplies the favourite flag and the optional game.
     */
    public final Object state;
    /**
     * For kind 0 this is the watch callback. For kind 1 it is the entry title string, not a
     * callback.
     */
    public final Object onClick;
    /**
     * A single timestamp that every airing, reminder, archive, time-left and progress check in one
     * pass compares against programme start and stop.
     */
    public final long nowMillis;
    /**
     * For kind 0 this is the watch-live callback. For kind 1 it is a secondary name, shown only
     * when it differs from the title.
     */
    public final Object onSecondary;
    /**
     * For kind 0 this is the I.Z_2 handed to every dialog action. For kind 1 it is the channel
     * label added to the details line.
     */
    public final Object extra;

    /**
     * Fixes kind at 0 and stores the channel, mode, callbacks and I.Z_2 in the untyped shared
     * fields, which the kind 0 branch reads back through casts.
     */
    public GuideItemContent(Program program, long nowMillis, Channel channel, DvrRefreshMode dvrRefreshMode,
            b4.e onWatch, b4.e onWatchLive, I.Z_2 dialogState) {
        this.kind = 0;
        this.programme = program;
        this.nowMillis = nowMillis;
        this.item = channel;
        this.state = dvrRefreshMode;
        this.onClick = onWatch;
        this.onSecondary = onWatchLive;
        this.extra = dialogState;
    }

    @Override
    public final Object g(Object receiver, Object composer, Object changedFlags) {
        N3.p_2 unit = N3.p_2.a;
        switch (kind) {
            case 0: {
                ComposerImpl impl = (ComposerImpl) composer;
                int changed = ((Number) changedFlags).intValue();
                // Skip test: changed 16 gives 16 & 0x11 = 16, so if impl.C() also holds, nothing
                // is laid out. Changed 17 or 0 fails the test, and the body is drawn.
                if ((changed & 0x11) == 16 && impl.C()) {
                    impl.P();
                } else {
                    boolean airing = programme.isAiring(nowMillis);
                    Channel channel = (Channel) item;
                    // An airing programme takes its heading from ChannelActions.labelFor; one that
                    // is not airing uses its own title.
                    ThemeKt.SizedText(airing ? ChannelActions.labelFor(channel, programme) : programme.title, 20, 0L,
                            true, null, 3, impl, 199728, 20);
                    String channelName = PlaylistUtils.cleanTitle(channel.name);
                    long start = programme.start;
                    long stop = programme.stop;
                    // The subtitle joins the cleaned channel name and the start-to-stop range with
                    // a separator.
                    String subtitle = ComposeHelpers.joinText(channelName, " \u00b7 ",
                            ThemeKt.formatTimeRange(start, stop));
                    ThemeKt.SizedText(subtitle, 13, Orbit.textColor(), false, null, 0, impl, 48, 56);
                    impl.U(333777347);
                    Collection categories = programme.categories;
                    // The categories line is left out entirely when the collection is empty,
                    // rather than drawn blank.
                    if (!categories.isEmpty()) {
                        ThemeKt.SizedText(O3.o_2.s0(categories, " \u00b7 ", null, null, null, 62), 12,
                                Orbit.primaryColor(), false, null, 0, impl, 48, 56);
                    }
                    impl.q(false);
                    impl.U(333780527);
                    String desc = programme.desc;
                    if (!k4.k_2.N0(desc)) {
                        ThemeKt.SizedText(desc, 14, Orbit.primaryTextColor(), false, null, 8, impl, 196656, 24);
                    }
                    impl.q(false);
                    // Worked out once here and used for four later choices: which card gets focus,
                    // whether the catch-up card appears, whether Close appears, and whether the
                    // archive-age note is shown.
                    boolean archived = ArchiveUrls.isArchiveAvailable(channel, start, nowMillis);
                    impl.U(333785219);
                    Object remembered = impl.L();
                    I.T_2 empty = I.l_2.a;
                    // If the read returns an existing object, that object is reused; only the
                    // empty marker leads to A.p_2.c. This keeps one instance shared by the card
                    // modifier and RequestFocusEffect.
                    Z.o_2 focusRequester = (Z.o_2) (remembered == empty ? A.p_2.c(impl) : remembered);
                    impl.q(false);
                    u.f_2 spacing = u.i_2.g(10);
                    U.l_2 modifier = U.l_2.a;
                    RowMeasurePolicy rowPolicy = u.M_2.b(spacing, U.b_2.s, impl, 6);
                    int keyHash = impl.P;
                    I.k0_2 locals = impl.n();
                    U.o_2 materialized = U.a_2.d(modifier, impl);
                    t0.f_2 constructor = t0.g.b;
                    impl.Y();
                    if (impl.O) {
                        impl.m(constructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(impl, t0.g.f, rowPolicy);
                    I.d_2.b0(impl, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (impl.O || !Objects.equals(impl.L(), keyHash)) {
                        ComposeHelpers.applyKey(keyHash, impl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(impl, t0.g.d, materialized);
                    impl.U(-1478503717);
                    DvrRefreshMode mode = (DvrRefreshMode) state;
                    I.Z_2 dialogState = (I.Z_2) extra;
                    // The record card appears for every mode except NONE. Its DialogAction with
                    // code 24 is built only when the read returns the empty marker, with no input
                    // tracking.
                    if (mode != DvrRefreshMode.NONE) {
                        impl.U(-1478500804);
                        Object recordAction = impl.L();
                        if (recordAction == empty) {
                            recordAction = new DialogAction(dialogState, 24);
                            impl.e0(recordAction);
                        }
                        b4.a_2 onRecord = (b4.a_2) recordAction;
                        impl.q(false);
                        DvrContents.recordButton(channel, programme, null, false, onRecord, impl, 24576, 12);
                    }
                    impl.q(false);
                    impl.U(-1478499522);
                    if (archived) {
                        // An archived programme that is still airing offers a restart; one that
                        // has already ended offers catch-up playback.
                        String catchUpLabel = programme.isAiring(nowMillis) ? "\u27f2 Start over" : "\u21ba Watch (catch-up)";
                        impl.U(-1478496995);
                        b4.e onWatch = (b4.e) onClick;
                        // Uses | rather than ||, so all three checks always run, even after an
                        // earlier one already reports a change.
                        boolean watchChanged = impl.g(onWatch) | impl.i(channel) | impl.i(programme);
                        Object watchAction = impl.L();
                        if (watchChanged || watchAction == empty) {
                            watchAction = new PlayAction(dialogState, onWatch, channel, programme, 5);
                            impl.e0(watchAction);
                        }
                        b4.a_2 onCatchUp = (b4.a_2) watchAction;
                        impl.q(false);
                        // When archived, this card carries the focus requester and passes true as
                        // the fourth argument. The live card does the same when there is no
                        // archive.
                        ThemeKt.ThemedCard(catchUpLabel, onCatchUp, androidx.compose.ui.focus.a_2.b(modifier, focusRequester),
                                true, false, null, null, impl, 3072, 112);
                    }
                    impl.q(false);
                    // Checks airing again with the same nowMillis, so this label always agrees
                    // with the heading chosen above.
                    String liveLabel = programme.isAiring(nowMillis) ? "\u25cf Watch live" : "Watch channel";
                    impl.U(-1478491198);
                    b4.e onWatchLive = (b4.e) onSecondary;
                    boolean liveChanged = impl.g(onWatchLive) | impl.i(channel);
                    Object liveAction = impl.L();
                    if (liveChanged || liveAction == empty) {
                        liveAction = new ChannelAction(dialogState, onWatchLive, channel, 10);
                        impl.e0(liveAction);
                    }
                    b4.a_2 onLive = (b4.a_2) liveAction;
                    impl.q(false);
                    // The live card takes the focus requester only when no catch-up card exists,
                    // so exactly one card carries it.
                    ThemeKt.ThemedCard(liveLabel, onLive,
                            !archived ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier, !archived,
                            false, null, null, impl, 0, 112);
                    impl.U(-1478486285);
                    long startTime = programme.start;
                    // Reminders are offered only for programmes that start later than nowMillis.
                    // For example, start 1000 with now 1000 fails the strict test, and no reminder
                    // card is drawn.
                    if (startTime > nowMillis) {
                        List reminders = (List) C4.l_2.p(Reminders.remindersStore, impl).getValue();
                        String reminderLabel = "\ud83d\udd14 Remind me";
                        // The label changes at the first reminder whose channel key equals
                        // channel.getUrlKey() and whose start equals this programme's start
                        // exactly. A reminder on the same channel at another time does not match.
                        for (Object entry : reminders) {
                            Reminder reminder = (Reminder) entry;
                            if (Objects.equals(reminder.channelKey, channel.getUrlKey()) && reminder.start == startTime) {
                                reminderLabel = "\ud83d\udd14 Reminder set";
                                break;
                            }
                        }
                        impl.U(-1478477159);
                        // The reminder ActionTask is rebuilt whenever the channel or programme
                        // check reports a change, or when the read returns the empty marker.
                        boolean reminderChanged = impl.i(channel) | impl.i(programme);
                        Object reminderAction = impl.L();
                        if (reminderChanged || reminderAction == empty) {
                            reminderAction = new ActionTask(channel, 15, programme);
                            impl.e0(reminderAction);
                        }
                        b4.a_2 onRemind = (b4.a_2) reminderAction;
                        impl.q(false);
                        ThemeKt.ThemedCard(reminderLabel, onRemind, null, false, false, null, null, impl, 0, 124);
                    }
                    impl.q(false);
                    impl.U(-1478474531);
                    // Close appears only without an archive. An archived dialog therefore ends
                    // with its catch-up and live cards, plus any record or reminder card, and has
                    // no Close card.
                    if (!archived) {
                        impl.U(-1478473540);
                        Object closeAction = impl.L();
                        if (closeAction == empty) {
                            closeAction = new DialogAction(dialogState, 25);
                            impl.e0(closeAction);
                        }
                        b4.a_2 onClose = (b4.a_2) closeAction;
                        impl.q(false);
                        ThemeKt.ThemedCard("Close", onClose, null, false, false, null, null, impl, 54, 124);
                    }
                    impl.q(false);
                    impl.q(true);
                    impl.U(333829352);
                    // Explains why there is no catch-up card: the channel has an archive source
                    // and the programme ended before nowMillis, yet isArchiveAvailable rejected
                    // its start.
                    if (ArchiveUrls.hasSource(channel) && !archived && stop < nowMillis) {
                        ThemeKt.SizedText("This programme is older than the channel's archive.", 12, Orbit.textColor(),
                                false, null, 0, impl, 54, 56);
                    }
                    // RequestFocusEffect is created only on the empty marker. It holds the same
                    // focus requester that was attached to the first action card above.
                    Object focusEffect = A.p_2.e(333834392, impl, false);
                    if (focusEffect == empty) {
                        focusEffect = new RequestFocusEffect(focusRequester, null);
                        impl.e0(focusEffect);
                    }
                    b4.e requestFocus = (b4.e) focusEffect;
                    impl.q(false);
                    I.d_2.e(impl, requestFocus, unit);
                }
                return unit;
            }
            default: {
                ComposerImpl impl = (ComposerImpl) composer;
                int changed = ((Number) changedFlags).intValue();
                // Same skip test as kind 0: flags 16 with impl.C() true skip the card, any other
                // flags draw it.
                if ((changed & 0x11) == 16 && impl.C()) {
                    impl.P();
                } else {
                    U.l_2 modifier = U.l_2.a;
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 12, 9);
                    U.f_2 centerVertically = U.b_2.t;
                    u.O_2 arrangement = u.i_2.a;
                    // The outer row's measure policy, arrangement and vertical alignment are
                    // reused by the inner details row further down.
                    RowMeasurePolicy rowPolicy = u.M_2.b(arrangement, centerVertically, impl, 48);
                    int keyHash = impl.P;
                    I.k0_2 locals = impl.n();
                    U.o_2 materialized = U.a_2.d(padded, impl);
                    t0.f_2 constructor = t0.g.b;
                    impl.Y();
                    if (impl.O) {
                        impl.m(constructor);
                    } else {
                        impl.h0();
                    }
                    t0.e setPolicy = t0.g.f;
                    I.d_2.b0(impl, setPolicy, rowPolicy);
                    t0.e setLocals = t0.g.e_2;
                    I.d_2.b0(impl, setLocals, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (impl.O || !Objects.equals(impl.L(), keyHash)) {
                        ComposeHelpers.applyKey(keyHash, impl, keyHash, setKeyHash);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0(impl, setModifier, materialized);
                    u.O_2 rowScope = u.O_2.b;

                    // Badge box on the left of the card
                    U.o_2 badgeSize = androidx.compose.foundation.layout.g.m(modifier, 96);
                    // The badge box repeats the outer row's node setup and reuses the constructor
                    // and setter values captured there, so those must be read before this block.
                    r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                    int boxKeyHash = impl.P;
                    I.k0_2 boxLocals = impl.n();
                    U.o_2 boxModifier = U.a_2.d(badgeSize, impl);
                    impl.Y();
                    if (impl.O) {
                        impl.m(constructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(impl, setPolicy, boxPolicy);
                    I.d_2.b0(impl, setLocals, boxLocals);
                    if (impl.O || !Objects.equals(impl.L(), boxKeyHash)) {
                        ComposeHelpers.applyKey(boxKeyHash, impl, boxKeyHash, setKeyHash);
                    }
                    I.d_2.b0(impl, setModifier, boxModifier);
                    // item must be a SportsEntry here; its state drives both the badge and the
                    // text column.
                    SportsEntry entry = (SportsEntry) item;
                    // The badge is chosen by ContentKind ordinal, so it depends on the enum's
                    // declaration order. Ordinals 0, 1 and 2 show a live marker, the programme
                    // start time and EVENT; any later ordinal shows the sport name.
                    switch (entry.state.ordinal()) {
                        case 0: {
                            impl.U(35171880);
                            ThemeKt.showLabel("\u25cf LIVE", Orbit.highlightColor(), impl, 6, 0);
                            impl.q(false);
                            break;
                        }
                        case 1: {
                            impl.U(35174389);
                            String time = ThemeKt.timeFormatter.format(programme.start);
                            ThemeKt.showLabel(time, Orbit.dividerColor(), impl, 0, 0);
                            impl.q(false);
                            break;
                        }
                        case 2: {
                            impl.U(35177212);
                            ThemeKt.showLabel("EVENT", b0.t_2.c(0.8F, Orbit.primaryColor()), impl, 6, 0);
                            impl.q(false);
                            break;
                        }
                        default: {
                            impl.U(35179650);
                            // The sport name is uppercased with Locale.ROOT so the result does not
                            // change with the device language, then passed to k4.k_2.n1 with 12.
                            String sportName = entry.sport.displayName.toUpperCase(Locale.ROOT);
                            String shortName = k4.k_2.n1(12, sportName);
                            ThemeKt.showLabel(shortName, Orbit.surfaceColor(), impl, 0, 0);
                            impl.q(false);
                        }
                    }
                    impl.q(true);

                    // Text column in the middle of the card
                    U.o_2 weighted = u.N_2.b(1.0F);
                    // The text column between badge and logo uses the same node setup sequence as
                    // the badge box.
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, impl, 0);
                    int columnKeyHash = impl.P;
                    I.k0_2 columnLocals = impl.n();
                    U.o_2 columnModifier = U.a_2.d(weighted, impl);
                    impl.Y();
                    if (impl.O) {
                        impl.m(constructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(impl, setPolicy, columnPolicy);
                    I.d_2.b0(impl, setLocals, columnLocals);
                    if (impl.O || !Objects.equals(impl.L(), columnKeyHash)) {
                        ComposeHelpers.applyKey(columnKeyHash, impl, columnKeyHash, setKeyHash);
                    }
                    I.d_2.b0(impl, setModifier, columnModifier);
                    SportRow row = (SportRow) state;
                    boolean favorite = row.favorite;
                    // Favourite rows get a star prefix and the accent colour; other rows get no
                    // prefix and the primary text colour.
                    String star = favorite ? "\u2605 " : "";
                    String title = (String) onClick;
                    String titleText = star.concat(k4.k_2.n1(200, title));
                    // The size is chosen from the raw title, before the star prefix is added and
                    // before k4.k_2.n1 is applied with 200.
                    int titleSize = HomeScreenKt.titleSizeFor(title);
                    long titleColor;
                    if (favorite) {
                        titleColor = Orbit.accentColor();
                    } else {
                        titleColor = Orbit.primaryTextColor();
                    }
                    ThemeKt.SizedText(titleText, titleSize, titleColor, true, null, 2, impl, 199680, 16);
                    // This 2 is used twice: for the details row padding and for the match note
                    // padding below.
                    float gap = 2;
                    U.o_2 detailsPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                    RowMeasurePolicy detailsPolicy = u.M_2.b(arrangement, centerVertically, impl, 48);
                    int detailsKeyHash = impl.P;
                    I.k0_2 detailsLocals = impl.n();
                    U.o_2 detailsModifier = U.a_2.d(detailsPadding, impl);
                    impl.Y();
                    if (impl.O) {
                        impl.m(constructor);
                    } else {
                        impl.h0();
                    }
                    I.d_2.b0(impl, setPolicy, detailsPolicy);
                    I.d_2.b0(impl, setLocals, detailsLocals);
                    if (impl.O || !Objects.equals(impl.L(), detailsKeyHash)) {
                        ComposeHelpers.applyKey(detailsKeyHash, impl, detailsKeyHash, setKeyHash);
                    }
                    I.d_2.b0(impl, setModifier, detailsModifier);
                    StringBuilder builder = new StringBuilder();
                    String secondaryName = (String) onSecondary;
                    // title must be non-null, because equals is called on it. A secondary name
                    // equal to the title is dropped so the same text does not appear twice.
                    if (!title.equals(secondaryName)) {
                        builder.append(secondaryName);
                    }
                    ContentKind contentKind = entry.state;
                    // The channel label is added when there is no programme or the kind is
                    // CHANNEL, EVENT or EMPTY_SLOT. Its separator is added only when text already
                    // precedes it.
                    if (programme == null || contentKind == ContentKind.CHANNEL || contentKind == ContentKind.EVENT
                            || contentKind == ContentKind.EMPTY_SLOT) {
                        if (builder.length() > 0) {
                            builder.append("  \u00b7  ");
                        }
                        builder.append((String) extra);
                    }
                    String eventTime = entry.eventTime;
                    // A non-empty event time is shown for every kind except LIVE and UPCOMING,
                    // which show programme times instead.
                    if (eventTime != null && !k4.k_2.N0(eventTime) && contentKind != ContentKind.LIVE
                            && contentKind != ContentKind.UPCOMING) {
                        builder.append("  \u00b7  ".concat(eventTime));
                    }
                    // LIVE entries add their time range and then the time left. The time-left part
                    // is skipped when formatTimeLeft returns an empty string.
                    if (contentKind == ContentKind.LIVE && programme != null) {
                        long programmeStart = programme.start;
                        long programmeStop = programme.stop;
                        builder.append("  \u00b7  " + ThemeKt.formatTimeRange(programmeStart, programmeStop));
                        String timeLeft = ThemeKt.formatTimeLeft(programmeStop, nowMillis);
                        if (timeLeft.length() > 0) {
                            builder.append("  \u00b7  ".concat(timeLeft));
                        }
                    }
                    if (contentKind == ContentKind.UPCOMING && programme != null) {
                        // For example, a LIVE entry whose secondary name differs from the title
                        // yields that name, the range and the time left, each joined by the
                        // separator.
                        builder.append("  \u00b7  starts " + ThemeKt.formatTimeRange(programme.start, programme.stop));
                    }
                    String details = builder.toString();
                    ThemeKt.SizedText(details, 13, Orbit.primaryColor(), false, rowScope.d(1.0F, false), 0, impl, 48, 40);
                    impl.U(635639028);
                    Game game = row.game;
                    // The game subtitle, after a 10-wide spacer, is drawn only when the row
                    // carries a game.
                    if (game != null) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 10), impl);
                        DiscoverKt.GameStatusLine(game, false, impl, 0, 2);
                    }
                    impl.q(false);
                    impl.q(true);
                    impl.U(35228699);
                    // Uses the same LIVE-with-programme condition as the time details, so a
                    // progress bar only appears next to a time-left text.
                    if (contentKind == ContentKind.LIVE && programme != null) {
                        ThemeKt.ProgressBar(programme.progressAt(nowMillis),
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(modifier,
                                0.6F), 0.0F, 4, 0.0F, 0.0F, 13), Orbit.highlightColor(), impl, 48, 0);
                    }
                    impl.q(false);
                    Channel channel = entry.channel;
                    Program onNow;
                    String guideLine;
                    // Priority for the guide line: an UPCOMING entry with a current programme
                    // shows Now. An UPCOMING entry without onNow falls through to the Next branch
                    // like any other kind.
                    if (contentKind == ContentKind.UPCOMING && (onNow = entry.onNow) != null) {
                        guideLine = "Now  ".concat(onNow.title);
                    } else {
                        Program next = entry.next;
                        if (next != null) {
                            String nextTime = ThemeKt.timeFormatter.format(next.start);
                            // The matchup ProgramCache reads in the next programme's title takes
                            // the place of the raw title of the next programme.
                            String matchedName = ProgramCache.buildGameTitle(next.title);
                            guideLine = "Next " + nextTime + "  " + (matchedName == null ? next.title : matchedName);
                        } else if (contentKind == ContentKind.CHANNEL && programme != null) {
                            guideLine = "On now  ".concat(programme.title);
                        } else if (programme == null && contentKind != ContentKind.EMPTY_SLOT) {
                            guideLine = "No guide information for this channel";
                        } else if (contentKind == ContentKind.EMPTY_SLOT) {
                            guideLine = "Event channel \u00b7 nothing scheduled in its name";
                        } else {
                            // No guide line is drawn, for example for a LIVE entry that has a
                            // programme but no next one.
                            guideLine = null;
                        }
                    }
                    impl.U(35253969);
                    if (guideLine != null) {
                        ThemeKt.SizedText(guideLine, 12, Orbit.textColor(), false,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 3, 0.0F, 0.0F, 13), 1, impl,
                                221232, 8);
                    }
                    impl.q(false);
                    impl.U(35258115);
                    String matchNote = entry.matchNote;
                    // The match note, when present, sits under the guide line with the same gap of
                    // 2 used above.
                    if (matchNote != null) {
                        ThemeKt.SizedText(matchNote, 11, Orbit.textColor(), false,
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13), 1, impl,
                                221232, 8);
                    }
                    impl.q(false);
                    impl.q(true);

                    // Channel logo on the right of the card
                    u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 10), impl);
                    // The logo comes from entry.channel and follows a 10-wide spacer, so it sits
                    // after the weighted text column.
                    HomeScreenKt.channelLogo(channel, null, false, impl, 0, 6);
                    impl.q(true);
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 1 and reuses the shared fields: entry in item, row in state, title in onClick,
     * secondary name in onSecondary and channel label in extra.
     */
    public GuideItemContent(SportsEntry entry, Program program, SportRow row, String title, long nowMillis,
            String secondaryName, String channelLabel) {
        this.kind = 1;
        this.item = entry;
        this.programme = program;
        this.state = row;
        this.onClick = title;
        this.nowMillis = nowMillis;
        this.onSecondary = secondaryName;
        this.extra = channelLabel;
    }
}
