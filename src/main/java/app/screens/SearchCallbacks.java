/*
 * One-argument callback whose kind picks a handler over two state holders, textState and
 * visibleState. Kinds 0 and 3 react to Z.r_2 values, kind 1 creates a group, and kind 4 takes a
 * VodItem. Kind 2 and every value above 4 read speech recognition results from an activity result
 * Intent. What each holder stores depends on the kind: Booleans, a ChannelTarget, text, or an
 * item id.
 */
package app.screens;

import android.content.Intent;

import app.playlist.AppState;
import app.playlist.FavList;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.CommonKt;

import java.util.ArrayList;

public final class SearchCallbacks implements b4.c_2 {
    public final int kind;

    public SearchCallbacks(I.Z_2 textState, I.Z_2 visibleState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b(Object obj) {
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 mutableState = this.textState;
        I.Z_2 mutableState2 = this.visibleState;
        switch (this.kind) {
            case 0:
                Z.r_2 focusState = (Z.r_2) obj;
                c4.k_2.e(focusState, "it");
                // textState becomes true when either b() or a() holds. visibleState is only ever
                // cleared here, and only when a() is false while readFlag finds it set.
                mutableState.setValue(Boolean.valueOf(focusState.b() || focusState.a()));
                if (!focusState.a() && CommonKt.readFlag(mutableState2)) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                String str = (String) obj;
                c4.k_2.e(str, "n");
                // visibleState is set false whether or not addGroup returned a group; the Rename
                // dialog state goes into textState only for a non-null group.
                FavList group = AppState.addGroup(str);
                if (group != null) {
                    mutableState.setValue(new ChannelTarget(group.id, RowAction.Rename));
                }
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 2:
                f.a_2 activityResult = (f.a_2) obj;
                c4.k_2.e(activityResult, "r");
                Object obj2;
                try {
                    Intent data = activityResult.k;
                    if (data != null) {
                        // A missing Intent and a missing results list both leave no phrase.
                        ArrayList<String> arrayList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (arrayList != null) {
                            obj2 = (String) O3.o_2.o0(arrayList);
                        } else {
                            obj2 = null;
                        }
                    } else {
                        obj2 = null;
                    }
                } catch (Throwable th) {
                    obj2 = android.support.v4.media.session.b_2.I(th);
                }
                // A result of type N3.j_2 counts as no phrase, just as null does.
                String first = (String) (obj2 instanceof N3.j_2 ? null : obj2);
                if (first != null && !k4.k_2.N0(first)) {
                    // A usable phrase goes through o1 and then through n1 with 80 before it lands
                    // in textState, and visibleState is set to null.
                    mutableState.setValue(k4.k_2.n1(80, k4.k_2.o1(first).toString()));
                    mutableState2.setValue(null);
                } else if (activityResult.j != 0) {
                    mutableState2.setValue("Didn't catch that. Try again or type.");
                }
                return unit;
            case 3:
                Z.r_2 focusState2 = (Z.r_2) obj;
                c4.k_2.e(focusState2, "it");
                // When a() is false, textState is cleared only if visibleState holds TRUE;
                // otherwise it keeps its value.
                if (focusState2.a()) {
                    mutableState.setValue(Boolean.TRUE);
                } else if ((Boolean) mutableState2.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            case 4:
                VodItem vodItem = (VodItem) obj;
                c4.k_2.e(vodItem, "it");
                // Selecting an item sets textState false and stores the item's id in visibleState.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(vodItem.id);
                return unit;
            default:
                f.a_2 activityResult2 = (f.a_2) obj;
                c4.k_2.e(activityResult2, "r");
                Object obj3;
                try {
                    Intent data2 = activityResult2.k;
                    if (data2 != null) {
                        ArrayList<String> arrayList2 = data2.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (arrayList2 != null) {
                            obj3 = (String) O3.o_2.o0(arrayList2);
                        } else {
                            obj3 = null;
                        }
                    } else {
                        obj3 = null;
                    }
                } catch (Throwable th2) {
                    obj3 = android.support.v4.media.session.b_2.I(th2);
                }
                String first2 = (String) (obj3 instanceof N3.j_2 ? null : obj3);
                if (first2 != null && !k4.k_2.N0(first2)) {
                    mutableState.setValue(k4.k_2.n1(80, k4.k_2.o1(first2).toString()));
                    mutableState2.setValue(null);
                } else if (activityResult2.j != 0) {
                    mutableState2.setValue("Didn't catch that. Try again or type.");
                }
                return unit;
        }
    }

    private final I.Z_2 textState;
    private final I.Z_2 visibleState;
}
