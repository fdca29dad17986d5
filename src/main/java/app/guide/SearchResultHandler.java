/*
 * One callback class that covers four cases, chosen by mode: a search field state change, two
 * speech results and a VOD item choice. All four write the same two states, but what they store
 * differs. Mode 0 writes text to spokenText and a Boolean to errorMessage. Modes 1 and 2 write
 * text to spokenText and text or null to errorMessage. The default case writes a Boolean to
 * spokenText and the item's cache key to errorMessage.
 */
package app.guide;

import android.content.Intent;

import app.epg.VodItem;

import com.alsavia.tytv.ui.CommonKt;

import java.util.ArrayList;

public final class SearchResultHandler implements X3.c_2 {
    public final int mode;
    public final I.Z_2 spokenText;
    public final I.Z_2 errorMessage;

    public SearchResultHandler(I.Z_2 spokenText, I.Z_2 errorMessage, int i) {
        this.mode = i;
        this.spokenText = spokenText;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object b(Object obj) {
        K3.o_2 unit = K3.o_2.a;
        I.Z_2 mutableState = this.errorMessage;
        I.Z_2 mutableState2 = this.spokenText;
        switch (this.mode) {
            case 0: {
                Z.r_2 state = (Z.r_2) obj;
                K3.l_2 mainHandler = CommonKt.mainHandler;
                Y3.l_2.e(state, "it");
                // Copies state.b() into spokenText on every change, then lowers the flag only when
                // a() is false and the flag is currently set.
                mutableState2.setValue(state.b());
                if (!state.a() && CommonKt.readFlag(mutableState)) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                f.a_2 activityResult = (f.a_2) obj;
                Y3.l_2.e(activityResult, "r");
                Object firstResult;
                try {
                    Intent intent = activityResult.k;
                    if (intent != null) {
                        // Reads the platform's speech results list from the returned intent; with
                        // no intent or no list, firstResult stays null.
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        firstResult = stringArrayListExtra != null ? (String) L3.n_2.R0(stringArrayListExtra) : null;
                    } else {
                        firstResult = null;
                    }
                } catch (Throwable th) {
                    // Any throw here is caught and replaced by w's value; a K3.j_2 result is then
                    // treated like no result.
                    firstResult = android.support.v4.media.session.b_2.w(th);
                }
                String str = (String) (firstResult instanceof K3.j_2 ? null : firstResult);
                // Non-null text for which s0 does not hold goes through P0 and then O0 with 80
                // into spokenText, and the error is cleared. Otherwise the message appears only
                // when j is nonzero, so a j of 0 with no text changes nothing.
                if (str != null && !g4.l_2.s0(str)) {
                    mutableState2.setValue(g4.l_2.O0(g4.l_2.P0(str).toString(), 80));
                    mutableState.setValue(null);
                } else if (activityResult.j != 0) {
                    mutableState.setValue("Didn't catch that. Try again or type.");
                }
                return unit;
            }
            case 2: {
                // Follows the same steps as mode 1.
                f.a_2 activityResult = (f.a_2) obj;
                Y3.l_2.e(activityResult, "r");
                Object firstResult;
                try {
                    Intent intent = activityResult.k;
                    if (intent != null) {
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        firstResult = stringArrayListExtra != null ? (String) L3.n_2.R0(stringArrayListExtra) : null;
                    } else {
                        firstResult = null;
                    }
                } catch (Throwable th) {
                    firstResult = android.support.v4.media.session.b_2.w(th);
                }
                String str = (String) (firstResult instanceof K3.j_2 ? null : firstResult);
                if (str != null && !g4.l_2.s0(str)) {
                    mutableState2.setValue(g4.l_2.O0(g4.l_2.P0(str).toString(), 80));
                    mutableState.setValue(null);
                } else if (activityResult.j != 0) {
                    mutableState.setValue("Didn't catch that. Try again or type.");
                }
                return unit;
            }
            default: {
                VodItem vodItem = (VodItem) obj;
                Y3.l_2.e(vodItem, "it");
                // A chosen item sets spokenText to false and puts the item's cacheKey into
                // errorMessage.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(vodItem.cacheKey());
                return unit;
            }
        }
    }
}
