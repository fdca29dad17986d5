/*
 * Captures an owner and a kind at construction and acts only when a() is called. Kind 0 returns
 * owner.S(); every other kind passes the shared N3.p_2.a value to owner.U and returns that same
 * value.
 */
package app.dvr;

import com.alsavia.tytv.dvr.RecordingService;

import java.util.concurrent.ConcurrentHashMap;

/** Queries (kind 0) or completes with Unit (any other kind) the owner job. */
public final class ServiceAction implements b4.a_2 {

    public final int kind;
    public final l4.r_2 owner;

    public ServiceAction(l4.r_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        l4.l0_2 s = owner;
        switch (kind) {
            case 0: {
                ConcurrentHashMap.KeySetView keys = RecordingService.active;
                return s.S();
            }
            default: {
                ConcurrentHashMap.KeySetView keys = RecordingService.active;
                N3.p_2 unit = N3.p_2.a;
                s.U(unit);
                return unit;
            }
        }
    }
}
