/*
 * Comparator over Recording objects in which mode, fixed at construction, picks the field and the
 * argument order passed to a.a_2.k.
 */
package app.dvr;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    public final int mode;

    public FieldComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Mode 0 passes padStart left then right, and mode 1 swaps them. Any other mode passes
        // createdAt with right first. Arguments that are not Recording objects throw
        // ClassCastException.
        switch (this.mode) {
            default:
                Recording first = (Recording) left;
                Recording second = (Recording) right;
                return a.a_2.k(second.createdAt, first.createdAt);
            case 1:
                first = (Recording) left;
                second = (Recording) right;
                return a.a_2.k(second.padStart, first.padStart);
            case 0:
                first = (Recording) left;
                second = (Recording) right;
                return a.a_2.k(first.padStart, second.padStart);
        }
    }
}
