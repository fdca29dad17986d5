/*
 * Runs one index-based action, chosen by the constructor that built it. Kind 0 passes the boxed
 * index to target.b, and kind 1 calls target.k with the raw int. a() returns K3.o_2.a in both
 * cases.
 */
package app.player;

import app.guide.BrowseScreensKt;

public final class IndexValueAction implements X3.a_2 {
    public final int kind;
    public final int index;
    public final Object target;

    public IndexValueAction(int index, I.d0_2 target) {
        this.kind = 1;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        int index = this.index;
        Object target = this.target;
        // Only the two constructors set kind, so it is 0 or 1. The default branch therefore
        // handles kind 1.
        switch (this.kind) {
            case 0:
                {
                    Integer integer = index;
                    ((X3.c_2) target).b(integer);
                    return unit;
                }
            default:
                {
                    float cardWidth = BrowseScreensKt.cardWidth;
                    ((I.d0_2) target).k(index);
                    return unit;
                }
        }
    }

    public IndexValueAction(int index, X3.c_2 target) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }
}
