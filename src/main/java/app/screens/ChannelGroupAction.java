/*
 * Runs one of four actions on a selection of playlist ids held in a ChannelSetState, chosen by the
 * mode fixed at construction. Mode 0 selects every playlist listed in the second state, but only
 * when the set's flag is on. Modes 1 and 2 hide or show the selected playlists. Any other mode
 * removes them from playlist folders. Modes 1 and above each write a status message into the
 * second state and then clear the selection to an empty set.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.ChannelSetState;
import app.playlist.FolderUtils;
import app.playlist.Playlist;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ChannelGroupAction implements b4.a_2 {
    public final int mode;
    public final ChannelSetState groupState;
    /**
     * Despite its name, this state holds a List of Playlist in mode 0, while the other modes write
     * a status message into it.
     */
    public final I.Z_2 messageState;

    public ChannelGroupAction(ChannelSetState channelSetState, I.Z_2 messageState, int mode) {
        this.mode = mode;
        this.groupState = channelSetState;
        this.messageState = messageState;
    }

    @Override
    public final Object a() {
        O3.y_2 emptySet = O3.y_2.j;
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 mutableState = this.messageState;
        ChannelSetState channelSetState = this.groupState;
        int i = this.mode;
        switch (i) {
            case 0:
                // The ids are collected in list order before anything is written, and the flag
                // decides whether they replace the current selection.
                Iterable<Playlist> iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList(O3.q_2.Y(iterable, 10));
                for (Playlist playlist : iterable) {
                    arrayList.add(playlist.id);
                }
                if (((Boolean) channelSetState.flag.getValue()).booleanValue()) {
                    channelSetState.setChannelSet(O3.o_2.K0(arrayList));
                }
                return unit;
            case 1:
                Collection collection = (Collection) channelSetState.getChannelSet();
                AppState appState = AppState.instance;
                // Hidden playlists stay stored; the message tells the user that a refresh still
                // updates them.
                AppState.setPlaylistsHidden(collection, true);
                mutableState.setValue("Hidden. Nothing was deleted; refresh still updates them.");
                // Clearing after each bulk action means a second call with the same mode works on
                // an empty set.
                channelSetState.setChannelSet(emptySet);
                return unit;
            case 2:
                Collection collection2 = (Collection) channelSetState.getChannelSet();
                AppState appState2 = AppState.instance;
                AppState.setPlaylistsHidden(collection2, false);
                mutableState.setValue("Shown again");
                channelSetState.setChannelSet(emptySet);
                return unit;
            default:
                Collection collection3 = (Collection) channelSetState.getChannelSet();
                AppState appState3 = AppState.instance;
                c4.k_2.e(collection3, "ids");
                Set set2 = FolderUtils.reservedKeys;
                // The current folder list is read, the selected ids are taken out of it, and the
                // whole result is written back through setPlaylistFolders.
                appState3.setPlaylistFolders(FolderUtils.removeKeysFromFolders((List) AppState.playlistFolders.getValue(), collection3));
                mutableState.setValue("Removed from group");
                channelSetState.setChannelSet(emptySet);
                return unit;
        }
    }
}
