/*
 * Command that clamps its start and end into 0..e() of the buffer's text and passes them to i() in
 * ascending order. Unlike the composing-region command, it calls i() even when both values are
 * equal, and it never touches m or n.
 */
package editor.commands;

import I0.i_2;
import I0.j_2;

/**
 * Set the text selection.
 */
public final class SetSelectionCommand implements i_2 {
    public final int start;
    public final int end;

    public SetSelectionCommand(
            int start,
            int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(j_2 buffer) {
        int length = ((E0.f_2) buffer.o).e();
        // With e() at 10, start 12 and end -1 become 10 and 0, and the swap below then calls i(0,
        // 10).
        int start = (this.start) < 0 ? 0 : ((this.start) > length ? length : this.start);
        length = ((E0.f_2) buffer.o).e();
        int end = (this.end) < 0 ? 0 : ((this.end) > length ? length : this.end);
        if (start < end) {
            buffer.i(start, end);
        } else {
            buffer.i(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;
        SetSelectionCommand that = (SetSelectionCommand) other;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(" +
                "start=" + start + ", " +
                "end=" + end +
                ')';
    }
}
