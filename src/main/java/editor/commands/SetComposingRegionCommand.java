/*
 * Command that applies an input-method composing range to a j_2 buffer. It first clears any
 * existing m/n pair, then clamps both requested offsets into 0..e() of the buffer's text, and
 * passes them to h() in ascending order. equals, hashCode and toString use the raw, unclamped
 * offsets.
 */
package editor.commands;

import I0.i_2;
import I0.j_2;

/**
 * Set the composing region — text that's part of an IME composition.
 */
public final class SetComposingRegionCommand implements i_2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(
            int start,
            int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(j_2 buffer) {
        // An existing m/n pair is reset to -1 first, so a call whose clamped range turns out empty
        // leaves both at -1.
        if (buffer.m != -1) {
            buffer.m = -1;
            buffer.n = -1;
        }
        E0.f_2 text = (E0.f_2) buffer.o;
        int length = text.e();
        // Out-of-range offsets are clamped, not rejected: with e() at 10, start -3 becomes 0 and
        // end 50 becomes 10, giving h(0, 10).
        int start = (this.start) < 0 ? 0 : ((this.start) > length ? length : this.start);
        length = text.e();
        int end = (this.end) < 0 ? 0 : ((this.end) > length ? length : this.end);
        if (start != end) {
            // A reversed range is swapped, so start 7 and end 2 call h(2, 7).
            if (start < end) {
                buffer.h(start, end);
            } else {
                buffer.h(end, start);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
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
        return "SetComposingRegionCommand(" +
                "start=" + start + ", " +
                "end=" + end +
                ')';
    }
}
