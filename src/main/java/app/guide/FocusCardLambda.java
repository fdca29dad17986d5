/*
 * Renders the inside of a focus card in one of two forms, chosen by $$arity. The channel form is a
 * row with a position number, a logo, the cleaned name, an optional favorite tag and a catch-up
 * icon. The season form is a single label. The constructor used sets $$arity and decides what the
 * shared fields hold, and h casts them back to match. h takes the card scope, the ComposerImpl and
 * an int of changed flags, and returns K3.o_2.a on every path.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.Listener;
import app.epg.Season;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Set;

public final class FocusCardLambda implements X3.f_2 {
   /**
    * Selects the branch: the channel constructor sets 0 and the season constructor sets 1. h sends
    * any value other than 0 to the season branch.
    */
   public final int $$arity;
   /**
    * Zero-based position. The channel row shows it plus one, and the season branch compares it
    * with the selected index.
    */
   public final int $index;
   /**
    * Holds a Channel for arity 0 and a Season for arity 1. Each branch casts it to the type it
    * expects, so the constructor and the branch must agree.
    */
   public final Object $this_item;
   /**
    * Holds the set of favorite stream keys for arity 0 and the selected-season holder, read
    * through j(), for arity 1.
    */
   public final I.Z_2 $diffTile;

   public FocusCardLambda(int index, Channel channel, I.Z_2 favorites) {
      this.$$arity = 0;
      this.$index = index;
      this.$this_item = channel;
      this.$diffTile = favorites;
   }

   public FocusCardLambda(Season season, int index, I.d0_2 selectedSeason) {
      this.$$arity = 1;
      this.$this_item = season;
      this.$index = index;
      this.$diffTile = selectedSeason;
   }

   /**
    * Each branch skips all content when the changed bits under 0x11 equal 16 and composer.B()
    * returns true. For example, changed 0x10 with B() true runs only composer.P().
    */
   @Override
   public final Object h(Object arg1, Object arg2, Object arg3) {
      K3.o_2 unit = K3.o_2.a;
      U.l_2 companion = U.l_2.a;
      int index = this.$index;
      I.R0_2 state = this.$diffTile;
      Object item = this.$this_item;
      switch (this.$$arity) {
         case 0: {
            u.m_2 cardScope = (u.m_2)arg1;
            ComposerImpl composer = (ComposerImpl)arg2;
            int changed = ((Number)arg3).intValue();
            Y3.l_2.e(cardScope, "$this$FocusCard");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               // The gap of 8 is used twice: as the row's horizontal padding and as the spacer
               // between the logo and the text column.
               float gap = 8;
               U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(companion, gap, 0.0F, 2)
                       .e(androidx.compose.foundation.layout.g.b);
               U.f_2 centerVertically = U.b_2.t;
               RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, centerVertically, composer, 48);
               int rowHash = composer.P;
               I.k0_2 rowLocals = composer.m();
               U.o_2 materializedRow = U.a_2.d(rowModifier, composer);
               t0.g.i.getClass();
               t0.k_2 nodeFactory = t0.f_2.b;
               // Opens the row node, with composer.O choosing between l(nodeFactory) and h0(). The
               // matching p(true) comes after the catch-up group, so any new row children must go
               // before it.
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
               // The hash setter runs only on first insertion, or when the stored slot value
               // differs from rowHash.
               if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                  Y3.j_2.o(rowHash, composer, rowHash, setHash);
               }

               t0.e setModifier = t0.f_2.c;
               I.d_2.b0(setModifier, composer, materializedRow);
               // Numbers shown start at 1, so index 0 shows "1" and index 9 shows "10".
               String number = String.valueOf(index + 1);
               Orbit.INSTANCE.getClass();
               ThemeKt.styledText(number, 12, Orbit.getTheme().textSecondary, false, androidx.compose.foundation.layout.g.k(companion, 34), 0, composer,
                       24624, 40);
               U.o_2 logoModifier = androidx.compose.foundation.layout.g.i(companion, 48, 32);
               Channel channel = (Channel)item;
               HomeScreenKt.ChannelLogo(channel, logoModifier, composer, 48, 0);
               u.a_2.b(androidx.compose.foundation.layout.g.k(companion, gap), composer);
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
               }

               // LayoutWeightElement with weight 1.0 and fill false gives the text column the
               // width left over after the number, logo and spacer.
               LayoutWeightElement weight = new LayoutWeightElement(R2.D_2.r(1.0F, Float.MAX_VALUE), false);
               ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
               int columnHash = composer.P;
               I.k0_2 columnLocals = composer.m();
               U.o_2 materializedColumn = U.a_2.d(weight, composer);
               // Opens the column node the same way as the row. The first p(true) after the
               // favorite group closes it.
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

               I.d_2.b0(setModifier, composer, materializedColumn);
               // The cleaned title is kept in the slot. cleanTitle runs again only when
               // composer.f(rawName) reports a change or the slot still equals I.l_2.a, and the
               // new result is stored with e0.
               composer.U(191021090);
               String rawName = channel.name;
               boolean nameChanged = composer.f(rawName);
               Object cached = composer.K();
               if (nameChanged || cached == I.l_2.a) {
                  cached = Listener.cleanTitle(rawName);
                  composer.e0(cached);
               }

               String title = (String)cached;
               composer.p(false);
               ThemeKt.styledText(title, 14, 0L, true, null, 2, composer, 199728, 20);
               composer.U(191025145);
               float rowSpacing = GuideScreenKt.rowSpacing;
               // The favorite tag appears only when the set held in $diffTile contains this
               // channel's streamKey().
               if (((Set)state.getValue()).contains(channel.streamKey())) {
                  ThemeKt.styledText("\u2605 Favorite", 11, Orbit.liveColor, false, null, 0, composer, 438, 56);
               }

               composer.p(false);
               composer.p(true);
               composer.U(-1986737240);
               // The catch-up marker is a spacer of 4 followed by ↺ in the selected color, shown
               // only when CatchupUtils.hasCatchup returns true.
               if (CatchupUtils.hasCatchup(channel)) {
                  u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 4), composer);
                  ThemeKt.styledText("\u21ba", 14, Orbit.getSelectedColor(), true, null, 0, composer, 3126, 48);
               }

               composer.p(false);
               composer.p(true);
            }

            return unit;
         }
         default: {
            u.m_2 cardScope = (u.m_2)arg1;
            ComposerImpl composer = (ComposerImpl)arg2;
            int changed = ((Number)arg3).intValue();
            Y3.l_2.e(cardScope, "$this$FocusCard");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               Season season = (Season)item;
               // The label is the season name, a middle dot and the episode count. For example,
               // "Season 2" with 8 episodes gives "Season 2 · 8".
               String label = season.name + " \u00b7 " + season.episodes.size();
               float cardSpacing = BrowseScreensKt.cardSpacing;
               // The fourth styledText argument is true only for the selected season, where index
               // equals the holder's j().
               ThemeKt.styledText(label, 14, 0L, index == ((I.d0_2)state).j(),
                       androidx.compose.foundation.layout.a_2.i(companion, 18, 9), 0, composer, 24624, 36);
            }

            return unit;
         }
      }
   }
}
