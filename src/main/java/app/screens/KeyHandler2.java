/*
 * Handles a key press on one program cell of the guide by passing the event to
 * GuideScreenKt.handleKeyEvent with three flags computed from the values captured at construction.
 * The flags say whether the cell is at index 0, whether its index equals O3.p_2.P of the program
 * list while its stop reaches cutoff, and whether scroll has moved past scrollStart.
 */
package app.screens;

import android.view.KeyEvent;

import app.playlist.Program;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyHandler2 implements b4.c_2 {
    public final int index;
    public final ArrayList programs;
    public final Program program;
    public final long cutoff;
    public final long scroll;
    public final long scrollStart;
    public final Function1 onAction;

    public KeyHandler2(int index, ArrayList programs, Program program, long cutoff, long scroll, long scrollStart, Function1 onAction) {
        this.index = index;
        this.programs = programs;
        this.program = program;
        this.cutoff = cutoff;
        this.scroll = scroll;
        this.scrollStart = scrollStart;
        this.onAction = onAction;
    }

    @Override
    public final Object b(Object obj) {
        // The argument is unwrapped to its KeyEvent field a before the null check runs.
        KeyEvent keyEvent = ((l0.b_2) obj).a;
        Intrinsics.checkNotNullParameter(keyEvent, "ev");
        int index = this.index;
        // The second flag needs both conditions, so a cell whose stop is below cutoff never sets
        // it, whatever its index.
        return GuideScreenKt.handleKeyEvent(keyEvent, index == 0, index == O3.p_2.P(programs) && program.stop >= cutoff, scroll > this.scrollStart, b4.c_2.of(onAction));
    }
}
