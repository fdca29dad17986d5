package app.player;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import app.epg.Channel;

import java.util.List;

/** Runnable con tres usos según {@code kind}: 0 reintenta con los canales de respaldo, 1 cancela
 *  un trabajo en cada planificador y lo vuelve a programar, cualquier otro valor libera un
 *  AudioTrack y avisa al listener. */
public final class PlaybackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PlaybackTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor always sets kind 1 and stores its arguments in the fields that the kind 1
     * branch of run() casts them back from.
     */
    public PlaybackTask(List schedulers, a3.j_2 id, R2.a_2 configuration, WorkDatabase database) {
        this.kind = 1;
        this.third = schedulers;
        this.first = id;
        this.second = configuration;
        this.fourth = database;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChannelPlayer owner = (ChannelPlayer) first;
                // The flag is cleared before the channel check, so a later failure can start a new
                // backup search even when this result is dropped.
                owner.backupSearchStarted = false;
                // Solo aplica si seguimos intentando el mismo canal.
                if (owner.requestedChannel == (Channel) second
                        && owner.currentChannel != null) {
                    owner.backupChannels = (List) third;
                    owner.onPlaybackError((String) fourth);
                }
                break;
            }
            case 1: {
                List schedulers = (List) third;
                // Cancela el trabajo en cada planificador y luego lo vuelve a programar.
                for (S2.g scheduler : (List<S2.g>) schedulers) {
                    // Every scheduler gets the cancel call for the same id before the single
                    // rescheduling call, which is handed the same list.
                    scheduler.b(((a3.j_2) first).a);
                }
                S2.i_2.b((R2.a_2) second, (WorkDatabase) fourth, schedulers);
                break;
            }
            default: {
                AudioTrack audioTrack = (AudioTrack) first;
                z1.y_2 onStopped = (z1.y_2) second;
                Handler mainHandler = (Handler) third;
                R1.c_2 config = (R1.c_2) fourth;
                // The finally block means the listener post and the counter update happen even if
                // flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post is made only while the handler's looper thread is alive, so nothing
                    // is queued on a dead thread.
                    if (onStopped != null && mainHandler.getLooper().getThread().isAlive()) {
                        mainHandler.post(new A2.C_2(onStopped, 20, config));
                    }
                    // The decrement, the zero test and the reset all happen under the j0 lock, so
                    // only the caller that reaches zero runs shutdown.
                    synchronized (z1.w_2.j0) {
                        z1.w_2.l0--;
                        if (z1.w_2.l0 == 0) {
                            z1.w_2.k0.shutdown();
                            z1.w_2.k0 = null;
                        }
                    }
                }
                break;
            }
        }
    }
}
