/*
 * Routes one two-argument invoke to one of nine composable calls, picked by mode. Modes 0 to 7
 * each have their own case, and every other value, negatives included, falls through to
 * TextRows.ActionText. Each case casts first and second to that callee's parameter types, so the
 * constructor must get a mode that matches the objects passed with it, or invoke throws
 * ClassCastException. Each case forwards the ComposerImpl it receives and a value derived from the
 * stored changed, then returns K3.o_2.a.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import cards.CardsKt;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import components.EventItem;
import components.Prompts;
import components.TextRows;
import data.ImportInfo;
import app.playlist.AppHelpers;
import app.sports.SportsScreenKt;

import java.util.List;

public final class ComposableDispatcher implements X3.e {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The changed value is the first parameter here although it is stored last; mode, first and
     * second follow in field order.
     */
    public ComposableDispatcher(int changed, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        ComposerImpl composer = (ComposerImpl) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (mode) {
            case 0:
                {
                    // The incoming Integer is only unboxed, which throws NullPointerException on
                    // null; the value forwarded below is built from the stored changed, not from
                    // this argument.
                    changedValue.intValue();
                    // The low bit of changed is set before I.d_2.f0 receives it: a changed of 6
                    // becomes 7, while 7 stays 7. Every case repeats this step.
                    int updatedChanged = I.d_2.f0(changed | 1);
                    CardsKt.DataCard((CardData) first, (U.o_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    AppHelpers.ImportInfoPanel((ImportInfo) first, (X3.a_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 2:
                {
                    changedValue.getClass();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    Q.a_2 content = (Q.a_2) this.second;
                    CommonKt.ClickableCard((X3.a_2) first, content, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 3:
                {
                    changedValue.intValue();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    HomeScreenKt.HeaderButtons((X3.a_2) first, (X3.a_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 4:
                {
                    changedValue.intValue();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    SportsScreenKt.EventRow((EventItem) first, (X3.a_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 5:
                {
                    changedValue.intValue();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    // Mode 5 is the only case whose callee is
                    // android.support.v4.media.session.b_2.d rather than a named composable
                    // function, and here first must be a List.
                    android.support.v4.media.session.b_2.d((List) first, (X3.a_2) this.second, composer,
                            updatedChanged);
                    return K3.o_2.a;
                }
            case 6:
                {
                    changedValue.getClass();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    Prompts.Prompt((X3.c_2) first, (X3.a_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            case 7:
                {
                    changedValue.intValue();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    TextRows.LabeledText((String) first, (String) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
            // Mode 8 and any other value outside 0 to 7 land here, so first must be a String and
            // second an X3.a_2 for ActionText.
            default:
                {
                    changedValue.intValue();
                    int updatedChanged = I.d_2.f0(changed | 1);
                    TextRows.ActionText((String) first, (X3.a_2) this.second, composer, updatedChanged);
                    return K3.o_2.a;
                }
        }
    }
}
