/*
 * Renders the settings entry for opening the last channel at start-up. It remembers two values:
 * the stored bootOpenLast preference, and whether BootReceiver reports that it can start from the
 * background. It also hands a DispatchLambda2, built from the lifecycle owner, the context and the
 * second value, to I.d_2.c, rebuilding it when the context or the owner changes. One card toggles
 * the preference through SettingsAction2. A second card, which opens SettingsLauncher, appears
 * only when the option is on but background start is not allowed, and a hint line names which of
 * the three states applies.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import com.alsavia.tytv.work.BootReceiver;

import app.playlist.AppPrefs;
import app.playlist.DispatchLambda2;

public final class BootSettingsItem implements b4.f_2 {
  public final Context context;
  public final AppPrefs prefsHolder;

  public BootSettingsItem(Context context, AppPrefs prefsHolder) {
    this.context = context;
    this.prefsHolder = prefsHolder;
  }

  @Override
  public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
    v.c_2 itemScope = (v.c_2) scopeArg;
    ComposerImpl composer = (ComposerImpl) composerArg;
    int changed = ((Number) changedArg).intValue();
    c4.k_2.e(itemScope, "$this$item");
    boolean skippable = (changed & 17) == 16;
    if (!skippable || !composer.C()) {
      composer.U(162590772);
      Object openLastSlot = composer.L();
      I.T_2 empty = I.l_2.a;
      AppPrefs appPrefs = this.prefsHolder;
      I.T_2 policy = I.T_2.o;
      if (openLastSlot == empty) {
        // SharedPreferences is read only while the slot is empty, so later renders use openLast
        // rather than reading it again; a missing key counts as false.
        openLastSlot = I.d_2.P(((SharedPreferences) appPrefs.prefs).getBoolean("bootOpenLast", false), policy);
        composer.e0(openLastSlot);
      }
      I.Z_2 openLast = (I.Z_2) openLastSlot;
      Object canStartSlot = A.p_2.e(162593502, composer, false);
      Context context = this.context;
      if (canStartSlot == empty) {
        // The background check is likewise evaluated only on the first fill; after that, the
        // holder can change only through code that receives it, such as the DispatchLambda2 below.
        canStartSlot = I.d_2.P(BootReceiver.Companion.canStartFromBackground(context), policy);
        composer.e0(canStartSlot);
      }
      I.R0_2 canStartFromBackground = (I.Z_2) canStartSlot;
      composer.q(false);
      androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.l(m1.e.a);
      composer.U(162600852);
      // The non-short-circuit | makes both composer.i calls run on every render; with || the
      // second call would be skipped whenever the first returned true.
      boolean ownerChanged = composer.i(context) | composer.i(lifecycleOwner);
      Object recheckSlot = composer.L();
      if (ownerChanged || recheckSlot == empty) {
        recheckSlot = new DispatchLambda2(lifecycleOwner, context, canStartFromBackground, 13);
        composer.e0(recheckSlot);
      }
      b4.c_2 recheckAndAdopt = (b4.c_2) recheckSlot;
      composer.q(false);
      I.d_2.c(lifecycleOwner, recheckAndAdopt, composer);
      u.f_2 spacedBy = u.i_2.g(10);
      U.f_2 centerVertically = U.b_2.t;
      U.l_2 modifier = U.l_2.a;
      RowMeasurePolicy rowMeasurePolicy = u.M_2.b(spacedBy, centerVertically, composer, 54);
      int keyHash = composer.P;
      I.k0_2 locals = composer.n();
      U.o_2 materialized = U.a_2.d(modifier, composer);
      t0.h_2.i.getClass();
      t0.f_2 nodeFactory = t0.g.b;
      composer.Y();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.h0();
      }
      I.d_2.b0(composer, t0.g.f, rowMeasurePolicy);
      I.d_2.b0(composer, t0.g.e_2, locals);
      t0.e setKeyHash = t0.g.g;
      if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      I.d_2.b0(composer, t0.g.d, materialized);
      // Example: with the preference stored as true, the card reads "Open last channel when the TV
      // starts: On".
      String title = "Open last channel when the TV starts: "
          .concat(((Boolean) openLast.getValue()).booleanValue() ? "On" : "Off");
      composer.U(1709706299);
      // The toggle action is rebuilt only when appPrefs changes. It captures openLast as well, so
      // both stay paired in one SettingsAction2.
      boolean prefsChanged = composer.i(appPrefs);
      Object toggleSlot = composer.L();
      if (prefsChanged || toggleSlot == empty) {
        toggleSlot = new SettingsAction2(appPrefs, openLast, 12);
        composer.e0(toggleSlot);
      }
      b4.a_2 onToggle = (b4.a_2) toggleSlot;
      composer.q(false);
      ThemeKt.ThemedCard(title, onToggle, null, false, false, null, null, composer, 0, 124);
      composer.U(1709709429);
      // The permission card appears only when the option is on and background start is not
      // allowed; the other two combinations add no card.
      if (((Boolean) openLast.getValue()).booleanValue() && !((Boolean) canStartFromBackground.getValue()).booleanValue()) {
        composer.U(1709711691);
        boolean contextChanged = composer.i(context);
        Object launchSlot = composer.L();
        if (contextChanged || launchSlot == empty) {
          launchSlot = new SettingsLauncher(context, 0);
          composer.e0(launchSlot);
        }
        b4.a_2 launch = (b4.a_2) launchSlot;
        composer.q(false);
        ThemeKt.ThemedCard("Allow TYTV to open at start-up", launch, null, false, false, null, null, composer, 6, 124);
      }
      composer.q(false);
      // The off state gives the waiting text whatever the background check says; when on, the text
      // depends on canStartFromBackground.
      String hint = !((Boolean) openLast.getValue()).booleanValue() ? "Off: TYTV waits until you open it."
          : ((Boolean) canStartFromBackground.getValue()).booleanValue() ? "TYTV opens on your last channel after the TV boots."
          : "Needs \"Display over other apps\".";
      Orbit.instance.getClass();
      ThemeKt.SizedText(hint, 12, Orbit.textColor(), false, null, 2, composer, 196656, 24);
      // This closes the row opened above, which holds the toggle card, the optional permission
      // card and the hint.
      composer.q(true);
    } else {
      composer.P();
    }
    return N3.p_2.a;
  }
}
