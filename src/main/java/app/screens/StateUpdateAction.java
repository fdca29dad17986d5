/*
 * Implements many small no-argument callbacks in one class: the action code fixed at construction
 * picks which value is written to the captured I.Z_2 state, and a few codes also persist a
 * preference. Most codes just set the state to true, false or null. The caller must pair each code
 * with a state of matching type, since code 1 reads it as a ConflictPolicy and code 23 as a
 * String, and a mismatch fails with a ClassCastException. Every code returns Unit except 23, which
 * returns whatever I.d_2.P gives for the current string.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.dvr.ConflictPolicy;
import app.dvr.RecordingScheduler;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.util.PrefsWriter;
import b4.Function0;
import c4.Intrinsics;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import N3.Unit;

public final class StateUpdateAction implements Function0 {
    /**
     * Selects the branch of invoke; codes 0 to 28 have their own case, and any other value,
     * including negatives, falls to the default, which writes null.
     */
    public final int action;
    public final I.Z_2 state;

    public StateUpdateAction(I.Z_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        I.Z_2 mutableState = this.state;
        switch (this.action) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Steps the DVR overlap policy by ordinal: ordinal 0 becomes KEEP_EXISTING, 1
                // becomes REPLACE and 2 becomes AUTO (ask); any ordinal beyond 2 throws G3.f_2, so adding
                // a constant to ConflictPolicy needs a new branch here.
                ConflictPolicy overlapPolicy = (ConflictPolicy) mutableState.getValue();
                int ordinal = overlapPolicy.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new G3.f_2(0);
                        }
                        overlapPolicy = ConflictPolicy.AUTO;
                    } else {
                        overlapPolicy = ConflictPolicy.REPLACE;
                    }
                } else {
                    overlapPolicy = ConflictPolicy.KEEP_EXISTING;
                }
                mutableState.setValue(overlapPolicy);
                RecordingScheduler dvrSched = RecordingScheduler.instance;
                // The policy is read back from the state rather than taken from the local and
                // stored under "dvr_overlap" as the constant's name, so renaming a constant
                // changes the stored string; apply() writes asynchronously, after the state has
                // already changed.
                ConflictPolicy overlapPolicy2 = (ConflictPolicy) mutableState.getValue();
                Intrinsics.checkNotNullParameter(overlapPolicy2, "r");
                AppPrefs store = AppState.getStore();
                String name = overlapPolicy2.name();
                Intrinsics.checkNotNullParameter(name, "v");
                ((SharedPreferences) store.prefs).edit().putString("dvr_overlap", name).apply();
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Besides clearing the flag, this code stores setupDone = true through PrefsWriter, so
            // its effect lasts beyond the state.
            case 15:
                mutableState.setValue(Boolean.FALSE);
                AppPrefs store2 = AppState.getStore();
                PrefsWriter.putBoolean((SharedPreferences) store2.prefs, "setupDone", true);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                float listWidth = GuideScreenKt.ListWidthDp;
                mutableState.setValue(null);
                return unit;
            case 22:
                float listWidth2 = GuideScreenKt.ListWidthDp;
                mutableState.setValue(null);
                return unit;
            // Leaves the state untouched; the current value is cast to String, so null passes
            // through as null and a non-String value throws.
            case 23:
                float listWidth3 = GuideScreenKt.ListWidthDp;
                return I.d_2.P((String) mutableState.getValue(), I.T_2.o);
            case 24:
                float listWidth4 = GuideScreenKt.ListWidthDp;
                mutableState.setValue(null);
                return unit;
            case 25:
                float listWidth5 = GuideScreenKt.ListWidthDp;
                mutableState.setValue(null);
                return unit;
            case 26:
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                RoundedCornerShape roundedCornerShape2 = HomeScreenKt.roundedShape;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Stores the constant 12 under whatsNewSeen before clearing the flag, so the saved
            // value is fixed here and not taken from the state.
            case 28:
                RoundedCornerShape roundedCornerShape3 = HomeScreenKt.roundedShape;
                ((SharedPreferences) AppState.getStore().prefs).edit().putInt("whatsNewSeen", 12).apply();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                RoundedCornerShape roundedCornerShape4 = HomeScreenKt.roundedShape;
                mutableState.setValue(null);
                return unit;
        }
    }
}
