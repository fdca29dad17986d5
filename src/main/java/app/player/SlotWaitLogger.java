/*
 * Three-argument callback holding two opaque references, with its behaviour chosen by mode. Mode 0
 * treats target as the LivePlayer and value as a String key. It records a SlotWaitState
 * built from an account reading (Snap) into the controller's channelStates and logs the counts with
 * that key's stream limit. Mode 1 forwards target, value and the context argument to q4.a_2.a. The
 * last mode writes waiter.k into the mutex through t4.c_2.h, then calls e on the mutex with the
 * same value.
 */
package app.player;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SlotWaitLogger implements b4.f_2 {

    public final int mode;
    public final Object target;
    public final Object value;

    public SlotWaitLogger(Object target, int mode, Object value) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                Snap snap = (Snap) p1;
                boolean freeSlot = ((Boolean) p2).booleanValue();
                long freeInMs = ((Long) p3).longValue();
                c4.k_2.e(snap, "snap");
                LivePlayer playerController = (LivePlayer) this.target;
                ConcurrentHashMap concurrentHashMap = playerController.channelStates;
                // elapsedRealtime is monotonic since boot, so the stored time is unaffected by
                // wall-clock changes.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int active = snap.activeCons;
                int max = snap.maxConnections;
                SlotWaitState slotWaitState = new SlotWaitState(active, max, elapsedRealtime);
                String playlistId = (String) this.value;
                // put replaces any earlier state for the key, so only the latest wait is kept;
                // ConcurrentHashMap rejects a null key, so value must be non-null in this mode.
                concurrentHashMap.put(playlistId, slotWaitState);
                int maxStreams = LivePlayer.maxStreamsFor(playlistId);
                StringBuilder message = u.e.a("slot wait active/max=", active, "/", max, " limit=");
                message.append(maxStreams);
                message.append(" free=");
                message.append(freeSlot);
                message.append(" elapsed=");
                message.append(freeInMs);
                message.append("ms");
                Log.i("TYTV", message.toString());
                return N3.p_2.a;
            case 1:
                Throwable throwable = (Throwable) p1;
                S3.i_2 context = (S3.i_2) p3;
                q4.a_2.a((b4.c_2) this.target, this.value, context);
                return N3.p_2.a;
            default:
                Throwable th = (Throwable) p1;
                N3.p_2 unit = (N3.p_2) p2;
                S3.i_2 context2 = (S3.i_2) p3;
                AtomicReferenceFieldUpdater updater = t4.c_2.h;
                t4.b_2 waiter = (t4.b_2) this.value;
                Object owner = waiter.k;
                t4.c_2 mutex = (t4.c_2) this.target;
                updater.set(mutex, owner);
                mutex.e(waiter.k);
                return N3.p_2.a;
        }
    }
}
