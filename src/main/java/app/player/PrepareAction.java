/*
 * Action that either carries out a pending channel switch or schedules a delayed refresh. When the
 * controller holds a pendingChannel it clears it, switches through switchChannel$default and
 * restarts the job through PlayerScreen.restartJob. When no switch happened and the controller is
 * not on its current generation, it hands every captured state and list to a new
 * DelayedRefreshTask started in scope.
 */
package app.player;

import app.playlist.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PrepareAction implements Function0<Unit> {
        public final LivePlayer owner;
        public final CoroutineScope scope;
        public final I.Z_2 state;
        public final I.Z_2 trackState;
        public final List items;
        public final I.Z_2 errorState;
        public final I.d0_2 pendingState;
        public final List listeners;
        public final I.Z_2 loadingState;
        public final int index;

        public PrepareAction(LivePlayer controller, CoroutineScope coroutineScope,
                I.Z_2 mutableState, I.Z_2 mutableState2, List list,
                I.Z_2 mutableState3, I.d0_2 intState,
                List list2, I.Z_2 mutableState4, int i) {
            this.owner = controller;
            this.scope = coroutineScope;
            this.state = mutableState;
            this.trackState = mutableState2;
            this.items = list;
            this.errorState = mutableState3;
            this.pendingState = intState;
            this.listeners = list2;
            this.loadingState = mutableState4;
            this.index = i;
        }

        @Override
        public Unit invoke() {
            boolean handled;
            LivePlayer ctrl = owner;
            Channel pendingChannel = ctrl.pendingChannel;
            if (pendingChannel != null) {
                // pendingChannel is cleared before switching, so a second run of this action
                // cannot switch to the same channel again.
                ctrl.pendingChannel = null;
                LivePlayer.switchChannel$default(ctrl, pendingChannel, false, 0L, false, null, 0L, 62);
                handled = true;
            } else {
                handled = false;
            }
            CoroutineScope coroutineScope = scope;
            I.Z_2 mutableState = state;
            I.Z_2 mutableState2 = trackState;
            if (handled) {
                PlayerScreen.restartJob(coroutineScope, mutableState, mutableState2);
            }
            // isCurrentGeneration is read even after a switch, but it only matters when no pending
            // channel was handled.
            boolean currentGeneration = ctrl.isCurrentGeneration();
            if (!handled && !currentGeneration) {
                I.Z_2 mutableState3 = errorState;
                I.Z_2 mutableState4 = loadingState;
                int i = index;
                List list = items;
                I.d0_2 intState = pendingState;
                List list2 = listeners;
                // Runs only when nothing was switched and the generation check fails, so a single
                // call never both switches and starts a refresh.
                l4.B_2.x(coroutineScope, null, null, new DelayedRefreshTask(ctrl, list, mutableState3, intState, list2, mutableState4, coroutineScope, mutableState, mutableState2, i, null), 3);
            }
            return Unit.INSTANCE;
        }
    }
