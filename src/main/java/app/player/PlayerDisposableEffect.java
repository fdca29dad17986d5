/*
 * DisposableEffect body for a player. When it runs, it builds a PlaybackAdvance from every
 * captured state together with the LivePlayer, VodPlay, ExoPlayer, end callback and coroutine
 * scope, and stores it as livePlayer.stallMonitor. It then returns, as the effect's disposal
 * result, a PlayerDisposal built from the LivePlayer, VodPlay, ExoPlayer, seek action and position
 * state. Running the effect again replaces the stored stallMonitor.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import l4.z_2;

public final class PlayerDisposableEffect implements Function1 {
            public final I.Z_2 $channelState;
            public final I.e0_2 $durationState;
            public final ExoPlayer $player;
            public final Function0 $onEnded;
            public final I.e0_2 $positionState;
            public final I.Z_2 $remainingSecState;
            public final I.Z_2 $playbackState;
            public final I.d0_2 $seekAction;
            public final z_2 $supervisor;
            public final VodPlay $vodPlay;
            public final LivePlayer this$0;

            /**
             * Parameter order differs from field order: the six state holders come first, followed
             * by livePlayer, vodPlay, player, onEnded and supervisor.
             */
            public PlayerDisposableEffect(I.Z_2 channelState, I.Z_2 remainingSecState, I.Z_2 playbackState, I.d0_2 seekAction, I.e0_2 positionState, I.e0_2 durationState, LivePlayer livePlayer, VodPlay vodPlay, ExoPlayer player, Function0 onEnded, z_2 supervisor) {
                this.this$0 = livePlayer;
                this.$vodPlay = vodPlay;
                this.$onEnded = onEnded;
                this.$player = player;
                this.$seekAction = seekAction;
                this.$positionState = positionState;
                this.$durationState = durationState;
                this.$channelState = channelState;
                this.$supervisor = supervisor;
                this.$remainingSecState = remainingSecState;
                this.$playbackState = playbackState;
            }

            @Override
            public final Object invoke(Object effectScope) {
                Intrinsics.e((I.G_2) effectScope, "$this$DisposableEffect");
                I.Z_2 remainingSecState = this.$remainingSecState;
                I.Z_2 playbackState = this.$playbackState;
                VodPlay vodPlay = this.$vodPlay;
                Function0 onEnded = this.$onEnded;
                ExoPlayer player = this.$player;
                I.d0_2 seekAction = this.$seekAction;
                I.e0_2 positionState = this.$positionState;
                LivePlayer livePlayer = this.this$0;
                I.e0_2 durationState = this.$durationState;
                I.Z_2 channelState = this.$channelState;
                z_2 supervisor = this.$supervisor;
                // Set before the disposal object is returned, so the monitor is in place for as
                // long as the effect is active. durationState, channelState, remainingSecState,
                // playbackState, onEnded and supervisor go only to the monitor, never to the
                // disposal.
                livePlayer.stallMonitor = new PlaybackAdvance(channelState, remainingSecState, playbackState, seekAction, positionState, durationState, livePlayer, vodPlay, player, onEnded, supervisor);
                return new PlayerCleanup(livePlayer, vodPlay, player, seekAction, positionState);
            }
        }
