// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: a node that lays its children out in a row.
package androidx.compose.foundation.layout;

public final class RowMeasurePolicy implements r0.F_2 {
    public final u.O_2 arrangement;
    public final U.f_2 alignment;

    public RowMeasurePolicy(u.O_2 arrangement, U.f_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Row";
    }
}
