/*
 * Draws one entry of an indexed list in one of three forms picked by switch_: 0 gives a selectable
 * chip for a League, 1 a focusable card for a CategoryEntry, and any other value a focusable text
 * row for a String. The meaning of state changes with the form: it is the selected-league state,
 * the category state set on click, or the focus requester for the first row. Each form first
 * builds a dirty mask from the scope and index, and may skip drawing through composer.P.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.CategoryEntry;
import app.epg.League;
import app.player.CardContentRenderer;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;

public final class MenuContent extends Y3.m_2
    implements X3.g
{

    public final int switch_;
    public final List items;
    /**
     * Each branch casts this to what it needs: I.Z_2 in forms 0 and 1, Z.p_2 in the last. The
     * caller must therefore pass the type that matches switch_, or the cast throws
     * ClassCastException.
     */
    public final Object state;

    public MenuContent(List list, Object obj, int i)
    {
        super(4);
        switch_ = i;
        items = list;
        state = obj;
    }

    @Override
    public final Object f(Object obj, Object obj1, Object obj2, Object obj3)
    {
        switch (switch_)
        {
        case 0: // '\0'
            {
                v.c_2 scope = (v.c_2)obj;
                int index = ((Number)obj1).intValue();
                ComposerImpl composer = (ComposerImpl)obj2;
                int changed = ((Number)obj3).intValue();
                int dirty;
                // Bits 6 and 0x30 carry the scope and index state. When they are clear,
                // composer.f(scope) gives 4 or 2 and composer.d(index) gives 32 or 16. The index
                // part is folded in only for the test below, not kept in dirty.
                if ((changed & 6) == 0)
                {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else
                {
                    dirty = changed;
                }
                // Skipping needs bits 0x2, 0x10 and 0x80 set and bit 0x1 clear; e.g. changed 0x80
                // with both checks false gives 0x82 | 16 = 0x92, and 0x92 & 0x93 = 146.
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B())
                {
                    composer.P();
                } else
                {
                    // index must be a valid position in items; otherwise get throws
                    // IndexOutOfBoundsException.
                    League league = (League)items.get(index);
                    composer.U(-2090820604);
                    String label = league.label;
                    composer.U(1040933458);
                    boolean flag = composer.f(league);
                    Object onClick = composer.K();
                    I.R0_2 selected = (I.Z_2)state;
                    // The click action is rebuilt when composer.f(league) is true or when K()
                    // returns the sentinel, so it is tied to the league drawn at this index.
                    if (flag || onClick == I.l_2.a)
                    {
                        onClick = new ActionHandler(league, 5, selected);
                        composer.e0(onClick);
                    }
                    X3.a_2 action = (X3.a_2)onClick;
                    composer.p(false);
                    // The chip shows as selected when this league equals the one held in state, so
                    // equal leagues at two indices would both show as selected.
                    ThemeKt.SelectableChip(label, action, null, league.equals((League)selected.getValue()), composer, 0, 4);
                    composer.p(false);
                }
                return K3.o_2.a;
            }

        case 1: // '\001'
            {
                v.c_2 scope = (v.c_2)obj;
                int index = ((Number)obj1).intValue();
                ComposerImpl composer = (ComposerImpl)obj2;
                int changed = ((Number)obj3).intValue();
                int dirty;
                if ((changed & 6) == 0)
                {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else
                {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B())
                {
                    composer.P();
                } else
                {
                    CategoryEntry entry = (CategoryEntry)items.get(index);
                    composer.U(589309083);
                    composer.U(1820125397);
                    boolean flag = composer.f(entry);
                    Object onClick = composer.K();
                    // Only composer.f(entry) or the sentinel leads to a new StateSetAction, which
                    // targets state cast to I.Z_2.
                    if (flag || onClick == I.l_2.a)
                    {
                        onClick = new StateSetAction(entry, (I.Z_2)state, 1);
                        composer.e0(onClick);
                    }
                    X3.a_2 action = (X3.a_2)onClick;
                    composer.p(false);
                    ThemeKt.FocusableCard(action, androidx.compose.foundation.layout.g.c(U.l_2.a, 1.0F), null, true, 0.0F, 1.01F, null, Q.b_2.c(-1177446721, new CardContentRenderer(2, entry), composer), composer, 12782640, 84);
                    composer.p(false);
                }
                return K3.o_2.a;
            }

        default:
            {
                v.c_2 scope = (v.c_2)obj;
                int index = ((Number)obj1).intValue();
                ComposerImpl composer = (ComposerImpl)obj2;
                int changed = ((Number)obj3).intValue();
                int dirty;
                if ((changed & 6) == 0)
                {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else
                {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B())
                {
                    composer.P();
                } else
                {
                    String text = (String)items.get(index);
                    composer.U(-1895738430);
                    composer.U(1739962343);
                    Object remembered = composer.K();
                    I.T_2 empty = I.l_2.a;
                    // Each row keeps its own focused flag. It is created with FALSE only when K()
                    // returns the sentinel; otherwise the held flag is reused.
                    if (remembered == empty)
                    {
                        remembered = I.d_2.P(Boolean.FALSE, I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.Z_2 focused = (I.Z_2)remembered;
                    composer.p(false);
                    U.o_2 base = U.l_2.a;
                    // Only the first row takes the focus requester
                    U.o_2 modifier = androidx.compose.foundation.layout.g.c(base, 1.0F)
                            .e(index == 0 ? androidx.compose.ui.focus.a_2.b(base, (Z.p_2)state) : base);
                    // The focus callback is built once and writes to focused through
                    // StateSetterCallback(focused, 1); focused then picks the background below.
                    composer.U(1739967929);
                    Object callback = composer.K();
                    if (callback == empty)
                    {
                        callback = new StateSetterCallback(focused, 1);
                        composer.e0(callback);
                    }
                    X3.c_2 onFocusChanged = (X3.c_2)callback;
                    composer.p(false);
                    U.o_2 focusable = androidx.compose.foundation.e.b(androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged), null, 3);
                    long background;
                    // Focused rows take the theme's highlight colour; all others take b0.t_2.f.
                    if ((Boolean)focused.getValue())
                    {
                        Orbit.INSTANCE.getClass();
                        background = Orbit.getTheme().highlight;
                    } else
                    {
                        background = b0.t_2.f;
                    }
                    U.o_2 boxModifier = androidx.compose.foundation.a_2.b(focusable, background, canvas.I_2.a);
                    r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                    int hash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(boxModifier, composer);
                    t0.g.i.getClass();
                    t0.k_2 factory = t0.f_2.b;
                    composer.Y();
                    // composer.O chooses between composer.l(factory) and composer.h0(). After
                    // that, the measure policy, locals, hash and modifier are applied in that
                    // order.
                    if (composer.O)
                    {
                        composer.l(factory);
                    } else
                    {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, measurePolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    // The hash is written again only when composer.O holds or the held value
                    // differs from it.
                    if (composer.O || !Y3.l_2.a(composer.K(), hash))
                    {
                        Y3.j_2.o(hash, composer, hash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    // An empty string is replaced by one space, so ThemedText never receives a
                    // zero-length label.
                    String label = text.length() == 0 ? " " : text;
                    Orbit.INSTANCE.getClass();
                    // Row 0 uses Orbit.primaryColor(); every other row uses Orbit.alertColor.
                    ThemeKt.ThemedText(label, 11, index == 0 ? Orbit.primaryColor() : Orbit.alertColor, false, null, 3, composer, 196656, 24);
                    composer.p(true);
                    composer.p(false);
                }
                return K3.o_2.a;
            }
        }
    }
}
