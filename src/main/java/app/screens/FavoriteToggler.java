/*
 * Runs as a no-argument callback that rewrites the favorite lists for one channel, identified by
 * its URL key, and saves them through AppState.updatePlaylists. It then records the list's id as
 * the profile's last used favorite list and finally announces the change in Picker mode.
 */
package app.screens;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.FavList;
import app.playlist.FavoriteLists;
import app.playlist.ListMode;

// Updates the channel's membership in a favorite list and remembers that list
// as the last one used.
public final class FavoriteToggler implements b4.a_2 {
   public final FavList favorite;
   public final Channel channel;
   public final boolean add;

   public FavoriteToggler(FavList favorite, Channel channel, boolean add) {
      this.favorite = favorite;
      this.channel = channel;
      this.add = add;
   }

   @Override
   public final Object a() {
      AppState appState = AppState.INSTANCE;
      FavList favorite = this.favorite;
      Channel channel = this.channel;
      c4.k_2.e(channel, "c");
      List lists = (List) AppState.favLists.getValue();
      List defaultCategories = FavoriteLists.DEFAULT_CATEGORIES;
      String key = channel.getUrlKey();
      c4.k_2.e(lists, "lists");
      c4.k_2.e(key, "key");
      boolean add = this.add;
      int id = favorite.id;
      ArrayList updated;
      // When the flag is false, the whole rewrite is handed to FavoriteLists.addKeyToList. When it
      // is true, every list is kept as is except the one whose id matches and already holds the
      // key, which is replaced by a copy with new keys.
      if (!add) {
         updated = FavoriteLists.addKeyToList(id, key, lists);
      } else {
         updated = new ArrayList<>(O3.q_2.Y(lists, 10));

         for (FavList item : (List<FavList>) lists) {
            if (item.id == id) {
               List keys = item.keys;
               if (keys.contains(key)) {
                  item = FavList.copy$default(item, 0, null, O3.o_2.u0(keys, key), 3);
               }
            }

            updated.add(item);
         }
      }

      AppState.updatePlaylists(updated);
      AppPrefs store = AppState.getStore();
      String lastKey = store.currentProfileKey("lastFavList");
      // The stored value reads as -1 when absent, so the editor opens only when the id differs.
      // For example, id 4 over a stored 4 writes nothing, while a negative id over a stored 4
      // removes the key instead of storing the negative number.
      if (((SharedPreferences) store.prefs).getInt(lastKey, -1) != id) {
         AppPrefs prefsStore = AppState.getStore();
         SharedPreferences.Editor editor = ((SharedPreferences) prefsStore.prefs).edit();
         if (id < 0) {
            editor.remove(prefsStore.currentProfileKey("lastFavList"));
         } else {
            editor.putInt(prefsStore.currentProfileKey("lastFavList"), id);
         }

         editor.apply();
      }

      // This receives the lists as read before the rewrite, not the updated copy.
      AppState.announceListChange(lists, channel.getUrlKey(), ListMode.Picker);
      return N3.p_2.a;
   }
}
