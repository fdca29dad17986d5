/*
 * Coroutine body that adds or replaces a playlist. It first settles the item's id and name. For
 * Xtream sources it then checks the login against the server's user_info reply, and only after
 * that loads the playlist through ChannelRepository. On success it writes the new list into
 * ChannelRepository.channels and the preference store, reloads channels, restarts sports sync and
 * launches PostAddJob in the repository scope. A failed login check or a load error ends the job
 * early, before the stored list is touched; cancellation is rethrown instead of reported.
 */
package app.epg;

import android.support.v4.media.session.b_2;
import app.input.XtreamClient;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class AddPlaylistJob extends Q3.j_2 implements X3.e {
    public Object value;
    public final PlaylistItem $item;

    public AddPlaylistJob(PlaylistItem playlistItem, O3.d_2 continuation) {
        super(2, continuation);
        this.$item = playlistItem;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        // Each create call builds a fresh job for the same $item and keeps the incoming value in
        // the value field.
        AddPlaylistJob addPlaylistJob = new AddPlaylistJob(this.$item, continuation);
        addPlaylistJob.value = value;
        return addPlaylistJob;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs a freshly created instance straight away by calling invokeSuspend with K3.o_2.a.
        return ((AddPlaylistJob) this.create((h4.x_2) object, (O3.d_2) object2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            b_2.e0(object);
            PlaylistItem it = this.$item;
            String id;
            // When the id fails the g4.l_2.s0 test, a new id is derived from a random UUID through
            // g4.l_2.O0 with 8; otherwise the given id is kept.
            if (g4.l_2.s0(it.id)) {
                String uuid = UUID.randomUUID().toString();
                id = g4.l_2.O0(uuid, 8);
            } else {
                id = it.id;
            }
            // The name goes through g4.l_2.P0, and if the same s0 test then holds, the literal
            // "Playlist" is used instead.
            String name = g4.l_2.P0(it.name).toString();
            PlaylistItem item = PlaylistItem.copy$default(it, id, g4.l_2.s0(name) ? "Playlist" : name, null, 0L, 1020);
            // Only Xtream playlists get a login check, and it runs before any loading, so a
            // rejected account never reaches loadPlaylist or the saved list.
            if (item.source == PlaylistSource.XTREAM) {
                XtreamClient xtreamClient = new XtreamClient(ChannelRepository.getHttpClient(), ChannelRepository.requireStore().getUserAgent());
                String error;
                try {
                    // Any exception from fetching or parsing lands in the catch below, and its
                    // message becomes the error; "Login failed" is used when that message is null.
                    String body = xtreamClient.fetchApiJson(item, null);
                    JSONObject userInfo = new JSONObject(body).optJSONObject("user_info");
                    if (userInfo == null) {
                        error = "Unexpected server response";
                    } else if (userInfo.optInt("auth", 1) == 0) {
                        error = "Login rejected";
                    } else {
                        String status = userInfo.optString("status");
                        // An empty status is accepted; a non-empty one that g4.s.X does not match
                        // with "Active" is reported together with the status text.
                        if (status.length() > 0 && !g4.s.X(userInfo.optString("status"), "Active")) {
                            error = "Account status: " + userInfo.optString("status");
                        } else {
                            error = null;
                        }
                    }
                } catch (Exception e) {
                    error = e.getMessage();
                    if (error == null) {
                        error = "Login failed";
                    }
                }
                if (error != null) {
                    K3.j_2 failure = b_2.w(new IOException(error));
                    return new K3.k_2(failure);
                }
            }
            Object outcome;
            // Load errors are caught here so they can be reported through statusText below rather
            // than escaping without a message.
            try {
                int count = ChannelRepository.loadPlaylist(item);
                outcome = count;
            } catch (Throwable e) {
                outcome = b_2.w(e);
            }
            Throwable e = K3.k_2.a(outcome);
            if (e != null) {
                // Cancellation has to keep propagating so the coroutine stops, so it is rethrown
                // before any status message or result is produced.
                if (e instanceof CancellationException) {
                    throw e;
                }
                k4.P_2 statusText = ChannelRepository.statusText;
                String message = e.getMessage();
                // Falls back to the exception's simple class name when it has no message, e.g.
                // "Couldn't add News: SocketTimeoutException".
                String text = message == null ? e.getClass().getSimpleName() : message;
                statusText.j("Couldn't add " + item.name + ": " + text);
                K3.j_2 failure = b_2.w(e);
                return new K3.k_2(failure);
            }
            Iterable current = (Iterable) ChannelRepository.channels.getValue();
            // Decides between replacing the entry whose id passes Y3.l_2.a against item.id and
            // appending a new one, so re-adding a playlist keeps its position in the list.
            boolean exists = false;
            for (Object existing : current) {
                if (Y3.l_2.a(((PlaylistItem) existing).id, item.id)) {
                    exists = true;
                    break;
                }
            }
            ArrayList list;
            if (exists) {
                Iterable playlists = (Iterable) ChannelRepository.channels.getValue();
                list = new ArrayList<>(L3.p_2.B0(playlists, 10));
                for (Object element : playlists) {
                    PlaylistItem playlist = (PlaylistItem) element;
                    if (Y3.l_2.a(playlist.id, item.id)) {
                        // The replacement is a copy of the new item stamped with the current time,
                        // so none of the old entry's fields are carried over.
                        playlist = PlaylistItem.copy$default(item, null, null, null, System.currentTimeMillis(), 511);
                    }
                    list.add(playlist);
                }
            } else {
                list = L3.n_2.Y0((Collection) ChannelRepository.channels.getValue(),
                        PlaylistItem.copy$default(item, null, null, null, System.currentTimeMillis(), 511));
            }
            k4.P_2 channels = ChannelRepository.channels;
            // The observable state is updated first and then persisted, both before reloadChannels
            // and the sports sync run.
            channels.k(null, list);
            ChannelRepository.requireStore().savePlaylists(list);
            ChannelRepository.reloadChannels();
            ChannelRepository.startSportsSync();
            h4.z_2.w(ChannelRepository.scope, null, null, new PostAddJob(2, null), 3);
            b_2.e0(outcome);
            return new K3.k_2(outcome);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without wrapping it; the cast to T is erased at runtime, so checked
     * exceptions pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
