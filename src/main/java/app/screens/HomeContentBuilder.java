/*
 * Fills the home screen's lazy column with its rows, once per call to b. The constructor only
 * stores values; b wraps each row's content object in a Q.a_2 and adds it with RowSection.addRow
 * under a string key. The hero and favorites rows always come first and a hints spacer always
 * comes last. The rows in between are added in a fixed order, and only when their list is
 * non-empty. State holders such as bigItems are read through getValue inside b, so which rows
 * appear depends on their values at that call.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.HomeRows;
import app.playlist.ScheduleRow;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class HomeContentBuilder implements b4.c_2 {
   /**
    * This is a plain list read in b. When it is empty, the sports row is skipped, and heroInfo and
    * onSportSelected go unused.
    */
   public final List sports;
   public final HomeRows rows;
   public final float heroHeight;
   public final Channel selectedChannel;
   public final b4.c_2 onSelectChannel;
   public final float itemHeight;
   public final b4.c_2 onHeroAction;
   public final Z.o_2 heroFocus;
   public final Z.o_2 favFocus;
   /**
    * currentTime is fixed at construction, so every row sees the same instant until a new builder
    * is made.
    */
   public final long currentTime;
   public final boolean showSameChannel;
   public final Channel playingChannel;
   /**
    * memo, selectedChannel, currentTime and onItemSelected are each passed to several rows, so
    * they all receive the same values.
    */
   public final ScreenMemo memo;
   public final List favorites;
   public final Z.o_2 focusRequester;
   public final I.Z_2 selectedState;
   public final boolean compact;
   public final boolean showGuide;
   public final int columns;
   public final b4.a_2 onBack;
   public final app.remote.server.RemoteHandler remote;
   public final I.Z_2 loadingState;
   public final I.Z_2 favoritesState;
   public final I.Z_2 flagState;
   public final I.Z_2 mapState;
   public final I.Z_2 stateFlow;
   public final List recent;
   public final long favoritesTimestamp;
   public final b4.e onItemSelected;
   public final b4.c_2 onFavoriteAction;
   public final String favoritesLabel;
   public final I.Z_2 favoritesRowState;
   public final I.Z_2 recentFocusState;
   public final I.Z_2 favoritesScrollState;
   public final ScheduleRow heroInfo;
   public final b4.c_2 onSportSelected;
   /**
    * bigItems, moodItems and recentChannels must hold a List, because b casts their getValue
    * results. Any other value fails with ClassCastException.
    */
   public final I.Z_2 bigItems;
   public final I.Z_2 bigFocusState;
   public final b4.c_2 onContinueWatching;
   public final I.Z_2 moodItems;
   public final I.Z_2 recentChannels;
   public final b4.c_2 onVodSelected;
   public final I.Z_2 vodFocusState;

   public HomeContentBuilder(List sports, HomeRows rows, float heroHeight, Channel selectedChannel, b4.c_2 onSelectChannel, float itemHeight, b4.c_2 onHeroAction, Z.o_2 heroFocus, Z.o_2 favFocus, long currentTime, boolean showSameChannel, Channel playingChannel, ScreenMemo memo, List favorites, Z.o_2 focusRequester, I.Z_2 selectedState, boolean compact, boolean showGuide, int columns, b4.a_2 onBack, app.remote.server.RemoteHandler remote, I.Z_2 loadingState, I.Z_2 favoritesState, I.Z_2 flagState, I.Z_2 mapState, I.Z_2 stateFlow, List recent, long favoritesTimestamp, b4.e onItemSelected, b4.c_2 onFavoriteAction, String favoritesLabel, I.Z_2 favoritesRowState, I.Z_2 recentFocusState, I.Z_2 favoritesScrollState, ScheduleRow heroInfo, b4.c_2 onSportSelected, I.Z_2 bigItems, I.Z_2 bigFocusState, b4.c_2 onContinueWatching, I.Z_2 moodItems, I.Z_2 recentChannels, b4.c_2 onVodSelected, I.Z_2 vodFocusState) {
      this.sports = sports;
      this.rows = rows;
      this.heroHeight = heroHeight;
      this.selectedChannel = selectedChannel;
      this.onSelectChannel = onSelectChannel;
      this.itemHeight = itemHeight;
      this.onHeroAction = onHeroAction;
      this.heroFocus = heroFocus;
      this.favFocus = favFocus;
      this.currentTime = currentTime;
      this.showSameChannel = showSameChannel;
      this.playingChannel = playingChannel;
      this.memo = memo;
      this.favorites = favorites;
      this.focusRequester = focusRequester;
      this.selectedState = selectedState;
      this.compact = compact;
      this.showGuide = showGuide;
      this.columns = columns;
      this.onBack = onBack;
      this.remote = remote;
      this.loadingState = loadingState;
      this.favoritesState = favoritesState;
      this.flagState = flagState;
      this.mapState = mapState;
      this.stateFlow = stateFlow;
      this.recent = recent;
      this.favoritesTimestamp = favoritesTimestamp;
      this.onItemSelected = onItemSelected;
      this.onFavoriteAction = onFavoriteAction;
      this.favoritesLabel = favoritesLabel;
      this.favoritesRowState = favoritesRowState;
      this.recentFocusState = recentFocusState;
      this.favoritesScrollState = favoritesScrollState;
      this.heroInfo = heroInfo;
      this.onSportSelected = onSportSelected;
      this.bigItems = bigItems;
      this.bigFocusState = bigFocusState;
      this.onContinueWatching = onContinueWatching;
      this.moodItems = moodItems;
      this.recentChannels = recentChannels;
      this.onVodSelected = onVodSelected;
      this.vodFocusState = vodFocusState;
   }

   // Adds the home rows to the lazy column; optional rows only when they have content.
   @Override
   public final Object b(Object scope) {
      v.g $this$LazyColumn = (v.g) scope;
      // Each section gets its own constant for Q.a_2 and its own string key. No two rows in b
      // share either one.
      Q.a_2 section = new Q.a_2(1596174480, new HeroScreenContent(this.heroHeight, this.selectedChannel, this.onSelectChannel, this.itemHeight, this.onHeroAction, this.heroFocus, this.favFocus, this.currentTime, this.showSameChannel, this.playingChannel, this.memo, this.favorites, this.focusRequester, this.selectedState, this.compact, this.showGuide, this.columns, this.onBack, this.remote, this.loadingState, this.favoritesState, this.flagState, this.mapState, this.stateFlow), true);
      RowSection.addRow($this$LazyColumn, "hero", section);
      // The favorites panel receives the recent and favorites lists and three scroll and focus
      // holders. It is added even when those lists are empty.
      section = new Q.a_2(-421207111, new FavoritesPanel(this.recent, this.rows, this.favoritesTimestamp, this.favorites, this.selectedChannel, this.currentTime, this.memo, this.focusRequester, this.onItemSelected, this.onSelectChannel, this.onFavoriteAction, this.favoritesLabel, this.flagState, this.favoritesRowState, this.recentFocusState, this.mapState, this.favoritesScrollState), true);
      RowSection.addRow($this$LazyColumn, "favs", section);
      // Example: with sports empty, bigItems holding two items and every rows list empty, the
      // column gets hero, favs, big, then hints.
      if (!this.sports.isEmpty()) {
         section = new Q.a_2(-2086492139, new SportsSection(this.heroInfo, this.sports, this.memo, this.currentTime, this.onItemSelected, this.onSportSelected), true);
         RowSection.addRow($this$LazyColumn, "sports", section);
      }

      // Emptiness is checked again on every call, so a later build can add or drop this row.
      if (!((List) this.bigItems.getValue()).isEmpty()) {
         section = new Q.a_2(-410776066, new HomeRowContent2(this.memo, this.bigItems, this.onItemSelected, this.bigFocusState), true);
         RowSection.addRow($this$LazyColumn, "big", section);
      }

      if (!this.rows.continueWatching.isEmpty()) {
         // RowSectionContent serves two rows. Selector 1 here goes with onContinueWatching, and
         // selector 0 further down goes with favoriteVod and onVodSelected.
         section = new Q.a_2(-2121448547, new RowSectionContent(this.rows, this.memo, this.onContinueWatching, 1), true);
         RowSection.addRow($this$LazyColumn, "cw", section);
      }

      List moodList = (List) this.moodItems.getValue();
      if (!moodList.isEmpty()) {
         // The content receives the moodItems holder, not moodList, so the row reads the holder
         // itself.
         section = new Q.a_2(462846268, new MoodScreenContent(this.memo, this.moodItems, this.onItemSelected, 0), true);
         RowSection.addRow($this$LazyColumn, "mood", section);
      }

      if (!((List) this.recentChannels.getValue()).isEmpty()) {
         // recentFocusState is shared with the favorites panel above.
         section = new Q.a_2(-1247826213, new RecentlyWatchedRow(this.currentTime, this.selectedChannel, this.memo, this.onItemSelected, this.recentChannels, this.flagState, this.recentFocusState), true);
         RowSection.addRow($this$LazyColumn, "rc", section);
      }

      if (!this.rows.newMovies.isEmpty()) {
         // The five-argument HomeRowContent2 takes rows and a selector: 0 for new movies here and
         // 1 for new shows next, both sharing onVodSelected and vodFocusState. The four-argument
         // form above takes the bigItems holder instead.
         section = new Q.a_2(1336468602, new HomeRowContent2(this.rows, this.memo, this.onVodSelected, this.vodFocusState, 0), true);
         RowSection.addRow($this$LazyColumn, "rm", section);
      }

      if (!this.rows.newShows.isEmpty()) {
         section = new Q.a_2(-374203879, new HomeRowContent2(this.rows, this.memo, this.onVodSelected, this.vodFocusState, 1), true);
         RowSection.addRow($this$LazyColumn, "rs", section);
      }

      // favoriteVod is the last of the rows lists checked, so its row sits just before the hints
      // spacer.
      if (!this.rows.favoriteVod.isEmpty()) {
         section = new Q.a_2(-2084876360, new RowSectionContent(this.rows, this.memo, this.onVodSelected, 0), true);
         RowSection.addRow($this$LazyColumn, "fv", section);
      }

      // This row is added unconditionally and last, so the spacer sized by itemHeight always ends
      // the column.
      section = new Q.a_2(-2131879592, new SpacerComposable(this.itemHeight), true);
      RowSection.addRow($this$LazyColumn, "hints", section);
      return N3.p_2.a;
   }
}
