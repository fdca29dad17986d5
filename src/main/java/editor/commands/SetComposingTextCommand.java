/*
 * Command that writes its text over the m..n range when m is set, otherwise over k..l. It marks
 * the inserted text with h() when the text is non-empty, then calls i() with a single clamped
 * position derived from newCursorPosition.
 */
package editor.commands;

import I0.i_2;
import I0.j_2;

import java.util.Objects;

/**
 * Set the composing text, replacing any existing composing region.
 */
public final class SetComposingTextCommand implements i_2 {
    public final C0.e text;
    public final int newCursorPosition;

    public SetComposingTextCommand(
            int newCursorPosition,
            String text) {
        // The string is wrapped in C0.e with 6 and null; equals and hashCode read only its a
        // field, so two commands holding the same string and offset compare equal.
        this.text = new C0.e(6, text, null);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void a(j_2 buffer) {
        // Replace composing region if it exists, otherwise at cursor
        if (buffer.m != -1) {
            // The start is read before g() runs, so the h() range is measured from where the
            // replacement began: with m at 4 and text "abc", this calls h(4, 7).
            int compositionStart = buffer.m;
            buffer.g(compositionStart, buffer.n, text.a);
            if (text.a.length() > 0) {
                buffer.h(compositionStart, compositionStart + text.a.length());
            }
        } else {
            int cursorPos = buffer.k;
            buffer.g(buffer.k, buffer.l, text.a);
            // Empty text skips h(), so nothing is marked after an empty replacement.
            if (text.a.length() > 0) {
                buffer.h(cursorPos, cursorPos + text.a.length());
            }
        }
        // Apply cursor position offset
        int baseCursor = (buffer.k == buffer.l)
                ? buffer.l
                : -1;
        // Positive values count from the base and others from before the inserted text: with base
        // 9 and text "abc", newCursorPosition 1 gives 9, 0 gives 6 and -2 gives 4.
        int offset = (newCursorPosition > 0)
                ? baseCursor + newCursorPosition - 1
                : baseCursor + newCursorPosition - text.a.length();
        int length = ((E0.f_2) buffer.o).e();
        // The result is clamped into 0..e(), so a base of -1 with newCursorPosition 1 gives -1,
        // which is stored as 0.
        int newPos = (offset < 0) ? 0 : ((offset > length) ? length : offset);
        buffer.i(newPos, newPos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingTextCommand)) return false;
        SetComposingTextCommand that = (SetComposingTextCommand) other;
        if (!Objects.equals(this.text.a, that.text.a)) return false;
        return this.newCursorPosition == that.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        int result = text.a.hashCode();
        result = 31 * result + newCursorPosition;
        return result;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(" +
                "text='" + text.a + "', " +
                "newCursorPosition=" + newCursorPosition +
                ')';
    }
}
