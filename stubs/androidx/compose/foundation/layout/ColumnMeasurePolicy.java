// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: a node that stacks its children.
package androidx.compose.foundation.layout;

public final class ColumnMeasurePolicy implements r0.F_2 {
    public final u.b_2 arrangement;
    public final U.e alignment;

    public ColumnMeasurePolicy(u.b_2 arrangement, U.e alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    /**
     * Nothing is measured here; the node prints as just Column.
     */
    @Override
    public String toString() {
        return "Column";
    }
}
