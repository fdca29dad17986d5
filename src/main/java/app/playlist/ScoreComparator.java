/*
 * Orders indexed items by the scorer's score, highest first; equal scores keep their order.
 */
package app.playlist;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final int kind;
    public final b4.c_2 scorer;

    public ScoreComparator(int kind, b4.c_2 scorer) {
        this.kind = kind;
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object a, Object b) {
        int sa = ((Number) scorer.b(((O3.A_2) a).b)).intValue();
        int sb = ((Number) scorer.b(((O3.A_2) b).b)).intValue();
        return sa != sb ? Integer.compare(sb, sa) : Integer.compare(((O3.A_2) a).a, ((O3.A_2) b).a);
    }
}
