// Stands in for androidx.compose.ui.text.input.EditingBuffer (minified I0.j_2): text, selection (k..l) and composition (m..n, -1 when none).
package I0;

public final class j_2 {
    /** selectionStart, selectionEnd. */
    public int k;
    public int l;
    /** compositionStart, compositionEnd: -1 when there is no composition. */
    public int m = -1;
    public int n = -1;
    /** The text (PartialGapBuffer). */
    public final E0.f_2 o;

    public j_2(String text, long selection) {
        this.o = new E0.f_2(text);
        this.k = C0.G_2.e(selection);
        this.l = C0.G_2.d(selection);
    }

    /** replace(start, end, text): the cursor goes after the new text and any composition ends. */
    public void g(int start, int end, String text) {
        check(start, end);
        if (start > end) throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        o.replace(start, end, text);
        k = start + text.length();
        l = k;
        m = -1;
        n = -1;
    }

    /** setComposition(start, end). */
    public void h(int start, int end) {
        check(start, end);
        if (start >= end) throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        m = start;
        n = end;
    }

    /** setSelection(start, end). */
    public void i(int start, int end) {
        check(start, end);
        if (start > end) throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        k = start;
        l = end;
    }

    @Override
    public String toString() {
        return o.toString();
    }

    private void check(int start, int end) {
        if (start < 0 || start > o.e()) throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + o.e());
        if (end < 0 || end > o.e()) throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + o.e());
    }
}
