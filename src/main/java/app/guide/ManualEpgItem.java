/*
 * Composable item body that counts entries in the manualEpg preference, emits a Row spaced by 10
 * and adds three clickable cards whose click handlers are cached in composer slots. The update
 * card's handler is rebuilt when updater changes, the interval card's when prefs or context
 * changes, and the playlist card's only while its slot is still empty. Labels are recomputed on
 * each run, so they show the current updating flag, interval hours and entry count.
 */
package app.guide;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import common.Outlines;
import app.epg.PrefsStore;
import app.player.MultiAction;
import refresh.RefreshController;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of guide controls: update now, auto-update interval and guides for all playlists,
 * the last one labelled with the number of non-blank manual EPG entries.
 */
public final class ManualEpgItem implements Function3 {
   public final PrefsStore prefs;
   public final RefreshController updater;
   public final Context context;
   public final I.Z_2 updating$delegate;
   public final I.d0_2 intervalHours$delegate;
   public final I.Z_2 listState$delegate;

   public ManualEpgItem(PrefsStore prefs, RefreshController updater, Context context, I.Z_2 updating$delegate, I.d0_2 intervalHours$delegate, I.Z_2 listState$delegate) {
      this.prefs = prefs;
      this.updater = updater;
      this.context = context;
      this.updating$delegate = updating$delegate;
      this.intervalHours$delegate = intervalHours$delegate;
      this.listState$delegate = listState$delegate;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      v.c_2 itemScope = (v.c_2) o1;
      ComposerImpl composer = (ComposerImpl) o2;
      int changed = ((Number) o3).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // When changed & 0x11 equals 16 (bit 0x10 set, bit 0x01 clear) and composer.B() is true,
      // only composer.P() runs and no row or cards are emitted this time.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.P();
      } else {
         PrefsStore prefs = this.prefs;
         SharedPreferences preferences = (SharedPreferences) prefs.preferences;
         String noCount = "";
         String manualEpg = preferences.getString("manualEpg", "");
         Intrinsics.checkNotNull(manualEpg);
         List entries = g4.l_2.G0(manualEpg, new char[]{'\n', ','});
         // number of non-blank manual EPG entries
         int count;
         // An empty list gives 0 directly; the loop would give the same.
         if (entries.isEmpty()) {
            count = 0;
         } else {
            Iterator iterator = entries.iterator();
            count = 0;
            while (iterator.hasNext()) {
               // An entry counts only when g4.l_2.s0 returns false for it; a count that wraps past
               // Integer.MAX_VALUE turns negative, which leads to L3.o_2.z0() and throw null
               // instead of a negative total.
               if (!g4.l_2.s0((String) iterator.next()) && ++count < 0) {
                  L3.o_2.z0();
                  throw null;
               }
            }
         }

         u.A_2 defaultArrangement = u.h_2.a;
         u.e spacing = new u.e(10);
         U.f_2 verticalAlignment = U.b_2.t;
         U.l_2 modifier = U.l_2.a;
         RowMeasurePolicy policy = u.z_2.a(spacing, verticalAlignment, composer, 54);
         int keyHash = composer.P;
         I.k0_2 locals = composer.m();
         U.o_2 materialized = U.a_2.d(modifier, composer);
         t0.k_2 factory = t0.f_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.h0();
         }

         I.d_2.b0(t0.f_2.e_2, composer, policy);
         I.d_2.b0(t0.f_2.d, composer, locals);
         t0.e setKeyHash = t0.f_2.f;
         // The key hash is written again when composer.O is true or the value read by composer.K()
         // differs from keyHash.
         if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
            Y3.j_2.o(keyHash, composer, keyHash, setKeyHash);
         }

         I.d_2.b0(t0.f_2.c, composer, materialized);

         String updateLabel = ((Boolean) updating$delegate.getValue()).booleanValue() ? "Updating\u2026" : "Update guide now";
         composer.U(161901387);
         RefreshController updater = this.updater;
         boolean updaterChanged = composer.h(updater);
         Object updateAction = composer.K();
         I.T_2 empty = I.l_2.a;
         // The cached RefreshAction is replaced only when composer.h(updater) is true or the slot
         // still holds the empty marker I.l_2.a; otherwise the earlier lambda is reused.
         if (updaterChanged || updateAction == empty) {
            updateAction = new RefreshAction(updater, 1);
            composer.e0(updateAction);
         }

         Function0 onUpdate = (Function0) updateAction;
         composer.p(false);
         ThemeKt.clickableCard(updateLabel, onUpdate, null, true, composer, 3072, 4);

         I.d0_2 intervalHours = this.intervalHours$delegate;
         // Reads the current hours on each run; 12 gives "Auto-update: every 12 h".
         String intervalLabel = "Auto-update: every " + intervalHours.j() + " h";
         composer.U(161905268);
         boolean prefsChanged = composer.h(prefs);
         Context context = this.context;
         // | is used rather than ||, so composer.h is called for context even when prefs already
         // reported a change.
         boolean invalid = prefsChanged | composer.h(context);
         Object intervalAction = composer.K();
         if (invalid || intervalAction == empty) {
            intervalAction = new MultiAction(prefs, context, intervalHours, 6);
            composer.e0(intervalAction);
         }

         Function0 onInterval = (Function0) intervalAction;
         composer.p(false);
         ThemeKt.clickableCard(intervalLabel, onInterval, null, false, composer, 0, 12);

         // A count of 0 leaves the label bare; otherwise Outlines.wrapNumber adds the count
         // between " (" and ")".
         String allLabel = "Guides for all playlists" + (count > 0 ? Outlines.wrapNumber(count, " (", ")") : noCount);
         composer.U(161913755);
         Object allAction = composer.K();
         // This action checks no inputs, so once stored it is reused on every later run, together
         // with the listState$delegate it captured.
         if (allAction == empty) {
            allAction = new StateAction(listState$delegate, 15);
            composer.e0(allAction);
         }

         Function0 onAll = (Function0) allAction;
         composer.p(false);
         ThemeKt.clickableCard(allLabel, onAll, null, false, composer, 48, 12);
         composer.p(true);
      }

      return Unit.INSTANCE;
   }
}
