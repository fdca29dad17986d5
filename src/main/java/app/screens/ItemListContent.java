/*
 * Draws the row for one index of a lazy list, with kind fixing how the list elements are read and
 * which button or card is shown. Each row's click action is read from the composer and rebuilt
 * only when the item or state it captures is reported by g() or is missing; the shared
 * selectedKeyState decides which row shows as selected.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.actions.ActionLambda;
import app.playlist.Team;
import app.playlist.GroupInfo;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lazy list item content: channels (kind 0), groups (kind 1) or categories (other kinds).
public final class ItemListContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final I.Z_2 selectedKeyState;
    /**
     * extra has no single type. Kinds 0 and 1 cast it to I.Z_2 for the row action or content,
     * while categories cast it to Z.o_2 for the focus modifier, so the wrong object throws
     * ClassCastException when the row is drawn.
     */
    public final Object extra;

    public ItemListContent(List items, I.Z_2 selectedKeyState, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.selectedKeyState = selectedKeyState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object it, Object composer, Object $changed) {
        v.c_2 itemScope = (v.c_2) scope;
        int index = ((Number) it).intValue();
        ComposerImpl composer2 = (ComposerImpl) composer;
        int $dirty2 = ((Number) $changed).intValue();
        int $dirty = $dirty2;
        // The 0x6 bits of $dirty are filled from g(itemScope), and the 0x30 bits from e(index),
        // only when the caller left those bits of $changed at zero.
        if (($dirty2 & 6) == 0) {
            $dirty |= composer2.g(itemScope) ? 4 : 2;
        }
        if (($dirty2 & 0x30) == 0) {
            $dirty |= composer2.e(index) ? 32 : 16;
        }
        // The row is skipped only when $dirty & 0x93 equals 146 and C() is true. For example,
        // $changed 0 with g and e both false gives $dirty 2|16 = 18, and 18 & 0x93 is 18, so the
        // row is drawn.
        if (($dirty & 0x93) == 146 && composer2.C()) {
            composer2.P();
        } else {
            Modifier m = Modifier.Companion;
            I.Z_2 state = this.selectedKeyState;
            List list = this.items;
            Object kind0Extra = this.extra;
            int i = this.kind;
            // Kinds other than 0 and 1 read every element as an N3.h_2 whose j and k fields are
            // Strings.
            switch (i) {
                case 0:
                    final Team channel = (Team) list.get(index);
                    composer2.U(-2090327580);
                    // A channel counts as selected when the Map held by state contains its key.
                    final boolean selected = ((Map) state.getValue()).containsKey(channel.getKey());
                    Modifier m2 = androidx.compose.foundation.layout.g.c(m, 1.0f);
                    composer2.U(1040950292);
                    boolean changedOnClick = composer2.g(channel);
                    Object value = composer2.L();
                    if (changedOnClick || value == I.l_2.a) {
                        // GuideActionTask(4) is rebuilt when g(channel) returns true or L()
                        // returns I.l_2.a, so it captures the channel at this index together with
                        // state and extra.
                        value = new GuideActionTask(channel, state, (I.Z_2) kind0Extra, 4);
                        composer2.e0(value);
                    }
                    Function0 function0 = (Function0) value;
                    composer2.q(false);
                    ThemeKt.ThemedButton(function0, m2, null, true, 0.0f, 1.01f, null, Q.b_2.c(795587380, new ItemDetailContent(selected, channel), composer2), composer2, 12782640, 84);
                    composer2.q(false);
                    break;
                case 1:
                    final GroupInfo group = (GroupInfo) list.get(index);
                    composer2.U(736305272);
                    composer2.U(162298964);
                    boolean changedOnClick2 = composer2.g(group);
                    Object value2 = composer2.L();
                    if (changedOnClick2 || value2 == I.l_2.a) {
                        value2 = new ResetStateAction(group, state, 1);
                        composer2.e0(value2);
                    }
                    Function0 function02 = (Function0) value2;
                    composer2.q(false);
                    Modifier m3 = androidx.compose.foundation.layout.g.c(m, 1.0f);
                    ThemeKt.ThemedButton(function02, m3, null, true, 0.0f, 1.01f, null, Q.b_2.c(1458273498, new ScreenLambda(group, 9, (I.Z_2) kind0Extra), composer2), composer2, 12782640, 84);
                    composer2.q(false);
                    break;
                default:
                    final N3.h_2 pair = (N3.h_2) list.get(index);
                    composer2.U(1461146158);
                    final String category = (String) pair.j;
                    final String trimmed = k4.k_2.o1((String) pair.k).toString();
                    // When the text that k4.k_2.o1 produces from pair.k is empty, the card label
                    // falls back to "Other".
                    final String label = trimmed.length() == 0 ? "Other" : trimmed;
                    composer2.U(-2031074944);
                    // The bitwise | runs both g(state) and g(category), so neither check is
                    // skipped. Either one returning true rebuilds the ActionLambda(6).
                    boolean selected2 = composer2.g(state) | composer2.g(category);
                    Object value3 = composer2.L();
                    if (selected2 || value3 == I.l_2.a) {
                        value3 = new ActionLambda(category, 6, state);
                        composer2.e0(value3);
                    }
                    Function0 function03 = (Function0) value3;
                    composer2.q(false);
                    float f = GuideScreenKt.ListWidthDp;
                    // Only the row whose category equals the value in state gets the focus
                    // modifier from focus.a_2.b. The same equality is passed as the fourth
                    // ThemedCard argument, and every other row gets the plain Modifier.
                    Modifier selectedModifier = Intrinsics.areEqual(category, (String) state.getValue()) ? androidx.compose.ui.focus.a_2.b(m, (Z.o_2) kind0Extra) : m;
                    ThemeKt.ThemedCard(label, function03, selectedModifier, Intrinsics.areEqual(category, (String) state.getValue()), false, null, null, composer2, 0, 112);
                    composer2.q(false);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
