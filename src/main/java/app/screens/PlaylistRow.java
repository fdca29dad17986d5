/*
 * Renders one playlist entry of a lazy list. f looks up the playlist at the given index in items
 * and builds a column: first a row with the name and its IN USE, HIDDEN and folder badges, then a
 * summary line, an expiry line and a row of actions. Per-playlist data comes from the shared state
 * holders passed in, which hold channel counts and kept-list ids keyed by playlist id, the hidden
 * id set, the active profile and the saved folder list. The connection limit given to the actions
 * is worked out here, and a provider limit takes precedence over the user's stored setting.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.common.StringUtils;
import app.crash.DecodeException;
import app.player.Limit;
import app.player.StorageLocation;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.ExpiryKind;
import app.playlist.ExpirySource;
import app.playlist.ExpiryState;
import app.playlist.ExpiryUtils;
import app.playlist.FolderUtils;
import app.playlist.GuideEntry;
import app.playlist.Playlist;
import app.playlist.PlaylistType;
import app.playlist.Profile;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Item content for a lazy list: the constructor captures the list and the state holders once, and
 * f is called for each index that is shown.
 */
public final class PlaylistRow extends c4.l_2 implements b4.g {
   /**
    * Playlists are read directly by the index argument of f, so an index outside the list throws
    * from get.
    */
   public final List items;
   /**
    * Holds a Map from playlist id to an Integer channel count; an id with no entry shows 0
    * channels.
    */
   public final I.Z_2 channelCounts;
   /**
    * Holds the Profile whose activePlaylist id decides whether the IN USE badge is drawn.
    */
   public final I.Z_2 selectedPlaylist;
   /**
    * Holds a Set of playlist ids. Membership adds the HIDDEN badge, and the same holder is also
    * handed to the action row.
    */
   public final I.Z_2 hiddenChannels;
   /**
    * Holds the List of GuideEntry folders that FolderUtils.findFolderContaining searches for the
    * IN: badge.
    */
   public final I.Z_2 savedLists;
   /**
    * Holds a Map whose keys are playlist ids. Only whether the key is present matters, and it
    * switches the summary to the kept saved list wording.
    */
   public final I.Z_2 savedListIds;
   public final AppPrefs prefs;
   public final l4.z_2 scope;
   /**
    * The summary line does not use this; it formats with TimeFormatFunction.formatter, and this
    * value is only passed on to ActionRowContent.
    */
   public final b4.c_2 dateFormatter;
   public final I.Z_2 selectionState;
   public final I.Z_2 editingState;

   public PlaylistRow(List items, I.Z_2 channelCounts, I.Z_2 selectedPlaylist, I.Z_2 hiddenChannels, I.Z_2 savedLists, I.Z_2 savedListIds, AppPrefs prefs, l4.z_2 scope, b4.c_2 dateFormatter, I.Z_2 selectionState, I.Z_2 editingState) {
      // Arity 4 matches the four arguments f receives: item scope, index, composer and dirty
      // flags.
      super(4);
      this.items = items;
      this.channelCounts = channelCounts;
      this.selectedPlaylist = selectedPlaylist;
      this.hiddenChannels = hiddenChannels;
      this.savedLists = savedLists;
      this.savedListIds = savedListIds;
      this.prefs = prefs;
      this.scope = scope;
      this.dateFormatter = dateFormatter;
      this.selectionState = selectionState;
      this.editingState = editingState;
   }

   @Override
   public final Object f(Object itemScopeArg, Object indexArg, Object composerArg, Object dirtyArg) {
      v.c_2 itemScope = (v.c_2) itemScopeArg;
      int index = ((Number) indexArg).intValue();
      ComposerImpl composer = (ComposerImpl) composerArg;
      int dirty = ((Number) dirtyArg).intValue();
      int changed;
      // When the caller left bits 6 of dirty unset, composer.g(itemScope) supplies 4 or 2 in their
      // place.
      if ((dirty & 6) == 0) {
         changed = (composer.g(itemScope) ? 4 : 2) | dirty;
      } else {
         changed = dirty;
      }

      // The index flags are filled in the same way (32 or 16) and then masked with 0x93. Only when
      // the masked value is exactly 146 (bits 128, 16 and 2) and composer.C() is true does the
      // body shrink to composer.P(). Example: dirty 0 with g and e both false gives 2|16 = 18,
      // which is not 146, so the row is built.
      if ((((dirty & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.C()) {
         composer.P();
      } else {
         Playlist p = (Playlist) items.get(index);
         composer.U(728280023);
         Integer c = (Integer) ((Map) channelCounts.getValue()).get(p.id);
         // A missing count becomes 0, so the summary reads 0 channels instead of failing while
         // unboxing.
         int channelCount = c != null ? c.intValue() : 0;
         String active = ((Profile) selectedPlaylist.getValue()).activePlaylist;
         String id = p.id;
         boolean isActive = c4.k_2.a(id, active);
         // The outer column spaces its children 6 apart; its children are the name row, the
         // summary, the expiry text and the actions, in that order.
         u.f_2 columnSpacing = u.i_2.g(6);
         U.l_2 base = U.l_2.a;
         ColumnMeasurePolicy columnPolicy = u.q_2.a(columnSpacing, U.b_2.v, composer, 6);
         int columnKeyHash = composer.P;
         I.k0_2 columnLocals = composer.n();
         U.o_2 columnModifier = U.a_2.d(base, composer);
         t0.h_2.i.getClass();
         t0.f_2 factory = t0.g.b;
         composer.Y();
         if (composer.O) {
            composer.m(factory);
         } else {
            composer.h0();
         }

         t0.e setMeasurePolicy = t0.g.f;
         I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
         t0.e setLocals = t0.g.e_2;
         I.d_2.b0(composer, setLocals, columnLocals);
         t0.e setKeyHash = t0.g.g;
         if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         t0.e setModifier = t0.g.d;
         I.d_2.b0(composer, setModifier, columnModifier);
         U.f_2 centerVertically = U.b_2.t;
         RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
         int rowKeyHash = composer.P;
         I.k0_2 rowLocals = composer.n();
         U.o_2 rowModifier = U.a_2.d(base, composer);
         composer.Y();
         if (composer.O) {
            composer.m(factory);
         } else {
            composer.h0();
         }

         I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
         I.d_2.b0(composer, setLocals, rowLocals);
         if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
            ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         I.d_2.b0(composer, setModifier, rowModifier);
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
         }

         float weight = android.support.v4.media.session.b_2.y(1.0F, Float.MAX_VALUE);
         // With fill set to false, the name takes a weighted share of the row width without being
         // forced to fill it, which leaves room for the badges after it.
         LayoutWeightElement weightElement = new LayoutWeightElement(weight, false);
         ThemeKt.OrbitText(p.name, 16, 0L, true, weightElement, 0, composer, 3120, 36);
         composer.U(1580415247);
         // An 8-wide spacer comes before each badge, so every badge stands apart from the name and
         // from the other badges.
         if (isActive) {
            u.a_2.c(androidx.compose.foundation.layout.g.m(base, 8), composer);
            Orbit.instance.getClass();
            ThemeKt.OrbitBadge("IN USE", Orbit.accent(), composer, 6, 0);
         }

         composer.q(false);
         composer.U(1580418620);
         if (((Set) hiddenChannels.getValue()).contains(id)) {
            u.a_2.c(androidx.compose.foundation.layout.g.m(base, 8), composer);
            Orbit.instance.getClass();
            ThemeKt.OrbitBadge("HIDDEN", Orbit.muted(), composer, 6, 0);
         }

         composer.q(false);
         Set reservedKeys = FolderUtils.reservedKeys;
         // Only the first folder found is used. A null result means the playlist is in no saved
         // folder, and no IN: badge is drawn.
         GuideEntry folder = FolderUtils.findFolderContaining(id, (List) savedLists.getValue());
         composer.U(1580424376);
         if (folder != null) {
            u.a_2.c(androidx.compose.foundation.layout.g.m(base, 8), composer);
            String folderLabel = "IN: ".concat(k4.k_2.n1(16, folder.name));
            Orbit.instance.getClass();
            ThemeKt.OrbitBadge(folderLabel, Orbit.muted(), composer, 0, 0);
         }

         composer.q(false);
         composer.q(true);
         String typeLabel;
         // Any type other than XTREAM, including null, is labeled M3U.
         if (p.type == PlaylistType.XTREAM) {
            typeLabel = "Xtream";
         } else {
            typeLabel = "M3U";
         }

         AppState appState = AppState.instance;
         boolean kept = ((Map) savedListIds.getValue()).containsKey(id);
         composer.U(1709156429);
         Object formatter = composer.L();
         I.T_2 empty = I.l_2.a;
         // When composer.L() returns the empty marker I.l_2.a, TimeFormatFunction.formatter is
         // used and handed to composer.e0; otherwise the stored value is reused.
         if (formatter == empty) {
            formatter = TimeFormatFunction.formatter;
            composer.e0(formatter);
         }

         c4.i_2 formatterRef = (c4.i_2) formatter;
         composer.q(false);
         b4.c_2 fmt = (b4.c_2) formatterRef;
         c4.k_2.e(fmt, "fmt");
         long updated = p.lastRefresh;
         // The wording follows kept and updated. Kept with a time gives kept saved list from the
         // time, and kept without one gives kept saved list. Not kept with updated above 0 gives
         // updated and the time, and anything else gives never updated. Example: an Xtream
         // playlist with 120 channels, not kept, updated 0, reads Xtream · 120 channels · never
         // updated.
         String summary = typeLabel + " \u00b7 " + channelCount + " channels \u00b7 " + (kept && updated > 0L
               ? "kept saved list from " + fmt.b(Long.valueOf(updated))
               : kept ? "kept saved list" : updated > 0L ? "updated " + fmt.b(Long.valueOf(updated)) : "never updated");
         Orbit.instance.getClass();
         ThemeKt.OrbitText(summary, 12, Orbit.muted(), false, null, 0, composer, 48, 56);
         // colorState sets only the color of the expiry text. The wording comes from expiry, which
         // is computed from its own now and tz, so the two calls read the clock separately.
         ExpiryState colorState = AppState.computeExpiry(p, System.currentTimeMillis(), TimeZone.getDefault());
         long now = System.currentTimeMillis();
         TimeZone tz = TimeZone.getDefault();
         c4.k_2.e(tz, "tz");
         List reminderDays = ExpiryUtils.REMINDER_DAYS;
         ExpiryState expiry = AppState.computeExpiry(p, now, tz);
         boolean hasProviderInfo;
         // hasProviderInfo only changes the wording in the no-end-date case and decides whether a
         // last-checked note can appear.
         if (AppState.resolveXtreamPlaylist(p) != null) {
            hasProviderInfo = true;
         } else {
            hasProviderInfo = false;
         }

         long expDate = expiry.expDate;
         ExpirySource source = expiry.source;
         ExpirySource provider = ExpirySource.PROVIDER;
         String via;
         // A source label is shown only when an end date exists, and sources other than PROVIDER
         // and MANUAL get none.
         if (expDate > 0L) {
            if (source == provider) {
               via = "from your provider";
            } else if (source == ExpirySource.MANUAL) {
               via = "set by you";
            } else {
               via = null;
            }
         } else {
            via = null;
         }

         ExpiryKind kind = expiry.kind;
         int daysLeft = expiry.daysLeft;
         String status;
         // The cases follow the declaration order of ExpiryKind, so reordering that enum changes
         // which message each kind gets. An ordinal above 4 throws DecodeException.
         switch (kind.ordinal()) {
            case 0:
               status = hasProviderInfo ? "No end date from provider" : "No end date set";
               break;
            case 1:
               Locale locale = Locale.US;
               DateFormat format = new SimpleDateFormat("MMM d, yyyy", locale);
               format.setTimeZone(tz);
               // expDate is in seconds
               String endDate = format.format(new Date(expDate * 1000L));
               c4.k_2.d(endDate, "format(...)");
               // daysLeft 1 gives (1 day); any other value, such as 3, gives (3 days).
               String dayWord = daysLeft == 1 ? "day" : "days";
               status = ComposeUtils.appendAndBuild(new StringBuilder("Service ends ").append(endDate).append(" (").append(daysLeft).append(" "), dayWord, ")");
               break;
            case 2:
               status = "Ends today";
               break;
            case 3:
               // The day is appended only when an end date is known and daysLeft is 0 or below;
               // otherwise the text is just Ended.
               status = expDate > 0L && daysLeft <= 0 ? "Ended ".concat(ExpiryUtils.formatDay(expDate, tz)) : "Ended";
               break;
            case 4:
               status = StringUtils.join3("Provider reports it ended ", ExpiryUtils.formatDay(expDate, tz), " \u2014 still playing");
               break;
            default:
               throw new DecodeException(0);
         }

         String checkedSuffix = "";
         String viaSuffix = via != null ? " \u00b7 ".concat(via) : "";
         ExpiryKind none = ExpiryKind.NONE;
         // The last-checked note needs expiry checking on for the playlist. The date must also
         // come from the provider, or no date exists but the playlist resolves to Xtream.
         if ((source == provider || kind == none && hasProviderInfo) && !p.expCheckFailed) {
            long lastChecked = p.expCheckedAt;
            // A lastChecked of 0 or less adds nothing. Example: 90000 is passed to formatDay as
            // 90.
            if (lastChecked > 0L) {
               // lastChecked is in milliseconds, formatDay takes seconds
               checkedSuffix = StringUtils.join3(" (last checked ", ExpiryUtils.formatDay(lastChecked / 1000L, tz), ")");
            }
         }

         // Gives status, then the via label, then the checked note, for example Ends today · from
         // your provider (last checked and the day).
         String expiryText = ComposeUtils.concat3(status, viaSuffix, checkedSuffix);
         ExpiryKind colorKind = colorState.kind;
         long color;
         // Ordinal 1 switches to the warning color once daysLeft is 7 or less, so 7 warns and 8
         // stays the normal text color. Ordinals 3 and 4 share the danger color.
         switch (colorKind.ordinal()) {
            case 0:
               color = Orbit.text();
               break;
            case 1:
               color = colorState.daysLeft <= 7 ? Orbit.warning() : Orbit.text();
               break;
            case 2:
               color = Orbit.warning();
               break;
            case 3:
            case 4:
               color = Orbit.danger();
               break;
            default:
               throw new DecodeException(0);
         }

         // The boolean argument is true for every kind except NONE.
         ThemeKt.OrbitText(expiryText, 14, color, colorKind != none, null, 2, composer, 196656, 16);
         composer.U(1709169859);
         boolean idChanged = composer.g(id);
         Object limitState = composer.L();
         AppPrefs prefs = this.prefs;
         // The limit holder is rebuilt from prefs.getFormatFor(id) whenever composer.g reports a
         // change of id, so the value never carries over from another playlist.
         if (idChanged || limitState == empty) {
            limitState = I.d_2.N(prefs.getFormatFor(id));
            composer.e0(limitState);
         }

         I.d0_2 userLimit = (I.d0_2) limitState;
         composer.q(false);
         composer.U(1709177611);
         // FetchXtreamTask is recreated when composer.i reports that p changed, and is then passed
         // to I.d_2.e together with id.
         boolean playlistChanged = composer.i(p);
         Object fetchTask = composer.L();
         if (playlistChanged || fetchTask == empty) {
            fetchTask = new FetchXtreamTask(p, null);
            composer.e0(fetchTask);
         }

         b4.e fetchEffect = (b4.e) fetchTask;
         composer.q(false);
         I.d_2.e(composer, fetchEffect, id);
         int userSetting = userLimit.j();
         int providerLimit = p.maxConnections;
         Limit eff;
         // A positive provider limit always wins; otherwise the user setting is raised to at least
         // 1. Example: provider 0 and user 0 give Limit(1, USER_SETTING), and provider 2 gives
         // Limit(2, PROVIDER) whatever the user set.
         if (providerLimit > 0) {
            eff = new Limit(providerLimit, StorageLocation.PROVIDER);
         } else {
            int limit = userSetting < 1 ? 1 : userSetting;
            eff = new Limit(limit, StorageLocation.USER_SETTING);
         }

         u.f_2 outerSpacing = u.i_2.g(10);
         u.f_2 innerSpacing = u.i_2.g(8);
         I.Z_2 selection = this.selectionState;
         I.Z_2 hidden = this.hiddenChannels;
         I.Z_2 editing = this.editingState;
         l4.z_2 scope = this.scope;
         b4.c_2 dateFormatter = this.dateFormatter;
         // The action row, spaced 10 and 8, receives the effective limit, the user limit holder,
         // isActive and the shared selection, hidden and editing holders, so its buttons act on
         // this playlist.
         u.a_2.b(null, outerSpacing, innerSpacing, 0, 0, null,
               Q.b_2.c(-394583953, new ActionRowContent(eff, scope, p, userLimit, prefs, isActive, dateFormatter, selection, hidden, editing), composer),
               composer, 1573296, 57);
         composer.q(true);
         composer.q(false);
      }

      return N3.p_2.a;
   }
}
