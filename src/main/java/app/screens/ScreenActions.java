/*
 * State and composables shared by the main screens. The start reads the boot intro session and
 * the input block after it, whether the device has a touch screen, and whether trailers open in
 * the web view. The root content shows LockedScreen, the licence gate, while access is locked. The
 * guide reads its preview, focus guard, live titles, empty-row hints and recording actions here.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.runtime.MutableState;
import androidx.tv.material3.SurfaceKt;
import androidx.tv.material3.TextKt;

import app.license.LicenseManager;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import app.playlist.SourceKind;

public abstract class ScreenActions {
    /** The boot intro on show, or null; key and touch input wait while it is set. */
    public static volatile LaunchSession intro;
    /** Set once the intro started in this process, so it plays at most once. */
    public static volatile boolean introPlayed;
    /** elapsedRealtime until which input is still dropped after the intro. */
    public static volatile long inputBlockedUntil;
    /** Set by OrbitApp from the touchscreen system feature. */
    public static volatile boolean touchscreen;
    /** Trailers open in the in-app web view (the trailer_web extra). */
    public static volatile boolean trailerWeb;
    /** The favourite-list selection when no list is left: no list id, on its Rename control. */
    public static final ChannelTarget NONE = new ChannelTarget(null, RowAction.Rename);
    /** Tile options' swap step (ActionRunnable2): the pending tile and the selection take value (-1: none). */
    public static void dispatchPending(int value, I.d0_2 pending) { pending.k(value); }
    public static void dispatchSelection(int value, I.d0_2 selection) { selection.k(value); }
    /** Multi-view's tile indexes take value (-1: none): the tile whose menu shows, the one heard, the one shown
     * fullscreen, the one marked for a swap. */
    public static void setPage(int value, I.d0_2 menu) { menu.k(value); }
    public static void setFirstItem(int value, I.d0_2 menu) { menu.k(value); }
    public static void openTileMenu(int value, I.d0_2 menu) { menu.k(value); }
    public static void setRowIndex(int value, I.d0_2 menu) { menu.k(value); }
    public static void setIndex(int value, I.d0_2 active) { active.k(value); }
    public static void setActiveTile(int value, I.d0_2 active) { active.k(value); }
    public static void setNextItem(int value, I.d0_2 active) { active.k(value); }
    public static void setSelection(int value, I.d0_2 fullscreen) { fullscreen.k(value); }
    public static void setCurrentItem(int value, I.d0_2 fullscreen) { fullscreen.k(value); }
    public static void setItemIndex(int value, I.d0_2 fullscreen) { fullscreen.k(value); }
    /** After the tiles, their count or the heard tile changed (ChannelActions.clampTiles). */
    public static void syncState(java.util.List tiles, I.d0_2 count, I.d0_2 active) { ChannelActions.clampTiles(tiles, count, active); }
    public static void applyTiles(java.util.List tiles, I.d0_2 count, I.d0_2 active) { ChannelActions.clampTiles(tiles, count, active); }
    public static void swapItems(java.util.List tiles, I.d0_2 count, I.d0_2 active) { ChannelActions.clampTiles(tiles, count, active); }
    public static void updateSelection(java.util.List tiles, I.d0_2 count, I.d0_2 active) { ChannelActions.clampTiles(tiles, count, active); }

    /**
     * The licence gate: what is locked and why, the TV's device id, and the sign-in step on show
     * (LockedScreenState): the email with Send code, or with a promo code and Redeem, then the
     * emailed code with Verify; and the phone unlock with its code, QR and outcome. onBack is the gate's back action.
     */
    public static final void LockedScreen(kotlin.jvm.functions.Function0 onBack, ComposerImpl composer, int changed) {
        composer.W(-1747117479);
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1747116001);
            Object remembered = composer.L();
            if (remembered == I.l_2.a) {
                remembered = new LockedScreenState();
                composer.e0(remembered);
            }
            composer.q(false);
            LockedScreenState gate = (LockedScreenState) remembered;
            String reason = LicenseManager.lockReason;
            String message = gate.getAuthError().getValue();
            if (message == null) {
                message = gate.getSent().getValue();
            }
            if (message == null && gate.getNotice().getValue().length() > 0) {
                message = gate.getNotice().getValue();
            }
            if (message == null) {
                message = reason != null ? LicenseManager.errorMessage(reason) : "Sign in with the email you used at checkout, or tap Have a promo?";
            }
            TextKt.b("TYTV is locked", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            TextKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextKt.b("Device ID " + LicenseManager.getDeviceId(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The sign-in step and the phone unlock's offer (ChannelActions.ActionContent), then the phone unlock's
            // outcome, code and QR while the server's code lasts.
            AuthMethod method = gate.getStep().getValue() == AuthStep.Otp ? AuthMethod.Otp
                    : gate.getPromo().getValue() ? AuthMethod.PromoCode : AuthMethod.Email;
            Z.o_2 first = (Z.o_2) U.Ui.remember(composer, -1747116002, Z.o_2::new);
            ChannelActions.ActionContent(method, gate.getEmail().getValue(), gate.getPromoCode().getValue(), gate.getCode().getValue(),
                    first, true, gate.getPhoneReset().getValue(), new LockedScreenParts(gate.getEmail(), null, 0),
                    new LockedScreenParts(gate.getPromoCode(), null, 0), new LockedScreenParts(gate.getCode(), null, 0),
                    new LockedScreenParts(gate, "send", 0), null, new LockedScreenParts(gate, "redeem", 0),
                    new LockedScreenParts(gate, "verify", 0), new LockedScreenParts(gate, "promo", 0),
                    new LockedScreenParts(gate, "phone", 0), U.l_2.a, composer, 0, 0);
            String phoneStatus = gate.getPhoneStatus().getValue();
            if (phoneStatus != null && phoneStatus.length() > 0) {
                TextKt.b(phoneStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (gate.getPhoneCode().getValue() != null) {
                TextKt.b("Phone code " + gate.getPhoneCode().getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (gate.getPhoneQr().getValue() instanceof graphics.ImageData) {
                androidx.compose.foundation.ImageKt.b((graphics.ImageData) gate.getPhoneQr().getValue(), "QR code to unlock this TV from a phone", U.l_2.a, composer);
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new LockedScreenParts(onBack, null, changed);
        }
    }

    /** The search screen's mic: MediaScreens.startVoiceSearch. */
    public static final void launchRequest(boolean available, I.Z_2 note, d.i_2 launcher) {
        MediaScreens.startVoiceSearch(available, note, launcher);
    }

    /**
     * The search screen: the query field (with a hint to speak when it opened by voice, when the
     * recognizer starts by itself, DelayedRefreshTask; the mic, FlagAction, and the SEARCH or voice key
     * in the field, MenuKeyHandler, start it too; its text fills the query through SearchCallbacks 2,
     * and a spoken query from the voice_result extra through CopyValueAction), then the hits ChannelSearch ranks:
     * the channels whose names match (SearchRunner; OK hands the list and the row to onPlay), the
     * channels whose programme on now matches, and the movies and series that the staged search
     * (SendCodeWithTimeout) finds for the query (OK opens one through onOpen); Back goes home.
     */
    public static final void SearchContent(kotlin.jvm.functions.Function2 onPlay, kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function0 onBack, Boolean voice, ComposerImpl composer, int changed) {
        composer.W(-1421503915);
        MutableState query = (MutableState) U.Ui.remember(composer, -1421502441, () -> I.d_2.P("", I.T_2.o));
        I.Z_2 spoken = I.d_2.w(SpeechRecognizerSupport.availabilityState, composer);
        I.d_2.e(composer, new CopyValueAction(spoken, query, null), spoken.getValue());
        java.util.List channels = (java.util.List) I.d_2.w(AppState.channels, composer).getValue();
        I.d_2.w(app.playlist.VodCache.items, composer);
        // The staged search's lists (movies, series in time, series late) and when each is in.
        I.Z_2[] staged = new I.Z_2[6];
        for (int i = 0; i < 6; i++) {
            Object empty = i < 3 ? java.util.Collections.emptyList() : Boolean.FALSE;
            staged[i] = (I.Z_2) U.Ui.remember(composer, -1421502442 - i, () -> I.d_2.P(empty, I.T_2.o));
        }
        I.d_2.f(query.getValue(), app.playlist.VodCache.items.getValue(), new SendCodeWithTimeout((I.Z_2) query, staged[0], staged[1],
                staged[2], staged[3], staged[4], staged[5], null), composer);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean available = (Boolean) U.Ui.remember(composer, -1421502450, () -> SpeechRecognizerSupport.isAvailable(context));
        I.Z_2 note = (I.Z_2) U.Ui.remember(composer, -1421502451, () -> I.d_2.Q(null));
        d.i_2 launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new SearchCallbacks((I.Z_2) query, note, 2), composer, 0);
        DelayedRefreshTaskKt.DelayedRefreshTask(voice != null && voice, available, (MutableState) note, launcher);
        if (voice != null && voice) {
            line("Say what to look for, or type it", null, composer);
        }
        field("Search channels, movies and series", query, new LockedScreenParts(query, null, 0),
                androidx.compose.ui.input.key.a_2.b(U.l_2.a, new MenuKeyHandler(available, launcher, note)), composer);
        line("\ud83c\udfa4 Voice search", new FlagAction(available, note, launcher), composer);
        if (note.getValue() != null) {
            line((String) note.getValue(), null, composer);
        }
        String text = ((String) query.getValue()).trim();
        if (!text.isEmpty()) {
            // The candidates whose name (or programme on now) the query matches, in ChannelSearch's rank.
            java.util.List named = (java.util.List) new SearchRunner((I.Z_2) query, AppState.scope).a();
            java.util.ArrayList<Channel> airing = new java.util.ArrayList<>();
            for (Object o : channels) {
                Channel c = (Channel) o;
                app.playlist.Program now = AppState.nowPlaying(c);
                if (!named.contains(c) && now != null && matches(now.title, text)) airing.add(c);
            }
            boolean seriesIn = (Boolean) staged[4].getValue();
            java.util.ArrayList vod = new java.util.ArrayList(seriesIn || (Boolean) staged[5].getValue() ? (java.util.List) staged[0].getValue()
                    : java.util.Collections.emptyList());
            vod.addAll((java.util.List) (seriesIn ? staged[1] : staged[2]).getValue());
            app.playlist.SearchResults hits = app.playlist.ChannelSearch.searchChannels(text, named, airing, vod,
                    (java.util.Set) AppState.hiddenGroups.getValue());
            java.util.ArrayList<Channel> found = new java.util.ArrayList<>(hits.liveChannels);
            found.addAll(hits.nowPlaying);
            int shown = found.size() + hits.movies.size() + hits.shows.size();
            line(shown == 0 ? "Nothing matches \u201c" + query.getValue() + "\u201d" : shown + " found", null, composer);
            for (int i = 0; i < found.size(); i++) {
                int row = i;
                app.playlist.Program now = i < hits.liveChannels.size() ? null : AppState.nowPlaying(found.get(i));
                line(found.get(i).name + (now == null ? "" : "  \u00b7  on now: " + now.title), () -> onPlay.invoke(found, row), composer);
            }
            for (java.util.List kind : java.util.Arrays.asList(hits.movies, hits.shows)) {
                for (Object o : kind) {
                    app.playlist.VodItem item = (app.playlist.VodItem) o;
                    line(item.name + (item.kind == app.playlist.ItemKind.SERIES ? "  (series)" : "  (movie)"), () -> onOpen.invoke(item), composer);
                }
            }
        }
        line("Back", onBack, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                SearchContent(onPlay, onOpen, onBack, voice, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Adding or editing a playlist (edit null adds one), on the form state GuideSourceForm: its name, the
     * source (an M3U address, or an Xtream server with user and password; PlaylistSourceAction), the
     * guide URL and, for M3U, the service end date, each field's edits through InputChangeHandler. Save is
     * ScreenAction mode 1 (checks the fields, then ChannelLoader loads and goes back with onDone); a
     * refusal or failure stays on the form with its message. While the form waits, the phone step serves
     * a setup page on this TV's network (PhoneSetupFlow, FlowLambda kind 2) whose sent fields fill the form
     * (PlaylistImporter, FlowLambda kind 1); leaving the form stops it. Cancel goes back.
     */
    public static final void AddPlaylistContent(app.playlist.Playlist edit, kotlin.jvm.functions.Function0 onDone, ComposerImpl composer,
            int changed) {
        composer.W(1626454071);
        GuideSourceForm form = (GuideSourceForm) U.Ui.remember(composer, 1626455535, () -> new GuideSourceForm(edit));
        MutableState loading = (MutableState) U.Ui.remember(composer, 1626457009, () -> I.d_2.P(false, I.T_2.o));
        q4.c_2 scope = SettingsDialogs.rememberScope(composer, 1626458483);
        MutableState phoneStatus = (MutableState) U.Ui.remember(composer, 1626459957, () -> I.d_2.P("", I.T_2.o));
        MutableState phoneLink = (MutableState) U.Ui.remember(composer, 1626461431, () -> I.d_2.P(null, I.T_2.o));
        MutableState phoneQr = (MutableState) U.Ui.remember(composer, 1626462905, () -> I.d_2.P(null, I.T_2.o));
        Z.o_2 saveFocus = (Z.o_2) U.Ui.remember(composer, 1626464379, Z.o_2::new);
        // A link's login moves the focus to the password when it has none, else to the server.
        androidx.compose.ui.focus.FocusRequester passwordFocus = (androidx.compose.ui.focus.FocusRequester) U.Ui.remember(composer, 1626468801,
                androidx.compose.ui.focus.FocusRequester::new);
        androidx.compose.ui.focus.FocusRequester serverFocus = (androidx.compose.ui.focus.FocusRequester) U.Ui.remember(composer, 1626470275,
                androidx.compose.ui.focus.FocusRequester::new);
        I.d_2.e(composer, new RetryingActionJob(form, passwordFocus, serverFocus, null), form.refreshTick.j());
        // The phone's fields fill the form; an unanswered page that times out says so.
        app.playlist.SetupServer setupServer = (app.playlist.SetupServer) U.Ui.remember(composer, 1626465853,
                () -> new app.playlist.SetupServer(new app.dvr.FlowLambda(scope, form, edit, phoneStatus, saveFocus, 1), () -> {
                    l4.B_2.x(scope, q4.m_2.a, null, new PhoneSetupTimeout((I.Z_2) phoneStatus, (I.Z_2) phoneQr, null), 2);
                    return kotlin.Unit.INSTANCE;
                }));
        I.d_2.c(setupServer, new app.dvr.FlowLambda(scope, setupServer, phoneStatus, phoneLink, phoneQr, 2), composer);
        PlaylistSource source = (PlaylistSource) U.Ui.remember(composer, 1626467327, () -> new PlaylistSource(form, onDone));
        boolean isXtream = form.getProvider() == app.playlist.PlaylistType.XTREAM;
        line(edit == null ? "Add playlist" : "Edit " + edit.name, null, composer);
        field("Name", form.label, new InputChangeHandler(form, 4), U.l_2.a, composer);
        ChannelActions.GuideSourceFormContent(form, isXtream, !((String) form.message.getValue()).isEmpty(), serverFocus, passwordFocus,
                new PlaylistSourceAction(source, 1), new PlaylistSourceAction(source, 2), new PlaylistSourceAction(source, 0), composer, 0);
        ScreenAction save = new ScreenAction(form, edit, scope, loading, b4.Function0.of(onDone), 1);
        androidx.compose.material3.TextKt.a((Boolean) loading.getValue() ? "Loading\u2026" : edit != null ? "Save" : "Add playlist",
                androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.a_2.e(U.l_2.a, null, save, null), saveFocus),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        line("Cancel", new PlaylistSourceAction(source, 0), composer);
        line("\ud83d\udcf1 Set up from your phone", null, composer);
        if (phoneLink.getValue() != null) {
            line((String) phoneLink.getValue(), null, composer);
        }
        if (phoneQr.getValue() != null) {
            androidx.compose.foundation.ImageKt.b((graphics.ImageData) phoneQr.getValue(), "QR code of the phone setup page", U.l_2.a, composer);
        }
        if (!((String) phoneStatus.getValue()).isEmpty()) {
            line((String) phoneStatus.getValue(), null, composer);
        }
        RecomposeScopeImpl scope2 = composer.u();
        if (scope2 != null) {
            scope2.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                AddPlaylistContent(edit, onDone, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The DVR offer, shown when a record action is asked for while the licence does not include
     * recording: what the DVR does, whether this licence has it, and Back. Without it the screen
     * asks the licence server for the upgrade (DvrStatusPoller): a checkout's price and its QR code
     * (then PurchaseFlowStarter waits for the purchase), or why there is none.
     */
    public static final void GetDvrContent(kotlin.jvm.functions.Function0 onBack, ComposerImpl composer, int changed) {
        composer.W(-1058226113);
        boolean dvr = (Boolean) C4.l_2.p(LicenseManager.dvr, composer).getValue();
        I.Z_2 upgrade = (I.Z_2) U.Ui.remember(composer, -1058226114, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 checkoutQr = (I.Z_2) U.Ui.remember(composer, -1058226115, () -> I.d_2.P(null, I.T_2.o));
        I.d_2.e(composer, (b4.e) U.Ui.remember(composer, -1058226116,
                () -> new DvrStatusEffect((MutableState) upgrade, (MutableState) checkoutQr)), N3.p_2.a);
        Object result = upgrade.getValue();
        I.d_2.e(composer, new PurchaseFlowEffect(result instanceof app.license.OkPriceInfo), result instanceof app.license.OkPriceInfo);
        line("DVR", null, composer);
        line("Record live TV and scheduled programmes to this TV's storage and watch them later.", null, composer);
        line(dvr ? "Your licence includes the DVR: use Record on a channel or in the guide."
                : "Your licence does not include the DVR. It comes with the DVR upgrade of your account.", null, composer);
        if (result instanceof app.license.OkPriceInfo) {
            line("DVR upgrade " + ((app.license.OkPriceInfo) result).priceLabel + ": scan the code with your phone to buy it.", null, composer);
            if (checkoutQr.getValue() instanceof graphics.ImageData) {
                androidx.compose.foundation.ImageKt.b((graphics.ImageData) checkoutQr.getValue(), "QR code of the DVR checkout", U.l_2.a, composer);
            }
        } else if (result instanceof app.license.ErrorMessage) {
            line(((app.license.ErrorMessage) result).message, null, composer);
        } else if (result instanceof app.license.NotAvailableState) {
            line("The DVR upgrade is not available for this account.", null, composer);
        }
        line("Device ID " + LicenseManager.getDeviceId(), null, composer);
        line("Back", onBack, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                GetDvrContent(onBack, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The line under a channel's name in its dialog: the guide channel it is matched to and how. */
    public static String channelSubtitle(Channel channel) {
        String guideId = AppState.epgIdFor(channel);
        String guideName = null;
        if (guideId != null) {
            for (ChannelInfo info : AppState.guideChannels()) {
                if (guideId.equals(info.id)) {
                    guideName = info.names.isEmpty() ? null : (String) info.names.get(0);
                    break;
                }
            }
        }
        if (guideName == null) {
            return AppState.guideChannels().isEmpty() ? "No guide downloaded yet" : "No guide matched for this channel";
        }
        SourceKind kind = AppState.epgMatchKinds.getValue().get(channel.getKey());
        String reason = kind == null ? "" : kind == SourceKind.FUZZY ? "matched by close name" : kind == SourceKind.CALLSIGN
                ? "matched by call sign" : kind == SourceKind.NAME ? "matched by name" : kind == SourceKind.ID ? "matched by guide ID" : "picked by you";
        return "Guide: " + guideName + (reason.isEmpty() ? "" : " \u00b7 " + reason);
    }

    /** The title a programme on air shows in the guide. */
    public static final String liveTitle(app.playlist.Channel channel, app.playlist.Program programme) {
        return programme.title;
    }

    /**
     * What the guide offers for recordings: the record actions while the licence includes the DVR
     * (FULL), else the offer to get it (GET_DVR).
     */
    public static final app.dvr.DvrRefreshMode rememberGuideActions(ComposerImpl composer) {
        boolean dvr = (Boolean) C4.l_2.p(LicenseManager.dvr, composer).getValue();
        return dvr ? app.dvr.DvrRefreshMode.FULL : app.dvr.DvrRefreshMode.GET_DVR;
    }

    /**
     * The favourite lists in the home rail: a chip per list (FavoriteRailItem: its name, how many channels it
     * holds, marked while its key is selectedId, in accent); OK hands the list's key to onPick, a long press
     * runs onLongClick. With no list yet, one Favorites entry (all favourite channels, "__fav__").
     */
    public static final void renderActions(v.g scope, java.util.List sections, String selectedId, long accent, b4.c_2 keyModifier,
            b4.c_2 tagModifier, b4.c_2 onPick, StateResetAction onLongClick) {
        if (sections.isEmpty()) {
            v.g.N(scope, null, "rail", new Q.a_2(-1186417234, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, c, ch) -> {
                U.o_2 modifier = ((U.o_2) keyModifier.b("__fav__")).e((U.o_2) tagModifier.b("rail:fav"));
                com.alsavia.tytv.ui.HomeScreenKt.navItem("Favorites", "\u2605", "__fav__".equals(selectedId), null, accent, null, modifier,
                        new ClickLambda(5, onPick), (ComposerImpl) c, 0, 40);
                return N3.p_2.a;
            }, true), 1);
            return;
        }
        b4.c_2 pick = category -> onPick.b(((app.playlist.ChannelCategory) category).key);
        scope.O(sections.size(), null, null, new Q.a_2(-1186417235, new FavoriteRailItem(sections, selectedId, accent, onLongClick,
                keyModifier, tagModifier, pick), true));
    }

    /** The channel the guide's preview shows: the selected row's channel. */
    public static final app.playlist.Channel previewChannel(app.player.LivePlayer player, app.playlist.Channel selected,
            ComposerImpl composer, int changed) {
        return selected;
    }

    /** The row of the channel last watched among channels, or 0 when it is not listed. */
    public static final int liveRowIndex(java.util.List channels, long now, ComposerImpl composer, int changed) {
        String last = app.playlist.AppState.getStore().lastChannelKey();
        for (int i = 0; i < channels.size(); i++) {
            if (((app.playlist.Channel) channels.get(i)).getUrlKey().equals(last)) {
                return i;
            }
        }
        return 0;
    }

    /** Why a channel's guide row is empty: no guide id matched, or none of its programmes loaded. */
    public static final String emptyGuideHint(app.playlist.Channel channel) {
        String id = app.playlist.AppState.epgIdFor(channel);
        return id == null ? "No guide match for this channel" : "The guide has no programmes for " + id;
    }

    /** The guide's live preview of a channel: the player's picture is not drawn here, only what plays. */
    public static final void PreviewPane(app.player.LivePlayer player, app.playlist.Channel previewed, U.o_2 modifier,
            app.playlist.Channel selected, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1164529467);
        U.Ui.leaf(composer, "Preview", modifier, previewed == null ? "" : previewed.name);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                PreviewPane(player, previewed, modifier, selected, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A byte count as people read it: "512 B", "3.4 MB", "1.2 GB". */
    public static final String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The mark of a recording in progress. Defaults: bit 0 modifier. */
    public static final void RecordingIndicator(U.o_2 modifier, int size, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1306745020);
        U.o_2 shown = (defaults & 1) != 0 || modifier == null ? U.l_2.a : modifier;
        U.Ui.leaf(composer, "Text", shown, "\u25cf REC");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                RecordingIndicator(modifier, size, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One group of a group picker: ticked when it is among the chosen, with its channel count and
     * tags; OK toggles it.
     */
    public static final void GroupRow(boolean chosen, String name, String countText, java.util.ArrayList tags, U.o_2 modifier,
            b4.a_2 toggle, ComposerImpl composer, int changed) {
        composer.W(-1745921339);
        String text = (chosen ? "\u2713 " : "\u2610 ") + name + (countText.isEmpty() ? "" : " \u00b7 " + countText)
                + (tags.isEmpty() ? "" : " \u00b7 " + String.join(", ", (java.util.List<String>) tags));
        U.Ui.leaf(composer, "Row", androidx.compose.foundation.a_2.e(modifier, null, toggle, null), text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                GroupRow(chosen, name, countText, tags, modifier, toggle, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Sends focus back to the screen's remembered place when a dialog over it closes. */
    public static final void FocusGuard(com.alsavia.tytv.ui.ScreenMemo memo, boolean dialogOpen, ComposerImpl composer,
            int changed) {
        composer.W(-2009513310);
        Object remembered = composer.L();
        if (remembered == I.l_2.a) {
            remembered = new boolean[1];
            composer.e0(remembered);
        }
        boolean[] wasOpen = (boolean[]) remembered;
        if (wasOpen[0] && !dialogOpen) {
            // The remembered place holds the requester only when the screen was restored to it.
            try {
                memo.focusRequester.requestFocus();
            } catch (IllegalStateException notAttached) {
            }
        }
        wasOpen[0] = dialogOpen;
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                FocusGuard(memo, dialogOpen, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The favourites editor's focus when none is asked for: the first list's Rename, or the New list card when there is no list. */
    public static ChannelTarget defaultTarget(java.util.List lists) {
        return lists.isEmpty() ? new ChannelTarget(null, null) : new ChannelTarget(((app.playlist.FavList) lists.get(0)).id, RowAction.Rename);
    }

    /** Whether the favourite list with that id can move up: it is not the first of lists. */
    public static boolean canMoveUp(int listId, java.util.List lists) {
        return indexOfList(listId, lists) > 0;
    }

    /** Whether the favourite list with that id can move down: it is in lists and not the last. */
    public static boolean canMoveDown(int listId, java.util.List lists) {
        int index = indexOfList(listId, lists);
        return index >= 0 && index < lists.size() - 1;
    }

    private static int indexOfList(int listId, java.util.List lists) {
        for (int i = 0; i < lists.size(); i++) {
            if (((app.playlist.FavList) lists.get(i)).id == listId) return i;
        }
        return -1;
    }

    /** An arrow button of a list row: clickable while enabled. */
    public static final void ArrowButton(String glyph, boolean enabled, kotlin.jvm.functions.Function0 onClick, U.o_2 modifier,
            ComposerImpl composer, int changed) {
        composer.W(-1830917431);
        U.Ui.leaf(composer, "Button", enabled ? androidx.compose.foundation.a_2.e(modifier, null, onClick, null) : modifier,
                enabled ? glyph : glyph + " (off)");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                ArrowButton(glyph, enabled, onClick, modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Asks for a new group's name: Create hands the trimmed name to onCreate (not when blank), Cancel dismisses. */
    public static final void NewGroupDialog(b4.c_2 onCreate, b4.a_2 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1517712254);
        composer.U(-1517711800);
        Object remembered = composer.L();
        if (remembered == I.l_2.a) {
            remembered = I.d_2.Q("");
            composer.e0(remembered);
        }
        composer.q(false);
        MutableState name = (MutableState) remembered;
        TextKt.b("New group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        field("Group name", name, composer);
        action("Create", () -> {
            String text = ((String) name.getValue()).trim();
            if (!text.isEmpty()) {
                onCreate.b(text);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        action("Cancel", onDismiss, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                NewGroupDialog(onCreate, onDismiss, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A dialog asking for a list's name (ListScreenContent 1): Save, shown once a name is typed, hands it to onCreate; Cancel runs onClose. */
    static void namePrompt(String title, b4.c_2 onCreate, kotlin.jvm.functions.Function0 onClose, ComposerImpl composer) {
        composer.U(title.hashCode());
        I.Z_2 name = (I.Z_2) U.Ui.remember(composer, -1033024361, () -> I.d_2.Q(""));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1033024362, Z.FocusRequester::new);
        boolean named = !((String) name.getValue()).trim().isEmpty();
        com.alsavia.tytv.ui.CommonKt.showSizedDialog(b4.a_2.of(onClose), true, 0, Q.b_2.c(-1033024363,
                new ListScreenContent(title, focus, named, onCreate, name, onClose), composer), composer, 3072, 0);
        composer.q(false);
    }

    private static void action(String label, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer) {
        SurfaceKt.a(onClick, U.l_2.a, null, true, 0.0f, null, null, null, null, null, null,
                new Q.a_2(label.hashCode(), new LockedScreenParts(null, label, 0), true), composer, 0, 0, 0);
    }

    private static void field(String label, MutableState value, ComposerImpl composer) {
        field(label, value, new LockedScreenParts(value, null, 0), U.l_2.a, composer);
    }

    /** A labelled text field whose edits go to onChange. */
    static void field(String label, MutableState value, kotlin.jvm.functions.Function1 onChange, U.o_2 modifier, ComposerImpl composer) {
        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        F.p_2.a((String) value.getValue(), onChange, modifier, true, false, null, null, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
    }

    /** A folder's dialog (CommonKt.showDialog for a folder group): its name, how many it holds, and Close. */
    public static final void showFolderDialog(app.playlist.GroupInfo group, app.playlist.CatalogCategory category, b4.a_2 onDismiss,
            ComposerImpl composer, int changed) {
        composer.W(-1747010203);
        dialog(group.name, group.count + " in this folder", onDismiss, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                showFolderDialog(group, category, onDismiss, (ComposerImpl) c, changed | 1);
                return N3.p_2.a;
            };
        }
    }

    /**
     * The group dialog's "Select multiple" step (CommonKt.showDialog while its flag is set): names the
     * group whose entries are picked, and Done closes it through onClose.
     */
    public static final void showKeyDialog(app.playlist.CatalogCategory category, String key, b4.a_2 onClose, ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1747010205);
        dialog("Select multiple", app.playlist.FolderUtils.isFolderKey(key) ? app.playlist.FolderUtils.folderNameFromKey(key) : key, onClose,
                composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                showKeyDialog(category, key, onClose, (ComposerImpl) c, changed | 1, defaults);
                return N3.p_2.a;
            };
        }
    }

    /** The settings screen's About dialog: the app and its installed version, and Done. */
    public static final void showAbout(kotlin.jvm.functions.Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1747010208);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        dialog("About TYTV", "Version " + app.playlist.UpdateChecker.getVersionName(context), b4.a_2.of(onDismiss), composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                showAbout(onDismiss, (ComposerImpl) c, changed | 1);
                return N3.p_2.a;
            };
        }
    }

    /** The settings screen's dialog for one catalog rail (live, movies or series): its name, and Done. */
    public static final void showCategory(app.playlist.CatalogCategory category, Object extra, kotlin.jvm.functions.Function0 onDismiss,
            ComposerImpl composer, int changed, int defaults) {
        composer.W(-1747010209);
        dialog("Category", category.key, b4.a_2.of(onDismiss), composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                showCategory(category, extra, onDismiss, (ComposerImpl) c, changed | 1, defaults);
                return N3.p_2.a;
            };
        }
    }

    /** A dialog with a title, a line of text and Done, which runs onClose. */
    private static void dialog(String title, String text, b4.a_2 onClose, ComposerImpl composer) {
        android.support.v4.media.session.b_2.b(onClose, new S0.u_2(3, true), new Q.a_2(title.hashCode(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131070);
                    TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) c, 0, 0, 131070);
                    SurfaceKt.a(onClose, U.l_2.a, null, true, 0.0f, null, null, null, null, null, null,
                            new Q.a_2(-1747010207, new LockedScreenParts(null, "Done", 0), true), (ComposerImpl) c, 0, 0, 0);
                    return N3.p_2.a;
                }, true), composer, 0x180);
    }

    /** A playlist's row: its name; a click runs onClick. */
    public static void playlistItem(app.playlist.Playlist playlist, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(1416474683);
        line(playlist.name, onClick, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                playlistItem(playlist, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A choice button: text, marked when selected, drawn outlined or filled, dimmed when not enabled;
     * OK runs onClick. requester, when given, lets the screen move focus onto it. Defaults: bit 5 requester.
     */
    public static final void OptionButton(String text, boolean enabled, boolean selected, boolean outlined,
            b4.a_2 onClick, Z.o_2 requester, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1123207361);
        U.o_2 modifier = (defaults & 32) != 0 || requester == null ? U.l_2.a : androidx.compose.ui.focus.a_2.b(U.l_2.a, requester);
        U.Ui.leaf(composer, outlined ? "OutlinedButton" : "Button",
                TvScreensKt.buttonModifier(modifier, enabled, selected, onClick), text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                OptionButton(text, enabled, selected, outlined, onClick, requester, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A sports row: the event (or the channel) and its time, a star for a favourite team; a click runs onClick. */
    public static void sportsItem(SportRow row, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-1930914105);
        String what = row.entry.event == null || row.entry.event.isEmpty() ? row.entry.channel.name : row.entry.event;
        String when = row.entry.eventTime == null || row.entry.eventTime.isEmpty() ? "" : " \u00b7 " + row.entry.eventTime;
        line((row.favorite ? "\u2605 " : "") + what + when, onClick, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                sportsItem(row, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A list section: a row per item; a click on any runs onClick. */
    public static void listSection(java.util.List items, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-1027553045);
        for (Object item : items) line(String.valueOf(item), onClick, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                listSection(items, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A titled channel section: a row per channel (the current one marked; a click picks it) and a Remove row. */
    public static void ChannelSection(String title, java.util.List channels, app.playlist.Channel current, b4.c_2 onSelect,
            b4.a_2 onRemove, ComposerImpl composer, int changed) {
        composer.W(1839530213);
        line(title, null, composer);
        for (Object o : channels) {
            app.playlist.Channel c = (app.playlist.Channel) o;
            line(c == current ? c.name + "  \u25b6" : c.name, () -> onSelect.b(c), composer);
        }
        line("Remove", onRemove::a, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                ChannelSection(title, channels, current, onSelect, onRemove, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An action row: title and subtitle (a click runs onClick), then its two content slots. */
    public static void ActionRow(String title, String subtitle, b4.a_2 onClick, Q.a_2 first, Q.a_2 second, ComposerImpl composer,
            int changed) {
        composer.W(-1540069925);
        line(subtitle == null || subtitle.isEmpty() ? title : title + " \u00b7 " + subtitle, onClick::a, composer);
        U.Ui.content(first, null, composer);
        U.Ui.content(second, null, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                ActionRow(title, subtitle, onClick, first, second, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A list's title bar: the title (marked when selected; OK hands it to onItemClick, and it takes
     * focus from focusRequester), then Search, Filter and Sort while enabled, and Close (onDismiss).
     */
    public static final void Content(b4.c_2 onItemClick, b4.a_2 onSearch, b4.a_2 onFilter, b4.a_2 onSort, b4.a_2 onDismiss,
            String title, boolean enabled, boolean selected, Z.o_2 focusRequester, ComposerImpl composer, int changed) {
        composer.W(-1880370541);
        androidx.compose.material3.TextKt.a(selected ? title + "  \u2713" : title, androidx.compose.foundation.a_2.e(
                androidx.compose.ui.focus.a_2.b(U.l_2.a, focusRequester), null, () -> onItemClick.b(title), null), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        if (enabled) {
            line("Search", onSearch::a, composer);
            line("Filter", onFilter::a, composer);
            line("Sort", onSort::a, composer);
        }
        line("Close", onDismiss::a, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenActionsRestart(onItemClick, onSearch, onFilter, onSort, onDismiss, title, enabled, selected,
                    focusRequester, changed);
        }
    }

    /** A line of text; a click runs onClick when there is one. */
    static void line(String text, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer) {
        androidx.compose.material3.TextKt.a(text, onClick == null ? U.l_2.a : androidx.compose.foundation.a_2.e(U.l_2.a, null, onClick, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }

    /**
     * One entry of a schedule list: its label; OK hands the entry and the row to onAction. duration
     * (how long the entry runs, in ms) and onDismiss are kept for the restart.
     */
    public static final void render(LabelSource entry, app.playlist.ScheduleRow row, long duration, U.o_2 modifier,
            b4.e onAction, b4.c_2 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1505276520);
        U.Ui.leaf(composer, "Entry", androidx.compose.foundation.a_2.e(modifier, null, () -> onAction.invoke(entry, row), null),
                entry.label());
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new GuideContentWrapper(entry, row, duration, modifier, onAction, onDismiss, changed);
        }
    }

    /** The plain screen body of ScreenContentLambda2 ids 0 to 2: an empty line. */
    public static final void render(int changed, ComposerImpl composer) {
        composer.W(-1505276521);
        U.Ui.leaf(composer, "Text", null, "");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                render(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The QR code of text as a size x size bitmap (black on white), or null when it can't be encoded. */
    public static final b0.f_2 loadThumbnail(int size, String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return new b0.f_2(bitmap);
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }

    /** The panel of a screen's actions. */
    public static final void ActionsPanel(U.Modifier modifier, ComposerImpl composer, int changed) {
        composer.W(-1648519611);
        U.Ui.leaf(composer, "Panel", modifier, "Actions");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ActionsPanel(modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Whether ChannelSearch's rank (DispatchLambda 1) finds the query in name at all. */
    private static boolean matches(String name, String query) {
        return ((Number) new app.playlist.DispatchLambda(1, b4.c_2.of(v -> v), query).invoke(new O3.A_2(0, name))).intValue() < 9;
    }

    /**
     * The sports tab's rows: each section of the sports index (SportsNamesStore.buildGuide: a sport and its
     * entries, in the store's order) as a group of SportRow under the sport's label. A row shows LIVE or the
     * start of its sports programme and the programme's title; an entry without one (an event, a slot or a
     * sports channel) shows EVENT or its sport and the event or channel name. It carries the feed's game whose
     * two teams the programme names (games), marked favourite when one of the teams is (favTeams), and the
     * channel's playlist name (playlistNames) when there is more than one playlist, else the store's match note.
     */
    public static java.util.List<N3.h_2> buildSportsRows(app.playlist.SportsIndex index, java.util.List games,
            java.util.Set favTeams, java.util.Map playlistNames) {
        java.util.ArrayList<N3.h_2> groups = new java.util.ArrayList<>();
        for (Object o : index.sections) {
            N3.h_2 section = (N3.h_2) o;
            java.util.ArrayList<SportRow> rows = new java.util.ArrayList<>();
            for (Object item : (Iterable) section.k) {
                app.playlist.SportsEntry entry = (app.playlist.SportsEntry) item;
                app.playlist.Channel channel = entry.channel;
                boolean game = entry.state == app.playlist.ContentKind.LIVE || entry.state == app.playlist.ContentKind.UPCOMING;
                app.playlist.Program program = entry.program;
                String title = game ? program.title : entry.event != null ? entry.event : channel.name;
                String text = program != null ? program.title + " " + program.desc : title;
                app.playlist.Game match = null;
                for (Object g : games) {
                    app.playlist.Game candidate = (app.playlist.Game) g;
                    if (app.playlist.GameRepository.teamMatches(text, candidate.home) && app.playlist.GameRepository.teamMatches(text, candidate.away)) {
                        match = candidate;
                        break;
                    }
                }
                String start = game ? new java.text.SimpleDateFormat("h:mm a", java.util.Locale.getDefault()).format(new java.util.Date(program.start))
                        : entry.state == app.playlist.ContentKind.EVENT ? "EVENT" : entry.sport.label.toUpperCase(java.util.Locale.ROOT);
                String note = playlistNames.size() > 1 ? (String) playlistNames.get(channel.playlistId) : entry.matchNote;
                app.playlist.SportsEntry shown = new app.playlist.SportsEntry(channel, entry.sport, entry.state, program, entry.next,
                        entry.onNow, title, entry.league, start, entry.backups, note);
                rows.add(new SportRow(shown, match, match != null && app.playlist.GameRepository.isFavorite(favTeams, match)));
            }
            if (!rows.isEmpty()) groups.add(new N3.h_2(((app.playlist.Candidate) section.j).label, rows));
        }
        return groups;
    }
}
