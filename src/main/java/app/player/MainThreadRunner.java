/*
 * Function1 that takes an int array and runs a mode 0 PlayerTask, built from the captured
 * LivePlayer, watchdog, decoder flag and track selection, on the looper of the player's handler.
 * The task runs inline when the caller is already on that looper and is posted otherwise, so it
 * may finish after this call returns.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import functions.Function1;
import internal.Intrinsics;
import stdlib.Unit;

public final class MainThreadRunner implements Function1 {
            public final LivePlayer this$0;
            public final PlaybackWatchdog $watchdog;
            public final boolean $useExtensionDecoders;
            public final x1.g $trackSelection;

            public MainThreadRunner(LivePlayer livePlayer, PlaybackWatchdog watchdog, boolean useExtensionDecoders, x1.g trackSelection) {
                this.this$0 = livePlayer;
                this.$watchdog = watchdog;
                this.$useExtensionDecoders = useExtensionDecoders;
                this.$trackSelection = trackSelection;
            }

            @Override
            public final Object invoke(Object frames) {
                invoke((int[]) frames);
                return Unit.INSTANCE;
            }

            public final void invoke(int[] frames) {
                Intrinsics.e(frames, "n");
                LivePlayer livePlayer = this.this$0;
                // The array is passed by reference, so a posted task reads element 0 when it runs,
                // not when it was queued.
                PlayerTask playerTask = new PlayerTask(livePlayer, this.$watchdog, this.$useExtensionDecoders, frames, this.$trackSelection);
                livePlayer.getClass();
                Handler handler = livePlayer.handler;
                // Run inline on the player's thread, otherwise hand it over.
                if (Looper.myLooper() == handler.getLooper()) {
                    playerTask.invoke();
                } else {
                    handler.post(new ActionRunnable(playerTask, 0));
                }
            }
        }
