/*
 * Kind 2 of the R8-merged BackgroundTask: media3's analytics hand-off that passes a payload and a
 * timestamp to the player's event collector. Library code (P1, p, y1, G1 internals), cut from
 * BackgroundTask; it builds once those stand-ins exist.
 */
package app.playlist;

public final class PlaybackEventTask implements Runnable {
    public final Object owner;
    public final long deadline;
    public final Object payload;

    public PlaybackEventTask(P1.z_2 owner, Object payload, long deadline) {
        this.owner = owner;
        this.payload = payload;
        this.deadline = deadline;
    }

    @Override
    public final void run() {
        P1.z_2 owner = (P1.z_2) this.owner;
        owner.getClass();
        int ignored = s1.t_2.a_3;
        media.pipeline.B_2 target = owner.b.j;
        y1.e collector = target.r;
        y1.a_2 eventTime = collector.L();
        long timestamp = this.deadline;
        Object payload = this.payload;
        collector.M(eventTime, 26, new G1.u_2(eventTime, payload, timestamp));
        // The extra call fires only when payload is the very same object as target.R,
        // compared by reference.
        if (target.R == payload) {
            p.e0_2 event = new p.e0_2(4);
            target.l.f(26, event);
        }
        return;
    }
}
