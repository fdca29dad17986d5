/*
 * Packs up to five untyped references and a mode into one no-argument callback, and a() casts each
 * field according to the mode, so a field's meaning depends on how the object was built. Mode 0
 * checks an email and picks one of two follow-up callbacks by AuthMethod. Mode 1 validates a
 * GuideSourceForm, builds a Playlist and hands a ChannelLoader to l4.B_2.x. Mode 2 dispatches a
 * DVR action, and mode 3 rebuilds the multiview tile list and closes the dropped tiles. Every
 * other mode hands a CategoryScrollTask to l4.B_2.x.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.dvr.ConflictPolicy;
import app.dvr.DvrAction;
import app.license.LicenseManager;
import app.playlist.Channel;
import app.playlist.Credentials;
import app.playlist.ExpiryUtils;
import app.playlist.Playlist;
import app.playlist.PlaylistType;
import app.playlist.Program;
import app.playlist.XtreamUrlParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class ScreenAction implements b4.a_2 {
    public final int mode;
    public final Object input;
    public final Object target;
    public final Object selected;
    public final Object source;
    public final Object next;

    /**
     * Used for modes given by the caller. Here next is typed b4.a_2, so this overload wins over
     * the next one when the fifth argument has that static type.
     */
    public ScreenAction(Object input, Object target, Object selected, Object source, b4.a_2 next, int mode) {
        this.mode = mode;
        this.input = input;
        this.target = target;
        this.selected = selected;
        this.source = source;
        this.next = next;
    }

    /**
     * Fills the same slots as above, except that the fourth argument goes to next and the fifth
     * goes to source.
     */
    public ScreenAction(Object input, Object target, Object selected, Object next, Object source, int mode) {
        this.mode = mode;
        this.input = input;
        this.target = target;
        this.selected = selected;
        this.next = next;
        this.source = source;
    }

    /**
     * Always mode 4. The scope, key, items, list state and focus requester land in the slots that
     * the default branch casts back.
     */
    public ScreenAction(l4.z_2 scope, String key, List items, LazyListState listState, Z.o_2 focusRequester) {
        this.mode = 4;
        this.target = scope;
        this.input = key;
        this.selected = items;
        this.next = listState;
        this.source = focusRequester;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Object target = this.target;
        Object source = this.source;
        Object next = this.next;
        Object selected = this.selected;
        Object input = this.input;
        switch (this.mode) {
            case 0: {
                LicenseManager licenseManager = LicenseManager.INSTANCE;
                // A null from normalizeEmail marks the input as invalid. In that case target
                // receives the error text and neither follow-up callback runs.
                if (LicenseManager.normalizeEmail((String) input) == null) {
                    ((b4.c_2) target).b("Enter a valid email address.");
                } else if ((AuthMethod) selected == AuthMethod.PromoEmail) {
                    ((b4.a_2) next).a();
                } else {
                    ((b4.a_2) source).a();
                }
                return unit;
            }
            case 1: {
                I.Z_2 loading = (I.Z_2) source;
                // Presses are ignored while loading is true. loading is set true just before the
                // loader is launched, so a second press cannot start another save until the flag
                // is cleared.
                if (!(Boolean) loading.getValue()) {
                    Playlist existing = (Playlist) target;
                    String existingId;
                    if (existing != null) {
                        existingId = existing.id;
                    } else {
                        existingId = null;
                    }
                    // An edit keeps the existing playlist's id, while a new playlist gets the
                    // empty string.
                    String id = existingId == null ? "" : existingId;
                    GuideSourceForm form = (GuideSourceForm) input;
                    Playlist result;
                    PlaylistType type = form.getProvider();
                    PlaylistType m3u = PlaylistType.M3U;
                    // Every validation failure sets result to null and leaves this block. Only a
                    // fully built Playlist reaches the save step after it.
                    build: {
                        if (type == m3u) {
                            if (k4.k_2.N0(form.getPlaylistUrl())) {
                                form.setMessage("Enter the playlist URL");
                                result = null;
                                break build;
                            }
                            // When autoFillFromLink() reports true but the server is still empty,
                            // the form is only marked submitted and this press builds nothing.
                            if (form.autoFillFromLink() && form.getServer().length() == 0) {
                                form.submitted = true;
                                result = null;
                                break build;
                            }
                        }
                        PlaylistType currentType = form.getProvider();
                        SnapshotMutableStateImpl guideState = form.epgUrl;
                        SnapshotMutableStateImpl nameState = form.label;
                        if (currentType == m3u) {
                            List values = ExpiryUtils.DATE_PATTERNS;
                            SnapshotMutableStateImpl endDateState = form.expiryText;
                            String endDate = (String) endDateState.getValue();
                            TimeZone zone = TimeZone.getDefault();
                            String text = k4.k_2.o1(endDate).toString();
                            Long expiresAt;
                            // End of the given day in the default time zone, in seconds
                            parse: {
                                if (text.length() != 0) {
                                    // Patterns are tried in order and the first one that parses
                                    // wins. setLenient(false) makes out-of-range fields fail
                                    // instead of rolling over into the next unit.
                                    for (String pattern : (List<String>) ExpiryUtils.DATE_PATTERNS) {
                                        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                                        format.setTimeZone(zone);
                                        format.setLenient(false);
                                        Object parsed;
                                        try {
                                            parsed = format.parse(text);
                                        } catch (Throwable e) {
                                            // A thrown parse error becomes a value that the N3.j_2
                                            // check turns into null, so a failed pattern simply
                                            // moves on to the next one.
                                            parsed = android.support.v4.media.session.b_2.I(e);
                                        }
                                        if (parsed instanceof N3.j_2) {
                                            parsed = null;
                                        }
                                        Date date = (Date) parsed;
                                        if (date == null) {
                                            continue;
                                        }
                                        Calendar calendar = Calendar.getInstance(zone);
                                        calendar.setTime(date);
                                        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                                        // MILLISECOND. Any parsed day therefore becomes
                                        // 23:59:59.000 of that day before it is divided down to
                                        // seconds.
                                        calendar.set(11, 23);
                                        calendar.set(12, 59);
                                        calendar.set(13, 59);
                                        calendar.set(14, 0);
                                        expiresAt = Long.valueOf(calendar.getTimeInMillis() / 1000L);
                                        break parse;
                                    }
                                    // No pattern matched, so the non-empty text is treated as
                                    // invalid by the check below.
                                    expiresAt = null;
                                } else {
                                    expiresAt = null;
                                }
                            }
                            // An empty end date is accepted and saved as expiry 0. A non-empty one
                            // must have parsed; otherwise the format message is shown and nothing
                            // is built.
                            if (k4.k_2.N0((String) endDateState.getValue()) || expiresAt != null) {
                                String nameValue = (String) nameState.getValue();
                                // A blank name falls back to "Playlist"; the Xtream branch uses
                                // "Xtream" instead.
                                String title = k4.k_2.N0(nameValue) ? "Playlist" : nameValue;
                                PlaylistType playlistType = form.getProvider();
                                String url = k4.k_2.o1(form.getPlaylistUrl()).toString();
                                String guide = k4.k_2.o1((String) guideState.getValue()).toString();
                                long expiry = expiresAt != null ? expiresAt.longValue() : 0L;
                                result = new Playlist(id, title, playlistType, url, null, null, null, guide, expiry, 114544);
                            } else {
                                form.setMessage("Enter the service end date as YYYY-MM-DD (for example 2026-12-03), or leave it empty.");
                                result = null;
                            }
                        } else {
                            Set allowedKeys = XtreamUrlParser.ALLOWED_KEYS;
                            // When build() returns credentials, they overwrite the form's
                            // username, password and server. The rest of this branch then reads
                            // the parsed values.
                            Credentials credentials = XtreamUrlParser.build(k4.k_2.o1(form.getUsername()).toString(), form.getPassword(), form.getServer());
                            if (credentials != null) {
                                form.setUsername(credentials.username);
                                form.setPassword(credentials.password);
                                form.setServer(credentials.server);
                            }
                            if (!k4.k_2.N0(form.getServer()) && !k4.k_2.N0(form.getUsername())) {
                                // With server and username filled, an empty password blocks only
                                // the first press. submitted is set true here, so the next press
                                // builds a Playlist with the empty password.
                                if (form.getPassword().length() != 0 || form.submitted) {
                                    String nameValue = (String) nameState.getValue();
                                    String title = k4.k_2.N0(nameValue) ? "Xtream" : nameValue;
                                    PlaylistType playlistType = form.getProvider();
                                    String username = k4.k_2.o1(form.getUsername()).toString();
                                    String password = k4.k_2.o1(form.getPassword()).toString();
                                    String server = form.getServer();
                                    String guide = k4.k_2.o1((String) guideState.getValue()).toString();
                                    // Unlike the M3U branch, the expiry comes straight from
                                    // form.expiresAt and no playlist URL is stored.
                                    result = new Playlist(id, title, playlistType, null, server, username, password, guide, form.expiresAt, 114440);
                                } else {
                                    form.submitted = true;
                                    form.setMessage("The password is empty. Most providers need one (they answer HTTP 511 without it). Enter it, or press Add playlist again to try without one.");
                                    form.setStep(LoginMethod.PASSWORD);
                                    result = null;
                                }
                            } else {
                                form.setMessage("Enter server, username and password");
                                result = null;
                            }
                        }
                    }
                    if (result != null) {
                        // loading is raised before the launch, so the guard at the top of this
                        // mode rejects further presses until it is cleared. The loader receives
                        // the same state object.
                        loading.setValue(Boolean.TRUE);
                        form.setMessage(existing != null ? "Saving…" : "Downloading and parsing…");
                        ChannelLoader loader = new ChannelLoader(existing, result, loading, form, (b4.a_2) next, null);
                        l4.B_2.x((q4.c_2) selected, null, null, loader, 3);
                    }
                }
                return unit;
            }
            case 2: {
                // Ordinal 1 records at once, and ordinal 3 only increments pendingCount. Any other
                // kind records at once when there is no program or the program is airing now;
                // otherwise it waits for the program with ConflictPolicy.AUTO.
                int ordinal = ((DvrAction) input).kind.ordinal();
                Context context = (Context) target;
                Channel channel = (Channel) selected;
                Program program = (Program) source;
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (program == null || program.isAiring(System.currentTimeMillis())) {
                            RecordingActions.recordNowDefault(context, channel, program, 8);
                        } else {
                            o4.P_2 pendingAction = RecordingActions.pendingAction;
                            RecordingActions.recordWhenReady(context, channel, program, ConflictPolicy.AUTO);
                        }
                    } else {
                        o4.P_2 pendingCount = RecordingActions.pendingCount;
                        pendingCount.k(null, ((Number) pendingCount.getValue()).intValue() + 1);
                    }
                } else {
                    RecordingActions.recordNowDefault(context, channel, program, 8);
                }
                ((b4.a_2) next).a();
                return unit;
            }
            case 3: {
                // Clears the page and sets the count state to 2 before the tiles are rebuilt.
                ScreenActions.setPage(-1, (I.d0_2) target);
                I.d0_2 countState = (I.d0_2) selected;
                countState.k(2);
                I.d0_2 indexState = (I.d0_2) next;
                int index = indexState.j();
                S.q_2 tiles = (S.q_2) input;
                // before is derived from the focused index and the tile list. after holds every
                // tile except the one at that index.
                List before = O3.p_2.S(O3.o_2.p0(index, tiles));
                ArrayList after = new ArrayList();
                int i = 0;
                for (Object tile : tiles) {
                    int nextIndex = i + 1;
                    // i can only become negative through int overflow, and that branch ends in
                    // throw null.
                    if (i < 0) {
                        O3.p_2.X();
                        throw null;
                    }
                    if (i != indexState.j()) {
                        after.add(tile);
                    }
                    i = nextIndex;
                }
                // merged joins before with after passed through O3.o_2.C0 with 1. Tiles missing
                // from merged are collected so that they can be closed.
                ArrayList merged = O3.o_2.w0(before, O3.o_2.C0(after, 1));
                ArrayList removed = new ArrayList();
                for (Object tile : tiles) {
                    if (!merged.contains(tile)) {
                        removed.add(tile);
                    }
                }
                // The dropped tiles are closed under the "multiview" key. tiles is then replaced
                // in place with merged, so every holder of the same list sees the new contents.
                MultiViewManager.closeTiles("multiview", removed);
                tiles.clear();
                tiles.addAll(merged);
                // Focus returns to index 0 and the selection state is cleared to -1. syncState
                // then reconciles the count and index with the new list.
                ScreenActions.setIndex(0, indexState);
                ScreenActions.setSelection(-1, (I.d0_2) source);
                ScreenActions.syncState(tiles, countState, indexState);
                return unit;
            }
            default: {
                // Any mode other than 0 to 3 lands here. The category scroll task is handed to
                // l4.B_2.x with the scope taken from target.
                CategoryScrollTask categoryTask = new CategoryScrollTask((String) input, (List) selected, (LazyListState) next, (Z.o_2) source, null);
                l4.B_2.x((l4.z_2) target, null, null, categoryTask, 3);
                return unit;
            }
        }
    }
}
