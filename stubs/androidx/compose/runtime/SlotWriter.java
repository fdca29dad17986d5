// Stands in for androidx.compose.runtime.SlotWriter, the slot-table writer the files' change-list ops take (the group tree here is Group).
package androidx.compose.runtime;

public class SlotWriter {
    /** The group groups: key and flags per group. */
    public int[] b = new int[0];
    /** The end of the current group's children and the current parent group. */
    public int u;
    public int v;

    /** The group at index (its first field). */
    public int p(int index) {
        return b.length > index * 5 ? b[index * 5] : 0;
    }

    /** Skips to the end of the current group. */
    public void D() {
        u = v;
    }

    /** Ends the current group: its parent becomes current. */
    public void i() {
        v = v > 0 ? v - 1 : -1;
    }
}
