/*
 * Builds the ordered category list for a channel browser as a coroutine body and returns it as key
 * and label pairs. It reads the current channel snapshot and the favorite lists held in
 * listsState. It then joins, in this order: a fixed All entry, the favorites entries, a Live
 * Sports entry, the smart groups that match at least one channel, and the playlist groups that
 * have a usable name. The built-in entries use fixed keys such as "__all__", "__fav__" and
 * "__sports__". Smart groups and playlist groups keep their own keys.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import app.playlist.AppState;
import app.playlist.FavList;
import app.playlist.FavoriteLists;
import app.playlist.FavoriteRow;
import app.playlist.GroupInfo;
import app.playlist.PlaylistUtils;
import app.playlist.SmartGroups;
import com.alsavia.tytv.ui.GuideScreenKt;

import common.CollectionUtils2;
import common.Collections2;
import continuation.Continuation;
import core.Pair2;
import core.Unit;
import coroutines.CoroutineScope;
import flow.MutableStateFlow;
import functions.Function2;
import helpers.Lists;
import recomposer.MutableState;
import suspend.SuspendLambda;
import text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class CategoryLoader extends SuspendLambda implements Function2 {
   public final MutableState listsState;

   public CategoryLoader(MutableState listsState, Continuation continuation) {
      super(2, continuation);
      this.listsState = listsState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CategoryLoader(this.listsState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CategoryLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b_2.h0(result);
      List channels = (List) ((MutableStateFlow) AppState.channelsSnapshot.flow).getValue();
      ArrayList realGroups = new ArrayList<>();
      for (Object group : SmartGroups.groups) {
         // A smart group is kept only when filtering the current channel snapshot by its key gives
         // at least one channel, so empty smart groups never appear.
         if (!SmartGroups.filterByGroup((String) ((Pair2) group).first, channels).isEmpty()) {
            realGroups.add(group);
         }
      }

      HashSet seen = new HashSet<>();
      ArrayList populated = new ArrayList<>();
      for (Object info : AppState.buildChannelList(false)) {
         // Groups with a count of zero are dropped before their names are cleaned.
         if (((GroupInfo) info).count > 0) {
            populated.add(info);
         }
      }

      ArrayList named = new ArrayList<>(Collections2.sizeOrDefault(populated, 10));
      for (GroupInfo it : (ArrayList<GroupInfo>) populated) {
         named.add(new Pair2(it.key, PlaylistUtils.cleanName(it.name)));
      }

      // Playlist groups without a label or with a label already seen (ignoring case) are left out
      ArrayList playlistGroups = new ArrayList<>();
      for (Object item : named) {
         Pair2 pair = (Pair2) item;
         if (!StringsKt.isBlank((CharSequence) pair.second)) {
            String lowered = ((String) pair.second).toLowerCase(Locale.ROOT);
            // HashSet.add returns false for a repeat, so the first group with a given lowercased
            // label wins: "News" followed by "NEWS" keeps only "News". Locale.ROOT keeps the
            // lowercasing the same whatever the device language is.
            if (seen.add(lowered)) {
               playlistGroups.add(item);
            }
         }
      }

      List allList = Lists.of(new Pair2("__all__", "All"));
      float ListWidthDp = GuideScreenKt.ListWidthDp;
      List lists = (List) this.listsState.getValue();
      ArrayList nonEmpty = FavoriteLists.nonEmptyLists(lists);
      ArrayList favRows = new ArrayList<>(Collections2.sizeOrDefault(nonEmpty, 10));
      for (FavList favs : (ArrayList<FavList>) nonEmpty) {
         List savedLists = FavoriteLists.DEFAULT_CATEGORIES;
         favRows.add(new FavoriteRow("__fav__:" + favs.id, favs.name, favs.keys));
      }

      List favCats;
      // With no non-empty favorite lists, one generic Favorites entry keeps the category present.
      // Otherwise each list gets its own entry; for example, a list with id 3 named Kids becomes
      // ("__fav__:3", "★ Kids").
      if (favRows.isEmpty()) {
         favCats = Lists.of(new Pair2("__fav__", "★ Favorites"));
      } else {
         ArrayList labelled = new ArrayList<>(Collections2.sizeOrDefault(favRows, 10));
         favCats = labelled;
         for (FavoriteRow row : (ArrayList<FavoriteRow>) favRows) {
            labelled.add(new Pair2(row.id, "★ " + row.name));
         }
      }

      List sportsCat = Lists.of(new Pair2("__sports__", "⚡ Live Sports"));
      // The order of the result is fixed here: All, favorites, Live Sports, matching smart groups,
      // then playlist groups.
      List combined = CollectionUtils2.concat(CollectionUtils2.concat(allList, favCats), sportsCat);
      combined = CollectionUtils2.concat(combined, realGroups);
      return CollectionUtils2.concat(combined, playlistGroups);
   }
}
