/*
 * Coroutine body that adds or replaces a playlist in AppState. It normalizes the input through
 * XtreamUrlParser and M3uUrlFixer and settles its id and name. For the XTREAM type it calls
 * playerApi and checks the user_info in the reply. It then loads the playlist and rekeys data from
 * a same-source entry with that id. Finally it writes the list to the state flow and the store and
 * runs the follow-up refresh calls. Validation and load errors come back as a failed result; a
 * cancellation during the load is rethrown.
 */
package app.playlist;

import android.content.SharedPreferences;
import android.support.v4.media.session.ExceptionUtils;
import android.util.Log;
import collections.CollectionUtils2;
import collections.Collections2;
import collections.EmptyList;
import collections.EmptyMap;
import collections.MapUtil;
import continuation.Continuation;
import core.Failure;
import core.ResultUtils;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import app.crash.CrashReporter;
import flows.MutableStateFlow;
import functions.Function2;
import app.util.PrefsWriter;
import intrinsics.Intrinsics;
import suspending.SuspendLambda;
import text.Regex;
import text.StringsJvm;
import text.StringsKt;
import app.remote.server.XtreamClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class AddPlaylistAction extends SuspendLambda implements Function2 {
    public Object scope;
    public final Playlist playlist;

    public AddPlaylistAction(Playlist playlist2, Continuation continuation) {
        super(2, continuation);
        this.playlist = playlist2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddPlaylistAction addPlaylistAction = new AddPlaylistAction(this.playlist, continuation);
        addPlaylistAction.scope = obj;
        return addPlaylistAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this receiver and continuation and starts it with Unit as
        // the resume value.
        return ((AddPlaylistAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the body was resumed with a failure instead of a normal value.
            ExceptionUtils.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Regex regex = UrlParser.LIST_PATTERN;
            Set set = XtreamUrlParser.ALLOWED_KEYS;
            Playlist original = this.playlist;
            // The Xtream conversion runs first and its output feeds the M3U fix. The fix also gets
            // the optInApiListEpg preference, which is false when unset.
            Playlist xtreamPlaylist = XtreamUrlParser.toXtreamPlaylist(original);
            AppState appState = AppState.INSTANCE;
            Playlist applyM3u8Fix = UrlParser.applyM3u8Fix(xtreamPlaylist, ((SharedPreferences) AppState.getStore().prefs).getBoolean("optInApiListEpg", false));
            String id = original.id;
            // The id is taken from the playlist as passed in, not from the normalized copy. When
            // it is blank, the id is the first eight characters of a random UUID, so
            // "3f2a9c1d-..." gives "3f2a9c1d".
            if (StringsKt.isBlank(id)) {
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                id = StringsKt.take(8, uuid);
            }
            String trimmedName = StringsKt.trim(applyM3u8Fix.name).toString();
            // A blank or whitespace-only name becomes "Playlist"; otherwise the trimmed name is
            // used.
            Playlist newPlaylist = Playlist.copy(applyM3u8Fix, id, StringsKt.isBlank(trimmedName) ? "Playlist" : trimmedName, null, null, null, null, null, null, null, 0L, null, 0, 0, 0L, 0L, 0L, false, 131068);
            if (newPlaylist.type == PlaylistType.XTREAM) {
                XtreamClient xtreamClient = new XtreamClient(AppState.repository(), AppState.getStore().networkConfig());
                String error;
                try {
                    JSONObject userInfo = new JSONObject(xtreamClient.fetchJson(newPlaylist, (String) null)).optJSONObject("user_info");
                    // The reply must hold a user_info object; without one the login counts as
                    // failed.
                    if (userInfo == null) {
                        error = "Unexpected server response";
                    } else if (userInfo.optInt("auth", 1) == 0) {
                        error = "Login rejected";
                    } else {
                        String status = userInfo.optString("status");
                        Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                        // An empty status passes. Any other value must match "Active" by
                        // textEquals, or its text goes into the error.
                        if (status.length() > 0 && !StringsJvm.textEquals(userInfo.optString("status"), "Active")) {
                            error = "Account status: " + userInfo.optString("status");
                        } else {
                            error = null;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the call or the JSON parsing becomes the error text,
                    // falling back to "Login failed" when it has no message.
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Login failed";
                    }
                    error = message;
                }
                if (error != null) {
                    // The error comes back as a failed result wrapping an IOException. Nothing
                    // below runs, so the stored playlists are left untouched.
                    Failure failure = ExceptionUtils.createFailure(new IOException(error));
                    return new ResultUtils(failure);
                }
            }
            Iterator it = ((Iterable) AppState.playlists.getValue()).iterator();
            String newId = newPlaylist.id;
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (Intrinsics.areEqual(((Playlist) match).id, newId)) {
                    break;
                }
            }
            Playlist existing = (Playlist) match;
            // A stored playlist with the same id counts as the previous version only when
            // sameSource agrees; otherwise it is treated as absent.
            if (existing == null || !UrlParser.sameSource(existing, newPlaylist)) {
                existing = null;
            }
            List items;
            // Items are carried over when there is a same-source match or when findSaved finds a
            // saved entry for the id. With neither, the list is empty.
            if (existing == null && AppState.getStore().findSaved(newId) == null) {
                items = EmptyList.INSTANCE;
            } else {
                Iterable allItems = (Iterable) AppState.allChannels.getValue();
                ArrayList filtered = new ArrayList();
                items = filtered;
                for (Object item : allItems) {
                    if (Intrinsics.areEqual(((Channel) item).playlistId, newId)) {
                        filtered.add(item);
                    }
                }
            }
            Object loadResult;
            try {
                loadResult = AppState.loadPlaylist(newPlaylist, false);
            } catch (Throwable th) {
                loadResult = ExceptionUtils.createFailure(th);
            }
            Throwable loadError = ResultUtils.exceptionOrNull(loadResult);
            if (loadError != null) {
                // Cancellation is rethrown so the coroutine stops. Any other load error is posted
                // as "Couldn't add <name>: <description>" and returned as a failure before the
                // playlist list changes.
                if (loadError instanceof CancellationException) {
                    throw loadError;
                }
                MutableStateFlow messages = AppState.messages;
                String describe = ErrorMessages.describe(loadError);
                messages.setValue("Couldn't add " + newPlaylist.name + ": " + describe);
                Failure failure = ExceptionUtils.createFailure(loadError);
                return new ResultUtils(failure);
            }
            Object rekeyResult;
            try {
                ExceptionUtils.throwOnFailure(loadResult);
                rekeyResult = AppState.rekeyPlaylist(existing, newPlaylist, loadResult instanceof RefreshedState, items);
            } catch (Throwable th) {
                rekeyResult = ExceptionUtils.createFailure(th);
            }
            Throwable rekeyError = ResultUtils.exceptionOrNull(rekeyResult);
            // A rekey failure is logged and reported but does not stop the add. The move counts
            // are then null and no login-changed message is shown.
            if (rekeyError != null) {
                Log.w("TYTV", "caught in ".concat("rekey"), rekeyError);
                PrefsWriter.logCaught(rekeyError, "rekey: ", CrashReporter.INSTANCE, "caught");
            }
            ChannelMoveCounts channelMoveCounts = (ChannelMoveCounts) (rekeyResult instanceof Failure ? null : rekeyResult);
            Playlist updated = Playlist.copy(AppState.applyAccountStatus(newPlaylist, System.currentTimeMillis()), null, null, null, null, null, null, null, null, null, System.currentTimeMillis(), null, 0, 0, 0L, 0L, 0L, false, 130559);
            Iterable current = (Iterable) AppState.playlists.getValue();
            String updatedId = updated.id;
            // Replace the playlist with the same id, or append it when there is none
            boolean found = false;
            if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
                Iterator it2 = current.iterator();
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual(((Playlist) it2.next()).id, updatedId)) {
                        found = true;
                        break;
                    }
                }
            }
            ArrayList list;
            // A match is replaced in place, keeping the list order; without one, updated is
            // appended at the end.
            if (found) {
                Iterable iterable = (Iterable) AppState.playlists.getValue();
                list = new ArrayList(Collections2.collectionSizeOrDefault(iterable, 10));
                for (Playlist next : (Iterable<Playlist>) iterable) {
                    if (Intrinsics.areEqual(next.id, updatedId)) {
                        next = updated;
                    }
                    list.add(next);
                }
            } else {
                list = CollectionUtils2.plus((Collection) AppState.playlists.getValue(), updated);
            }
            MutableStateFlow playlists = AppState.playlists;
            // The state flow takes the new list first and the same list is then saved to the
            // store. Only after both does the per-id channel cache refresh run.
            playlists.updateState(null, list);
            AppState appState2 = AppState.INSTANCE;
            AppState.getStore().savePlaylists(list);
            appState2.refreshChannelCache(updatedId);
            AppState.requestRefresh();
            AppState.refreshExpiry$default(appState2, 0L, 3);
            Coroutines.launch(AppState.scope, null, null, new StartupCoroutine(2, null), 3);
            // Drop the playlist's entry from the hidden groups map
            MutableStateFlow hiddenGroupState = AppState.hiddenGroupState;
            Object expected;
            Map map;
            // Retries until compareAndSet succeeds. Each pass copies the current map and removes
            // the id, then stores an empty result as EmptyMap and a one-entry result as a
            // singleton map. If the flow changed after it was read, the pass is dropped and
            // repeated on the new value.
            do {
                Object value = hiddenGroupState.getValue();
                expected = value;
                map = MapUtil.toMutableMap((Map) value);
                map.remove(updatedId);
                int size = map.size();
                if (size != 0) {
                    if (size == 1) {
                        map = MapUtil.toSingletonMap(map);
                    }
                } else {
                    map = EmptyMap.INSTANCE;
                }
            } while (!hiddenGroupState.compareAndSet(expected, map));
            // The login-changed note is posted only when the four counts add up to more than zero.
            if (channelMoveCounts != null && channelMoveCounts.matched + channelMoveCounts.remapped + channelMoveCounts.unchanged + channelMoveCounts.unmatched > 0) {
                MutableStateFlow messages = AppState.messages;
                String summary = channelMoveCounts.describe();
                messages.setValue(updated.name + ": login changed. " + summary);
            }
            ExceptionUtils.throwOnFailure(loadResult);
            // The success result is the item count of the loaded account, wrapped in the result
            // type.
            int count = ((AccountResult) loadResult).itemCount();
            Integer integer = new Integer(count);
            return new ResultUtils(integer);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so this method
            // can throw checked exceptions it does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
