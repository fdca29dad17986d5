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

    /**
     * The licence gate: what is locked and why, the TV's device id, and the sign-in step on show
     * (LockedScreenState): the email with Send code, or with a promo code and Redeem, then the
     * emailed code with Verify. onBack is the gate's back action.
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
            if (gate.getStep().getValue() == AuthStep.Otp) {
                field("Code from the email", gate.getCode(), composer);
                button("Verify", gate, "verify", composer);
            } else {
                field("Email", gate.getEmail(), composer);
                if (gate.getPromo().getValue()) {
                    field("Promo code", gate.getPromoCode(), composer);
                    button("Redeem", gate, "redeem", composer);
                } else {
                    button("Send code", gate, "send", composer);
                }
                button(gate.getPromo().getValue() ? "Use a code from email" : "Have a promo?", gate, "promo", composer);
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new LockedScreenParts(onBack, null, changed);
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
            memo.focusRequester.requestFocus();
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

    private static void action(String label, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer) {
        SurfaceKt.a(onClick, U.l_2.a, null, true, 0.0f, null, null, null, null, null, null,
                new Q.a_2(label.hashCode(), new LockedScreenParts(null, label, 0), true), composer, 0, 0, 0);
    }

    private static void field(String label, MutableState value, ComposerImpl composer) {
        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        F.p_2.a((String) value.getValue(), new LockedScreenParts(value, null, 0), U.l_2.a, true, false, null, null, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, LockedScreenState gate, String action, ComposerImpl composer) {
        SurfaceKt.a(new LockedScreenParts(gate, action, 0), U.l_2.a, null, true, 0.0f, null, null, null, null, null, null,
                new Q.a_2(label.hashCode(), new LockedScreenParts(null, label, 0), true), composer, 0, 0, 0);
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

    /** A line of text; a click runs onClick when there is one. */
    private static void line(String text, kotlin.jvm.functions.Function0 onClick, ComposerImpl composer) {
        androidx.compose.material3.TextKt.a(text, onClick == null ? U.l_2.a : androidx.compose.foundation.a_2.e(U.l_2.a, null, onClick, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }
}
