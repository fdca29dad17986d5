/*
 * Renders one settings item: a clickable card saying whether the last channel opens when the TV
 * starts, an optional second card for granting start-up permission, and a muted description line.
 * Two state values drive all three parts. One is the saved "bootOpenLast" preference. The other is
 * the result of BootReceiver.Companion.canStartFromBackground. The toggle handler receives the
 * prefs store and the first state, and the lifecycle handler receives the second. Writes therefore
 * go into the same holders that the label, the extra card and the description read on the next
 * pass.
 */
package app.guide;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.LifecycleOwner;

import app.epg.PrefsStore;
import app.epg.UiActionHandler;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import com.alsavia.tytv.work.BootReceiver;

/** "Open the last channel at boot" toggle and the "Allow TYTV to open at start-up" button. */
public final class BootSettingsComposable implements X3.f_2 {
    /**
     * Used for the background-start check, the lifecycle handler and the settings launcher; a
     * different instance causes the handler and the launcher to be rebuilt.
     */
    public final Context context;
    /**
     * Holds the "bootOpenLast" flag in its prefs field, which is cast to SharedPreferences when
     * first read.
     */
    public final PrefsStore settingsStore;

    public BootSettingsComposable(Context context, PrefsStore settingsStore) {
        this.context = context;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        v.c_2 item = (v.c_2) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Y3.l_2.e(item, "$this$item");
        // When changed & 17 equals 16 and composer.B() is true, only composer.P() runs and no
        // cards are emitted; changed values 16 or 18 can take this path, while 1 or 17 always
        // render.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            composer.U(1819896661);
            Object rememberedOpenLast = composer.K();
            I.T_2 empty = I.l_2.a;
            PrefsStore prefsStore = settingsStore;
            I.T_2 statePolicy = I.T_2.o;
            // The preference is read only when nothing is stored yet, with false as the default,
            // so later passes read the state holder rather than SharedPreferences.
            if (rememberedOpenLast == empty) {
                rememberedOpenLast = I.d_2.P(((SharedPreferences) prefsStore.prefs).getBoolean("bootOpenLast", false), statePolicy);
                composer.e0(rememberedOpenLast);
            }
            I.Z_2 openLast = (I.Z_2) rememberedOpenLast;
            Object rememberedSupported = A.p_2.f(1819899135, composer, false);
            Context context = this.context;
            // canStartFromBackground is likewise evaluated only on the first pass; after that,
            // only writes to launchSupported change what is shown.
            if (rememberedSupported == empty) {
                rememberedSupported = I.d_2.P(BootReceiver.Companion.canStartFromBackground(context), statePolicy);
                composer.e0(rememberedSupported);
            }
            I.R0_2 launchSupported = (I.Z_2) rememberedSupported;
            composer.p(false);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(m1.e.a);
            composer.U(1819905941);
            // The non-short-circuit | evaluates both checks, so either a new context or a new
            // lifecycleOwner rebuilds the UiActionHandler.
            boolean keysChanged = composer.h(context) | composer.h(lifecycleOwner);
            Object rememberedEffect = composer.K();
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = new UiActionHandler(lifecycleOwner, context, launchSupported, 8);
                composer.e0(rememberedEffect);
            }
            X3.c_2 onResume = (X3.c_2) rememberedEffect;
            composer.p(false);
            // The handler is tied to lifecycleOwner and holds launchSupported, the same holder
            // read below for the extra card and the description.
            I.d_2.c(lifecycleOwner, onResume, composer);
            u.A_2 arrangement = u.h_2.a;
            u.e spacing = new u.e(10);
            U.f_2 verticalAlignment = U.b_2.t;
            U.l_2 baseModifier = U.l_2.a;
            RowMeasurePolicy rowPolicy = u.z_2.a(spacing, verticalAlignment, composer, 54);
            int compositeKey = composer.P;
            I.k0_2 locals = composer.m();
            U.o_2 rowModifier = U.a_2.d(baseModifier, composer);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
            I.d_2.b0(t0.f_2.d, composer, locals);
            t0.e setCompositeKey = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey)) {
                Y3.j_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            I.d_2.b0(t0.f_2.c, composer, rowModifier);
            // Example: a stored true gives "Open last channel when the TV starts: On", and false
            // gives "... Off".
            String label = "Open last channel when the TV starts: " + (((Boolean) openLast.getValue()).booleanValue() ? "On" : "Off");
            composer.U(162071772);
            boolean prefsChanged = composer.h(prefsStore);
            Object rememberedToggle = composer.K();
            // The toggle handler is rebuilt only when prefsStore differs from the last pass; it is
            // given openLast so that the label can follow a new value.
            if (prefsChanged || rememberedToggle == empty) {
                rememberedToggle = new SettingChangeLambda(prefsStore, openLast, 8);
                composer.e0(rememberedToggle);
            }
            X3.a_2 onToggle = (X3.a_2) rememberedToggle;
            composer.p(false);
            ThemeKt.clickableCard(label, onToggle, null, false, composer, 0, 12);
            composer.U(162074606);
            // The permission card appears only in the one case that needs it: openLast is true and
            // launchSupported is false.
            if (((Boolean) openLast.getValue()).booleanValue() && !((Boolean) launchSupported.getValue()).booleanValue()) {
                composer.U(162076868);
                boolean contextChanged = composer.h(context);
                Object rememberedLauncher = composer.K();
                if (contextChanged || rememberedLauncher == empty) {
                    rememberedLauncher = new SettingsLauncher(context, 0);
                    composer.e0(rememberedLauncher);
                }
                X3.a_2 openOverlaySettings = (X3.a_2) rememberedLauncher;
                composer.p(false);
                ThemeKt.clickableCard("Allow TYTV to open at start-up", openOverlaySettings, null, false, composer, 6, 12);
            }
            composer.p(false);
            // There are three outcomes. Off gives the waiting text whatever launchSupported holds.
            // On and supported gives the boot text. On and unsupported gives the permission hint,
            // which matches the card shown above.
            String description = !((Boolean) openLast.getValue()).booleanValue() ? "Off: TYTV waits until you open it." : ((Boolean) launchSupported.getValue()).booleanValue() ? "TYTV opens on your last channel after the TV boots." : "Needs \"Display over other apps\".";
            Orbit.INSTANCE.getClass();
            // Drawn at size 12 in the theme's muted colour, which is read from Orbit on every
            // pass.
            ThemeKt.styledText(description, 12, Orbit.getTheme().mutedColor, false, null, 2, composer, 196656, 24);
            composer.p(true);
        }
        return K3.o_2.a;
    }
}
