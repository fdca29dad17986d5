// Stands in for an R8-merged holder under A.g0_2: the object (the live player) that a PlaybackSlot belongs to.
package A;

public class g0_2 {
    public final Object player;

    public g0_2(Object player) {
        this.player = player;
    }
}
