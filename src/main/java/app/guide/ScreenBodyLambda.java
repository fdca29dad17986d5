/*
 * Draws one entry of a lazy list or grid, taken by index from $items, in one of six layouts chosen
 * by $$arity: sports banners, tabs, playlist guide summaries, season chips, playback sources or
 * grid movie cards. Each branch runs the same changed-flag check and then reads its item. It then
 * builds click actions, caches them in composer slots keyed on their inputs, and passes them to
 * theme or screen helpers. The meaning of $onPick, $onBanner and $state changes from branch to
 * branch, so a caller must use the constructor or arity that matches the layout it wants.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.Game;
import app.epg.PlaylistItem;
import app.epg.Resolution;
import app.epg.Season;
import app.epg.TitleMatcher;
import app.epg.VodItem;
import app.epg.VodRepository;
import app.player.IndexValueAction;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenBodyLambda extends Y3.m_2 implements X3.g {
   /**
    * Only 0 to 4 have their own case. The value 5, and any other value, runs the default
    * movie-card branch.
    */
   public final int $$arity;
   /**
    * The element type depends on the branch: Game/Channel pairs, id/label pairs, PlaylistItem,
    * Season or VodItem. f reads one element with items.get(index).
    */
   public final List $items;
   /**
    * Holds the open callback for arity 0, a modifier function for 1, the state holder given to the
    * Guide sources action for 2, the value passed to focus.a_2.b for 3, the select callback for 4,
    * and the saved-key map for the default branch.
    */
   public final Object $onBanner;
   /**
    * Holds the ScreenMemo (possibly null) for arity 0, the ScreenMemo for 1, a holder whose value
    * must be non-null for coverage text in 2, the ScreenMemo for 3, the currently playing VodItem
    * for 4, and the ScreenMemo for the default branch.
    */
   public final Object $onPick;
   /**
    * Holds the followed-team set for arity 0, the selected tab id holder for 1, the coverage map
    * holder for 2, the selected-season holder for 3, the value given to focus.a_2.b for the first
    * source in 4, and the select callback for the default branch.
    */
   public final Object $state;

   /**
    * General constructor that stores arity as given. It is the only constructor that reaches cases
    * 0, 3 and 4.
    */
   public ScreenBodyLambda(List items, Object onPick, Object onBanner, Object state, int arity) {
      super(4);
      this.$$arity = arity;
      this.$items = items;
      this.$onPick = onPick;
      this.$onBanner = onBanner;
      this.$state = state;
   }

   public ScreenBodyLambda(ArrayList items, X3.c_2 onBanner, ScreenMemo onPick, I.Z_2 state) {
      super(4);
      this.$$arity = 1;
      this.$items = items;
      this.$onBanner = onBanner;
      this.$onPick = onPick;
      this.$state = state;
   }

   /**
    * Playlist-summary form (arity 2). The parameter order differs from the field order, so state
    * here is the coverage map holder.
    */
   public ScreenBodyLambda(List items, I.Z_2 state, I.Z_2 onPick, I.Z_2 onBanner) {
      super(4);
      this.$$arity = 2;
      this.$items = items;
      this.$state = state;
      this.$onPick = onPick;
      this.$onBanner = onBanner;
   }

   /**
    * Grid form. Arity 5 has no case of its own and runs the default branch.
    */
   public ScreenBodyLambda(List items, Map onBanner, X3.c_2 state, ScreenMemo onPick) {
      super(4);
      this.$$arity = 5;
      this.$items = items;
      this.$onBanner = onBanner;
      this.$state = state;
      this.$onPick = onPick;
   }

   /**
    * Every branch builds dirty from changed. If bits 6 are clear, it adds 4 when composer.f
    * accepts the scope and 2 otherwise. If bits 0x30 are clear, it adds 32 when composer.d(index)
    * is true and 16 otherwise. Bit 0x80 only ever comes from the caller, so changed 0 yields at
    * most 0x24 and never matches 146.
    */
   @Override
   public final Object f(Object arg1, Object arg2, Object arg3, Object arg4) {
      String empty = "";
      U.o_2 companion = U.l_2.a;
      K3.o_2 unit = K3.o_2.a;
      Object memoRef = this.$onPick;
      I.T_2 emptySlot = I.l_2.a;
      Object stateRef = this.$state;
      Object bannerRef = this.$onBanner;
      List items = this.$items;
      // Flag value added when composer.d(index) is true, used by case 4 and the default branch.
      int selectedBit = 32;
      switch (this.$$arity) {
         case 0: {
            v.c_2 itemScope = (v.c_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            // skip when nothing changed and the composer allows skipping
            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               // Each element pairs a Game in j with the Channel that carries it in k.
               K3.h_2 pair = (K3.h_2)items.get(index);
               composer.U(1636931194);
               Game game = (Game)pair.j;
               Channel channel = (Channel)pair.k;
               Iterable followedTeams = (Set)((I.Z_2)stateRef).getValue();
               boolean followed = false;
               // followed becomes true on the first followed team the game involves. An empty
               // collection leaves it false without iterating.
               if (!(followedTeams instanceof Collection) || !((Collection)followedTeams).isEmpty()) {
                  Iterator iterator = followedTeams.iterator();

                  while(iterator.hasNext()) {
                     if (game.involvesTeam((String)iterator.next())) {
                        followed = true;
                        break;
                     }
                  }
               }

               ScreenMemo memo = (ScreenMemo)memoRef;
               U.o_2 bannerModifier;
               // With no memo, or when focusOnKey returns null, the banner uses the bare modifier.
               // Otherwise it uses a key built from "d:big:" and the game id.
               if (memo == null || (bannerModifier = NavMemoryKt.focusOnKey(companion, memo, "d:big:" + game.id)) == null) {
                  bannerModifier = companion;
               }

               composer.U(1161187322);
               boolean channelChanged = composer.h(channel);
               X3.e onOpen = (X3.e)bannerRef;
               // The non-short-circuit | makes all three change checks run on every pass. The
               // action is rebuilt if any of channel, callback or game changed.
               boolean invalid = channelChanged | composer.f(onOpen) | composer.h(game);
               Object cached = composer.K();
               if (invalid || cached == emptySlot) {
                  cached = new GuideActions(channel, onOpen, game, 0);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               DiscoverKt.DiscoverBanner(game, channel, followed, bannerModifier, action, composer, 0);
               composer.p(false);
            }

            return unit;
         }
         case 1: {
            v.c_2 itemScope = (v.c_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               // Each tab pairs its id in j with its display label in k.
               K3.h_2 tab = (K3.h_2)((ArrayList)items).get(index);
               composer.U(-496931065);
               String tabId = (String)tab.j;
               String tabLabel = (String)tab.k;
               I.R0_2 selectedTab = (I.Z_2)stateRef;
               // Selection compares the selected-tab holder's value with this tab's id. Only the
               // selected tab gets the theme accent; the others pass a null color.
               boolean selected = Y3.l_2.a((String)selectedTab.getValue(), tabId);
               b0.t_2 color;
               if (Y3.l_2.a((String)selectedTab.getValue(), tabId)) {
                  Orbit.INSTANCE.getClass();
                  long accent = Orbit.getTheme().accent;
                  color = new b0.t_2(accent);
               } else {
                  color = null;
               }

               String memoKey = A.p_2.q("tab:", tabId);
               // The tab's modifier comes from the caller's function, called with a key built from
               // "tab:" and the tab id.
               U.o_2 tabModifier = (U.o_2)((X3.c_2)bannerRef).b(memoKey);
               composer.U(-1678597672);
               boolean tabChanged = composer.f(tabId);
               ScreenMemo memo = (ScreenMemo)memoRef;
               boolean invalid = tabChanged | composer.f(memo);
               Object cached = composer.K();
               // The click action is cached per tab id and memo, and it also receives the
               // selectedTab holder.
               if (invalid || cached == emptySlot) {
                  cached = new GuideActions(tabId, memo, selectedTab, 2);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               ThemeKt.themedSurface(action, tabModifier, null, selected, 0.0F, 1.04F, color,
                       Q.b_2.c(-1873128270, new ComposeSlot(tabLabel, tabId, selectedTab, 3), composer), composer, 12779520, 20);
               composer.p(false);
            }

            return unit;
         }
         case 2: {
            v.c_2 itemScope = (v.c_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               PlaylistItem playlist = (PlaylistItem)items.get(index);
               composer.U(576825538);
               ChannelRepository repository = ChannelRepository.INSTANCE;
               Y3.l_2.e(playlist, "p");
               // hasGuide is 1 when guideUrl fails the s0 check. Otherwise it is 1 only if
               // savedChannelsByPlaylist has a non-empty list for this id, and a missing entry is
               // replaced by L3.w_2.j before the isEmpty test.
               boolean noProviderGuide = g4.l_2.s0(playlist.guideUrl);
               String playlistId = playlist.id;
               int hasGuide;
               if (noProviderGuide) {
                  Collection saved = (List)ChannelRepository.savedChannelsByPlaylist.get(playlistId);
                  if ((saved == null ? L3.w_2.j : saved).isEmpty()) {
                     hasGuide = 0;
                  } else {
                     hasGuide = 1;
                  }
               } else {
                  hasGuide = 1;
               }

               U.f_2 centerVertically = U.b_2.t;
               u.A_2 arrangement = u.h_2.a;
               RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), centerVertically, composer, 54);
               int rowHash = composer.P;
               I.k0_2 rowLocals = composer.m();
               // The row holds the weighted text column first and then the Guide sources card.
               U.o_2 rowModifier = U.a_2.d(companion, composer);
               t0.g.i.getClass();
               t0.k_2 nodeFactory = t0.f_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               t0.e setMeasurePolicy = t0.f_2.e_2;
               I.d_2.b0(setMeasurePolicy, composer, rowPolicy);
               t0.e setLocals = t0.f_2.d;
               I.d_2.b0(setLocals, composer, rowLocals);
               t0.e setHash = t0.f_2.f;
               if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                  Y3.j_2.o(rowHash, composer, rowHash, setHash);
               }

               t0.e setModifier = t0.f_2.c;
               I.d_2.b0(setModifier, composer, rowModifier);
               U.o_2 columnWeight = u.A_2.d();
               ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
               int columnHash = composer.P;
               I.k0_2 columnLocals = composer.m();
               U.o_2 columnModifier = U.a_2.d(columnWeight, composer);
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               I.d_2.b0(setMeasurePolicy, composer, columnPolicy);
               I.d_2.b0(setLocals, composer, columnLocals);
               if (composer.O || !Y3.l_2.a(composer.K(), columnHash)) {
                  Y3.j_2.o(columnHash, composer, columnHash, setHash);
               }

               I.d_2.b0(setModifier, composer, columnModifier);
               ThemeKt.styledText(playlist.name, 15, 0L, true, null, 0, composer, 3120, 52);
               String guideLabel = hasGuide > 0 ? "Provider guide" : "No provider guide";
               List customGuides = playlist.customGuides;
               // The custom-guide text is built from the count only when the playlist has at least
               // one custom guide.
               String customLabel = customGuides.isEmpty() ? "" : A.p_2.i(customGuides.size(), " + ", " of your own");
               // Each playlist id maps to a pair of channels with a guide in j and total channels
               // in k. A missing id becomes (0, 0), which produces no coverage text.
               K3.h_2 coverage = (K3.h_2)((Map)((I.Z_2)stateRef).getValue()).get(playlistId);
               if (coverage == null) {
                  coverage = new K3.h_2(0, 0);
               }

               int withGuide = ((Number)coverage.j).intValue();
               int total = ((Number)coverage.k).intValue();
               String coverageLabel;
               // The percentage is computed only when total is positive and the memoRef holder has
               // a value, so division by zero cannot happen. Integer division truncates: 45 of 60
               // gives 4500 / 60 = 75, and 2 of 3 gives 66.
               if (total > 0 && ((I.Z_2)memoRef).getValue() != null) {
                  int percent = withGuide * 100 / total;
                  coverageLabel = Y3.j_2.k("  \u00b7  ", withGuide, " of ", total, " channels have a guide (")
                          .append(percent).append("%)").toString();
               } else {
                  coverageLabel = "";
               }

               String summary = guideLabel + customLabel + coverageLabel;
               Orbit.INSTANCE.getClass();
               ThemeKt.styledText(summary, 12, Orbit.getTheme().textSecondary, false, null, 0, composer, 48, 56);
               composer.p(true);
               composer.U(161890581);
               // The Guide sources action is rebuilt only when the playlist changes, and it
               // receives the bannerRef holder.
               boolean playlistChanged = composer.h(playlist);
               Object cached = composer.K();
               if (playlistChanged || cached == emptySlot) {
                  cached = new SetValueAction2(playlist, (I.Z_2)bannerRef, 1);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               ThemeKt.clickableCard("Guide sources", action, null, false, composer, 6, 12);
               // Closes the row. The earlier p(true) after the summary text closed the column.
               composer.p(true);
               composer.p(false);
            }

            return unit;
         }
         case 3: {
            v.c_2 itemScope = (v.c_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            // Case 3 keeps the updated dirty value because the cache check below reads its 0x30
            // and 0x70 bits.
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if ((dirty & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               Season season = (Season)items.get(index);
               composer.U(343139091);
               I.d0_2 selectedSeason = (I.d0_2)stateRef;
               boolean selected = index == selectedSeason.j();
               String memoKey = Y3.j_2.e("s:", index);
               // Every chip gets a focus key built from "s:" and its index. Only the selected chip
               // also gets the focus.a_2.b modifier with bannerRef.
               U.o_2 seasonModifier = NavMemoryKt.focusOnKey(companion, (ScreenMemo)memoRef, memoKey)
                       .e(index == selectedSeason.j() ? androidx.compose.ui.focus.a_2.b(companion, (Z.p_2)bannerRef) : companion);
               float size = 50;
               long color;
               if (index == selectedSeason.j()) {
                  Orbit.INSTANCE.getClass();
                  color = Orbit.getTheme().accent;
               } else {
                  Orbit.INSTANCE.getClass();
                  color = Orbit.getTheme().surface;
               }

               composer.U(1257995168);
               // The index part is true only when dirty carries 32 in bits 0x30. For example,
               // dirty & 0x70 equal to 0x20 gives true through the second test. With 0x10, 0x10 ^
               // 0x30 is 32, which is not above 32, and 0x10 is not 32, so only
               // composer.f(selectedSeason) can force a rebuild.
               boolean invalid = composer.f(selectedSeason) | ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32);
               Object cached = composer.K();
               if (invalid || cached == emptySlot) {
                  cached = new IndexValueAction(index, selectedSeason);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               // The content is the season form of FocusCardLambda, built with the same index and
               // holder, so the label highlight matches the chip's selected flag.
               ThemeKt.themedSurface(action, seasonModifier, null, selected, size, 1.06F, new b0.t_2(color),
                       Q.b_2.c(-1582281641, new FocusCardLambda(season, index, selectedSeason), composer), composer, 12804096, 4);
               composer.p(false);
            }

            return unit;
         }
         case 4: {
            v.c_2 itemScope = (v.c_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (!composer.d(index) ? 16 : selectedBit) : dirty) & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               VodItem item = (VodItem)items.get(index);
               composer.U(1846912997);
               g4.i_2 pattern = TitleMatcher.resolutionPattern;
               Resolution resolution = TitleMatcher.resolutionOf(item.name);
               String key = item.cacheKey();
               // Both the ● marker and the card's highlighted flag compare cacheKey values against
               // the currently playing item.
               VodItem current = (VodItem)memoRef;
               // marks the source that is currently playing
               String marker = Y3.l_2.a(key, current.cacheKey()) ? "\u25cf " : "";
               File dataDir = VodRepository.dataDir;
               String category = VodRepository.getCategoryName(item.playlistId);
               // "Playlist" is shown as the source when the category name passes the s0 check.
               String source = g4.l_2.s0(category) ? "Playlist" : category;
               String quality = resolution.msg;
               String qualityLabel = quality.length() > 0 ? "  \u00b7  ".concat(quality) : "";
               // Only index 0 with a non-empty quality gets "  (best)". For example, the playing
               // item at index 0 with category C and quality Q reads "● C  ·  Q  (best)" above its
               // name.
               String bestLabel = index == 0 && quality.length() > 0 ? "  (best)" : empty;
               String label = marker + source + qualityLabel + bestLabel + "\n" + item.name;
               composer.U(-494601644);
               X3.c_2 onSelect = (X3.c_2)bannerRef;
               boolean invalid = composer.f(onSelect) | composer.f(item);
               Object cached = composer.K();
               if (invalid || cached == emptySlot) {
                  cached = new InvokeCallbackAction(onSelect, item, 0);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               // Only the first source gets the focus modifier built from stateRef. Every card is
               // wrapped by g.c with 1.0.
               ThemeKt.clickableCard(label, action,
                       androidx.compose.foundation.layout.g.c(index == 0
                       ? androidx.compose.ui.focus.a_2.b(companion, (Z.p_2)stateRef) : companion, 1.0F),
                       Y3.l_2.a(item.cacheKey(), current.cacheKey()), composer, 0, 0);
               composer.p(false);
            }

            return unit;
         }
         default: {
            w.k_2 gridScope = (w.k_2)arg1;
            int index = ((Number)arg2).intValue();
            ComposerImpl composer = (ComposerImpl)arg3;
            int changed = ((Number)arg4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(gridScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((((changed & 0x30) == 0 ? dirty | (!composer.d(index) ? 16 : selectedBit) : dirty) & 0x93) == 146 && composer.B()) {
               composer.P();
            } else {
               VodItem item = (VodItem)items.get(index);
               composer.U(-1452671476);
               String key = item.cacheKey();
               // saved is true when this item's cache key is present in the map held in bannerRef.
               boolean saved = ((Map)bannerRef).containsKey(key);
               composer.U(1338614187);
               X3.c_2 onSelect = (X3.c_2)stateRef;
               boolean invalid = composer.f(onSelect) | composer.f(item);
               Object cached = composer.K();
               if (invalid || cached == emptySlot) {
                  cached = new InvokeCallbackAction(onSelect, item, 1);
                  composer.e0(cached);
               }

               X3.a_2 action = (X3.a_2)cached;
               composer.p(false);
               composer.U(1338615003);
               boolean itemChanged = composer.f(item);
               Object cachedSecondary = composer.K();
               if (itemChanged || cachedSecondary == emptySlot) {
                  // The secondary action is a FileDeleteAction for this item, rebuilt only when
                  // composer.f(item) reports a change.
                  cachedSecondary = new FileDeleteAction(item, 1);
                  composer.e0(cachedSecondary);
               }

               X3.a_2 secondaryAction = (X3.a_2)cachedSecondary;
               composer.p(false);
               // The index is part of the key so that items sharing a cache key get distinct memo
               // keys, for example "sr:" + key + "#3" at index 3.
               String memoKey = "sr:" + item.cacheKey() + "#" + index;
               BrowseScreensKt.MovieCard(item, saved, action, secondaryAction, NavMemoryKt.focusOnKey(companion, (ScreenMemo)memoRef, memoKey), composer, 0);
               composer.p(false);
            }

            return unit;
         }
      }
   }
}
