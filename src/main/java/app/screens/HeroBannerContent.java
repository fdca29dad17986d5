/*
 * Renders one hero-banner slide for a given item key, with the twelve constructor values as its
 * captured state. g finds the slide's item by cache key, falling back to selItem, and attaches the
 * loaded details only when the shared group key matches. It then derives the backdrop, poster,
 * synopsis, metadata chips and rating, taking details first and the item second. These values feed
 * one full-size box: an image or a gradient, two fade overlays, an optional poster card in
 * landscape, then a text column with label, title, synopsis, Play/More Info buttons and position
 * dots. The composer calls must run in exactly this nested order.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.player.ActionLambda;

import coil.compose.SingletonAsyncImageKt;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.ContentFilter;
import app.playlist.ItemKind;
import app.playlist.PosterUtils;
import app.playlist.VodDetails;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each value is captured once at construction and read on every call to g; none is reassigned
 * here.
 */
public final class HeroBannerContent implements b4.f_2 {
   public final List vodItems;
   public final VodItem selItem;
   public final VodDetails detail;
   /**
    * State whose value is the key of the slide that detail belongs to; for any other key the slide
    * uses only its VodItem fields.
    */
   public final I.Z_2 carouselGroupKey;
   public final boolean isLandscape;
   public final Context ctx;
   /**
    * Passed to the focus callback remembered in g; that callback is created once and keeps this
    * reference.
    */
   public final I.Z_2 selItemName;
   public final b4.c_2 onPlay;
   public final b4.c_2 onMoreInfo;
   /**
    * May be null, in which case both buttons use the plain modifier without focus memory.
    */
   public final ScreenMemo heroMemory;
   /**
    * Attached only to the Play button's modifier, not to More Info.
    */
   public final Z.o_2 focusRequester;
   /**
    * Its current value is compared with each dot position to pick the highlighted dot; it is read,
    * never written, here.
    */
   public final I.d0_2 carouselIndex;

   public HeroBannerContent(List vodItems, VodItem selItem, VodDetails detail, I.Z_2 carouselGroupKey, boolean isLandscape, Context ctx, I.Z_2 selItemName, b4.c_2 onPlay, b4.c_2 onMoreInfo, ScreenMemo heroMemory, Z.o_2 focusRequester, I.d0_2 carouselIndex) {
      this.vodItems = vodItems;
      this.selItem = selItem;
      this.detail = detail;
      this.carouselGroupKey = carouselGroupKey;
      this.isLandscape = isLandscape;
      this.ctx = ctx;
      this.selItemName = selItemName;
      this.onPlay = onPlay;
      this.onMoreInfo = onMoreInfo;
      this.heroMemory = heroMemory;
      this.focusRequester = focusRequester;
      this.carouselIndex = carouselIndex;
   }

   @Override
   public final Object g(Object p1, Object p2, Object p3) {
      // Arguments arrive untyped as the slide key, the composer and the changed-bits int; a wrong
      // type fails here with ClassCastException.
      String key = (String)p1;
      ComposerImpl composer = (ComposerImpl)p2;
      int changed = ((Number)p3).intValue();
      c4.k_2.e(key, "key");
      // Following the Compose changed-flags convention, when the caller left the key's bits unset
      // they are filled in from whether the composer reports the key as different.
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.g(key) ? 4 : 2);
      }

      // When nothing changed and the composer allows skipping, the previous output is kept and
      // none of the derivation or emission below runs.
      if ((dirty & 19) == 18 && composer.C()) {
         composer.P();
      } else {
         List all = this.vodItems;
         Iterator allIterator = all.iterator();

         Object candidate;
         do {
            if (!allIterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = allIterator.next();
         } while (!c4.k_2.a(((VodItem)candidate).cacheKey(), key));

         VodItem matched = (VodItem)candidate;
         VodItem vodItem = matched == null ? this.selItem : matched;
         VodDetails detailSel;
         // Details are per slide: for example, with group key "a" and slide key "b", detailSel is
         // null, so backdrop, poster, year and rating come from the VodItem, and synopsis,
         // duration and trailer are absent.
         if (c4.k_2.a((String)this.carouselGroupKey.getValue(), key)) {
            detailSel = this.detail;
         } else {
            detailSel = null;
         }

         // Backdrop: the detail's one if it is not blank, else the item's own.
         String heroUrl;
         heroPick: {
            // Blank counts as missing: a blank detail backdrop falls through to the item's
            // backdrop, which is itself nulled when blank, so heroUrl ends either null or
            // non-blank.
            if (detailSel != null) {
               heroUrl = detailSel.backdrop;
               if (heroUrl != null) {
                  if (k4.k_2.N0(heroUrl)) {
                     heroUrl = null;
                  }
                  if (heroUrl != null) {
                     break heroPick;
                  }
               }
            }
            heroUrl = vodItem.backdrop;
            if (k4.k_2.N0(heroUrl)) {
               heroUrl = null;
            }
         }

         // The item's poster wins; only when it is blank is the detail poster tried, and a missing
         // one ends as an empty string rather than null.
         String cardUrl = vodItem.poster;
         String posterForDisplay;
         if (k4.k_2.N0(cardUrl)) {
            if (detailSel != null) {
               posterForDisplay = detailSel.poster;
            } else {
               posterForDisplay = null;
            }

            if (posterForDisplay == null) {
               posterForDisplay = "";
            }
         } else {
            posterForDisplay = cardUrl;
         }

         // A backdrop, when present, replaces the poster as the image to load; displayUrl is blank
         // only when the backdrop and both poster sources are all missing.
         String displayUrl = posterForDisplay;
         if (heroUrl != null) {
            displayUrl = heroUrl;
         }

         // Only a poster is available: it is drawn dimmed instead of as a backdrop.
         boolean posterOnly;
         // Example: heroUrl null and poster "p.jpg" give displayUrl "p.jpg" and posterOnly true; a
         // non-null heroUrl, or a blank displayUrl, gives false.
         if (heroUrl != null && !k4.k_2.N0(heroUrl) || k4.k_2.N0(displayUrl)) {
            posterOnly = false;
         } else {
            posterOnly = true;
         }

         String synopsis;
         if (detailSel != null) {
            k4.h_2 regex = ContentFilter.cleanupRegex;
            // The plot is cleaned with an empty second argument, then rejected when blank, 4
            // characters or shorter, or equal to "test" or "n/a" ignoring case; "TBA." has length
            // 4 and so yields no synopsis.
            String plot = k4.k_2.o1(ContentFilter.clean(detailSel.plot, "")).toString();
            synopsis = k4.k_2.N0(plot) || plot.length() <= 4 || plot.equalsIgnoreCase("test") || plot.equalsIgnoreCase("n/a") ? null : plot;
         } else {
            synopsis = null;
         }

         k4.h_2 regex = ContentFilter.cleanupRegex;
         // With no details the first argument is null and the item's genre goes in as the second;
         // a blank result becomes null so it drops out of the chips.
         String genre = ContentFilter.clean(detailSel != null ? detailSel.genre : null, vodItem.genre);
         if (k4.k_2.N0(genre)) {
            genre = null;
         }

         String year;
         yearPick: {
            // Same rule as the backdrop: the detail year if present and non-blank, otherwise the
            // item's year, nulled when blank.
            if (detailSel != null) {
               year = detailSel.year;
               if (year != null) {
                  if (k4.k_2.N0(year)) {
                     year = null;
                  }
                  if (year != null) {
                     break yearPick;
                  }
               }
            }
            year = vodItem.year;
            if (k4.k_2.N0(year)) {
               year = null;
            }
         }

         String duration;
         // Duration has no item-level fallback, so without matching details it is always null.
         if (detailSel == null || (duration = detailSel.duration) == null || k4.k_2.N0(duration)) {
            duration = null;
         }

         // Nulls and blanks are filtered while the order year, genre, duration is kept; year
         // "2019", no genre and duration "2h" give chips ["2019", "2h"].
         Iterable parts = O3.p_2.Q(new String[]{year, genre, duration});
         ArrayList<String> chips = new ArrayList<>();
         for (String part : (Iterable<String>)parts) {
            if (part == null || k4.k_2.N0(part)) {
               part = null;
            }

            if (part != null) {
               chips.add(part);
            }
         }

         U.l_2 modifier = U.l_2.a;
         FillElement fillMax = androidx.compose.foundation.layout.g.c;
         U.g topStart = U.b_2.j;
         r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
         // Layout node emission: key hash, locals and the materialized modifier are read before
         // the node is created or reused, then measure policy, locals, key hash and modifier are
         // written onto it. The same sequence repeats for every nested layout below.
         int keyHash = composer.P;
         I.k0_2 locals = composer.n();
         U.o_2 materialized = U.a_2.d(fillMax, composer);
         t0.h_2.i.getClass();
         t0.f_2 nodeFactory = t0.g.b;
         composer.Y();
         // The composer.O branch either creates a node with nodeFactory or reuses the current one;
         // both paths must be followed by the same setter calls.
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.h0();
         }

         t0.e setMeasurePolicy = t0.g.f;
         I.d_2.b0(composer, setMeasurePolicy, boxPolicy);
         t0.e setLocals = t0.g.e_2;
         I.d_2.b0(composer, setLocals, locals);
         t0.e setKeyHash = t0.g.g;
         // The key hash is written when inserting, or when the stored slot differs from the
         // current hash.
         if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         t0.e setModifier = t0.g.d;
         I.d_2.b0(composer, setModifier, materialized);
         androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
         R0.j_2 rectShape = b0.J_2.a;
         // Each branch opens a group with its own numeric key and closes exactly the groups it
         // opened, so the nesting stays balanced whichever image path runs.
         if (!k4.k_2.N0(displayUrl)) {
            composer.U(-968579802);
            Orbit.INSTANCE.getClass();
            U.o_2 backdropMod = androidx.compose.foundation.a_2.b(fillMax, Orbit.background(), rectShape);
            r0.F_2 imagePolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
            int imageKeyHash = composer.P;
            I.k0_2 imageLocals = composer.n();
            U.o_2 imageMaterialized = U.a_2.d(backdropMod, composer);
            composer.Y();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.h0();
            }

            I.d_2.b0(composer, setMeasurePolicy, imagePolicy);
            I.d_2.b0(composer, setLocals, imageLocals);
            if (composer.O || !c4.k_2.a(composer.L(), imageKeyHash)) {
               ComposeHelpers.setCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash);
            }

            I.d_2.b0(composer, setModifier, imageMaterialized);
            o3.h_2 request = new o3.h_2(this.ctx);
            request.c = displayUrl;
            // The decode size is 480*3/2 by 270*3/2, that is 720 by 405, whatever the screen size.
            p3.g size = C4.d_2.c(480 * 3 / 2, 270 * 3 / 2);
            request.l = new p3.e(size);
            request.n = null;
            request.o = null;
            request.p = null;
            o3.i_2 builtRequest = request.a();
            // A poster-only image uses the alternate scale and 0.42 alpha, with the overlay at
            // 0.55 of the background colour drawn on top; a real backdrop keeps alpha 1 and gets
            // no overlay.
            r0.J_2 scale = posterOnly ? r0.h_2.b : r0.h_2.a;
            SingletonAsyncImageKt.b(builtRequest, fillMax, scale, posterOnly ? 0.42F : 1.0F, composer, 432);
            composer.U(-1240582338);
            if (posterOnly) {
               long dim = b0.t_2.c(0.55F, Orbit.background());
               androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(fillMax, dim, rectShape), composer, 0);
            }

            // Closes, in order, the overlay group, the image box node and the branch group.
            composer.q(false);
            composer.q(true);
            composer.q(false);
         } else {
            // No image at all: a plain gradient fills the hero.
            composer.U(1908438641);
            Orbit.INSTANCE.getClass();
            b0.t_2[] stops = new b0.t_2[3];
            long first = Orbit.surfaceDark();
            stops[0] = new b0.t_2(first);
            long second = Orbit.surface();
            stops[1] = new b0.t_2(second);
            long third = b0.t_2.c(0.35F, Orbit.accent());
            stops[2] = new b0.t_2(third);
            List stopList = O3.p_2.Q(stops);
            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.a(fillMax, new b0.B_2(stopList, null, 0L, 9187343241974906880L, 0)), composer, 0);
            composer.q(false);
         }

         // Two fades are always layered over the image or gradient: the first runs from the
         // background colour through 78% of it to transparent, and the second stays transparent
         // for two stops before reaching the background colour.
         Orbit.INSTANCE.getClass();
         b0.t_2[] fadeStops = new b0.t_2[3];
         long fadeStart = Orbit.background();
         fadeStops[0] = new b0.t_2(fadeStart);
         long fadeMiddle = b0.t_2.c(0.78F, Orbit.background());
         fadeStops[1] = new b0.t_2(fadeMiddle);
         long transparent = b0.t_2.f;
         fadeStops[2] = new b0.t_2(transparent);
         androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.a(fillMax, R0.j_2.w(O3.p_2.Q(fadeStops))), composer, 0);
         b0.t_2 clearTop = new b0.t_2(transparent);
         b0.t_2 clearMiddle = new b0.t_2(transparent);
         long bottom = Orbit.background();
         androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.a(fillMax, R0.j_2.B(O3.p_2.Q(new b0.t_2[]{clearTop, clearMiddle, new b0.t_2(bottom)}))), composer, 0);
         composer.U(1908452659);
         boolean featured = this.isLandscape;
         // In landscape a poster card is added, using the same poster choice as posterForDisplay
         // (item poster, else detail poster, else an empty string) but never the backdrop.
         if (featured) {
            U.o_2 posterBox = androidx.compose.foundation.layout.a_2.m(boxScope.a(U.b_2.o), 0.0F, 58, 28, 14, 1);
            FillElement fillHeight = androidx.compose.foundation.layout.g.b;
            U.o_2 posterBoxMod = posterBox.e(fillHeight);
            r0.F_2 posterPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
            int posterKeyHash = composer.P;
            I.k0_2 posterLocals = composer.n();
            U.o_2 posterMaterialized = U.a_2.d(posterBoxMod, composer);
            composer.Y();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.h0();
            }

            I.d_2.b0(composer, setMeasurePolicy, posterPolicy);
            I.d_2.b0(composer, setLocals, posterLocals);
            if (composer.O || !c4.k_2.a(composer.L(), posterKeyHash)) {
               ComposeHelpers.setCompositeKeyHash(posterKeyHash, composer, posterKeyHash, setKeyHash);
            }

            I.d_2.b0(composer, setModifier, posterMaterialized);
            String posterSrc;
            if (k4.k_2.N0(cardUrl)) {
               String detailPoster;
               if (detailSel != null) {
                  detailPoster = detailSel.poster;
               } else {
                  detailPoster = null;
               }

               posterSrc = detailPoster == null ? "" : detailPoster;
            } else {
               posterSrc = cardUrl;
            }

            U.o_2 posterMod = e4.a_2.o(androidx.compose.foundation.layout.a_2.d(fillHeight), z.e.b(12));
            MediaScreens.Poster(posterSrc, vodItem.name, posterMod, false, 18, vodItem.year, false, composer, 24576, 72);
            composer.q(true);
         }

         // Closes the landscape group opened at 1908452659 whether or not the poster card was
         // emitted.
         composer.q(false);
         boolean compactPhase = ThemeKt.isCompact(composer);
         // Four values are chosen by the compact and landscape flags: compact plus landscape gives
         // 28, 64, 150, 14, while neither gives 28, 10, 300, 18.
         U.o_2 textMod = androidx.compose.foundation.layout.a_2.l(boxScope.a(U.b_2.p), 28, compactPhase ? (float)64 : 10, compactPhase ? featured ? 150 : 40 : featured ? 220 : 300, featured ? (float)14 : 18);
         ColumnMeasurePolicy col = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
         int columnKeyHash = composer.P;
         I.k0_2 columnLocals = composer.n();
         U.o_2 columnMaterialized = U.a_2.d(textMod, composer);
         composer.Y();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.h0();
         }

         I.d_2.b0(composer, setMeasurePolicy, col);
         I.d_2.b0(composer, setLocals, columnLocals);
         if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         I.d_2.b0(composer, setModifier, columnMaterialized);
         U.f_2 centerVertically = U.b_2.t;
         RowMeasurePolicy labelRow = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
         int labelKeyHash = composer.P;
         I.k0_2 labelLocals = composer.n();
         U.o_2 labelMaterialized = U.a_2.d(modifier, composer);
         composer.Y();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.h0();
         }

         I.d_2.b0(composer, setMeasurePolicy, labelRow);
         I.d_2.b0(composer, setLocals, labelLocals);
         if (composer.O || !c4.k_2.a(composer.L(), labelKeyHash)) {
            ComposeHelpers.setCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
         }

         I.d_2.b0(composer, setModifier, labelMaterialized);
         String label;
         // Landscape slides are labelled FEATURED; otherwise the item kind picks the label, and
         // any kind other than MOVIE reads as a show.
         if (featured) {
            label = "FEATURED";
         } else {
            label = vodItem.kind == ItemKind.MOVIE ? "NEW MOVIE" : "NEW SHOW";
         }

         long labelColor = Orbit.accent();
         ThemeKt.TagText(label, labelColor, composer, 0, 0);
         float gap = 8;
         u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, gap), composer);
         String ratingKey;
         // Rating follows the same rule: the detail rating if present and non-blank, otherwise the
         // item's rating.
         if (detailSel != null) {
            ratingKey = detailSel.rating;
            if (ratingKey != null) {
               if (k4.k_2.N0(ratingKey)) {
                  ratingKey = null;
               }

               if (ratingKey == null) {
                  ratingKey = vodItem.rating;
               }
            } else {
               ratingKey = vodItem.rating;
            }
         } else {
            ratingKey = vodItem.rating;
         }

         composer.U(-1222302577);
         // The star tag and its trailing spacer are emitted together, so a missing rating leaves
         // no extra gap before the chips.
         if (!k4.k_2.N0(ratingKey)) {
            String ratingText = "★ ".concat(ratingKey);
            long ratingColor = b0.J_2.d(3423081006L);
            ThemeKt.TagText(ratingText, ratingColor, composer, 48, 0);
            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, gap), composer);
         }

         composer.q(false);
         composer.U(-1222298731);
         if (!chips.isEmpty()) {
            // Chips are joined by a middle dot with two spaces on each side, giving "2019  ·  2h",
            // and are drawn only when at least one chip survived.
            String chipText = O3.o_2.s0(chips, "  \u00b7  ", null, null, null, 62);
            long chipColor = Orbit.textMuted();
            ThemeKt.StyledText(chipText, 13, chipColor, false, null, 0, composer, 48, 56);
         }

         composer.q(false);
         composer.q(true);
         composer.U(-1240516509);
         String heroTitle = vodItem.name;
         // The shortened title is kept in a composer slot and recomputed only when the name
         // changes or the slot is still empty; 56 is passed to shortenTitle as its first argument.
         boolean titleChanged = composer.g(heroTitle);
         Object value = composer.L();
         I.T_2 empty = I.l_2.a;
         if (titleChanged || value == empty) {
            ConcurrentHashMap.KeySetView invalidUrls = PosterUtils.invalidUrls;
            value = PosterUtils.shortenTitle(56, heroTitle);
            composer.e0(value);
         }

         String shortTitle = (String)value;
         composer.q(false);
         // Compact layouts use size 26 over up to two lines; otherwise the title uses size 34 on
         // one line.
         int titleSize = compactPhase ? 26 : 34;
         long titleColor = b0.t_2.c;
         int titleLines = compactPhase ? 2 : 1;
         float topGap = 4;
         U.o_2 titleMod = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, topGap, 0.0F, 0.0F, 13);
         ThemeKt.StyledText(shortTitle, titleSize, titleColor, true, titleMod, titleLines, composer, 28032, 0);
         composer.U(-1240509066);
         if (synopsis != null) {
            long synopsisColor = Orbit.textSecondary();
            // The synopsis gets three lines only when the slide is neither landscape nor compact;
            // otherwise it gets two.
            int synopsisLines = !featured && !compactPhase ? 3 : 2;
            ThemeKt.StyledText(synopsis, 14, synopsisColor, false, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, topGap, 0.0F, 0.0F, 13), synopsisLines, composer, 24624, 8);
         }

         composer.q(false);
         U.o_2 buttonRowMod = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, featured ? (float)10 : 14, 0.0F, 0.0F, 13);
         composer.U(-1240501751);
         Object focusCallback = composer.L();
         // Created only when the slot is empty and never rebuilt, so it keeps the selItemName
         // captured on first composition.
         if (focusCallback == empty) {
            focusCallback = new ValueSetterLambda(this.selItemName, 12);
            composer.e0(focusCallback);
         }

         b4.c_2 onFocusChanged = (b4.c_2)focusCallback;
         composer.q(false);
         // The focus callback is attached to the whole button row, so focus changes on either
         // button reach it.
         U.o_2 focusMod = androidx.compose.ui.focus.a_2.c(buttonRowMod, onFocusChanged);
         u.f_2 buttonSpacing = u.i_2.g(12);
         U.f_2 rowAlignment = U.b_2.s;
         RowMeasurePolicy row = u.M_2.b(buttonSpacing, rowAlignment, composer, 6);
         int rowKeyHash = composer.P;
         I.k0_2 rowLocals = composer.n();
         U.o_2 rowMaterialized = U.a_2.d(focusMod, composer);
         composer.Y();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.h0();
         }

         I.d_2.b0(composer, setMeasurePolicy, row);
         I.d_2.b0(composer, setLocals, rowLocals);
         if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         I.d_2.b0(composer, setModifier, rowMaterialized);
         composer.U(-1222275950);
         // The play action is rebuilt whenever the item, either callback or the details change, so
         // it never holds a stale detailSel.
         boolean playChanged = composer.g(vodItem);
         b4.c_2 onPlay = this.onPlay;
         playChanged |= composer.g(onPlay);
         playChanged |= composer.i(detailSel);
         b4.c_2 onMoreInfo = this.onMoreInfo;
         playChanged |= composer.g(onMoreInfo);
         Object playAction = composer.L();
         if (playChanged || playAction == empty) {
            playAction = new ActionLambda(vodItem, onPlay, detailSel, onMoreInfo, 2);
            composer.e0(playAction);
         }

         b4.a_2 onPlayClick = (b4.a_2)playAction;
         composer.q(false);
         ScreenMemo mm = this.heroMemory;
         U.o_2 playMod;
         // Each button stores focus under its own memory key, and a null from focusRestorer falls
         // back to the plain modifier.
         if (mm != null) {
            playMod = NavMemoryKt.focusRestorer(modifier, mm, "d:hero:play");
            if (playMod == null) {
               playMod = modifier;
            }
         } else {
            playMod = modifier;
         }

         U.o_2 playButtonMod = CommonKt.withFocusHandler(playMod, this.focusRequester);
         ThemeKt.ActionButton("▶ Play", onPlayClick, playButtonMod, true, false, null, null, composer, 3078, 112);
         composer.U(-1222266016);
         // More Info's action depends only on the callback and the item, not on the details.
         boolean infoChanged = composer.g(onMoreInfo) | composer.g(vodItem);
         Object infoAction = composer.L();
         if (infoChanged || infoAction == empty) {
            infoAction = new ItemCallbackLambda(onMoreInfo, vodItem, 3);
            composer.e0(infoAction);
         }

         b4.a_2 onInfoClick = (b4.a_2)infoAction;
         composer.q(false);
         U.o_2 infoModifier;
         if (mm != null) {
            infoModifier = NavMemoryKt.focusRestorer(modifier, mm, "d:hero:info");
            if (infoModifier == null) {
               infoModifier = modifier;
            }
         } else {
            infoModifier = modifier;
         }

         ThemeKt.ActionButton("More Info", onInfoClick, infoModifier, false, false, null, null, composer, 6, 120);
         composer.U(-1222262556);
         // The trailer button appears only outside landscape; without details it receives an empty
         // string.
         if (!featured) {
            String trailer;
            if (detailSel != null) {
               trailer = detailSel.trailer;
            } else {
               trailer = null;
            }

            MediaScreens.TrailerButton(trailer == null ? "" : trailer, null, composer, 0, 2);
         }

         composer.q(false);
         composer.q(true);
         composer.U(-1240480765);
         // Carousel position dots; the current one is drawn wider.
         if (all.size() > 1) {
            U.o_2 dotRowMod = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
            RowMeasurePolicy dotRow = u.M_2.b(u.i_2.g(6), rowAlignment, composer, 6);
            int dotKeyHash = composer.P;
            I.k0_2 dotsScope = composer.n();
            U.o_2 dotsMaterialized = U.a_2.d(dotRowMod, composer);
            composer.Y();
            if (composer.O) {
               composer.m(nodeFactory);
            } else {
               composer.h0();
            }

            I.d_2.b0(composer, setMeasurePolicy, dotRow);
            I.d_2.b0(composer, setLocals, dotsScope);
            if (composer.O || !c4.k_2.a(composer.L(), dotKeyHash)) {
               ComposeHelpers.setCompositeKeyHash(dotKeyHash, composer, dotKeyHash, setKeyHash);
            }

            I.d_2.b0(composer, setModifier, dotsMaterialized);
            composer.U(-1222254508);
            Iterator dotIterator = O3.p_2.O(all).iterator();

            // Iterates the index positions of vodItems, so dot order follows list order rather
            // than slide keys.
            while (((h4.c_2)dotIterator).l) {
               int index = ((h4.c_2)dotIterator).a();
               I.d0_2 carouselIndex = this.carouselIndex;
               U.o_2 dotMod = e4.a_2.o(androidx.compose.foundation.layout.g.k(modifier, index == carouselIndex.j() ? (float)18 : 7, 7), z.e.b(topGap));
               long dotColor;
               if (index == carouselIndex.j()) {
                  Orbit.INSTANCE.getClass();
                  dotColor = Orbit.primary();
               } else {
                  dotColor = b0.J_2.c(1442840575);
               }

               androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(dotMod, dotColor, rectShape), composer, 0);
            }

            composer.q(false);
            composer.q(true);
         }

         // Closes the dots group, then the text column node, then the outer box node; dropping or
         // reordering any of these breaks the nesting opened above.
         composer.q(false);
         composer.q(true);
         composer.q(true);
      }

      return N3.p_2.a;
   }
}
