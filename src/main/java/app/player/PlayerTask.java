/*
 * Zero-argument action with three jobs chosen by mode, and its fields hold different types in each
 * mode. Mode 0 checks a playing VOD and calls failVod when flag is set, the expected source is
 * current, M() returns 3 and element 0 of the array is 0. Mode 1 calls a() on an optional
 * controller and then, when flag is false and the shown state is set, clears it and calls
 * focus.b(), catching throws from both calls. Any other mode adds or removes a key in a set state
 * and saves a Profile copy holding the new set.
 */
package app.player;

import app.playlist.AppState;
import app.playlist.Profile;
import app.screens.EmptyPlaylists;

import android.util.Log;

import com.alsavia.tytv.ui.CommonKt;

import functions.Function0;
import stdlib.Unit;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlayerTask implements Function0 {
            public final int mode;
            public final Object this$0;
            public final boolean $useExtensionDecoders;
            /**
             * An int[] whose element 0 is read as the rendered count in mode 0, and an I.Z_2 state
             * in the other modes.
             */
            public final Object $vm;
            /**
             * An x1.g in mode 0, a Z.o_2 in mode 1 and a Profile otherwise; invoke casts it
             * according to mode.
             */
            public final Object $trackSelection;

            /**
             * Always sets mode 0 and keeps frames, so invoke reads element 0 when it runs.
             */
            public PlayerTask(LivePlayer livePlayer, PlaybackWatchdog watchdog, boolean useExtensionDecoders, int[] frames, x1.g trackSelection) {
                this.mode = 0;
                this.this$0 = livePlayer;
                this.$useExtensionDecoders = useExtensionDecoders;
                this.$vm = frames;
                this.$trackSelection = trackSelection;
            }

            public PlayerTask(boolean flag, Object target, I.Z_2 state, Object extra, int mode) {
                this.mode = mode;
                this.$useExtensionDecoders = flag;
                this.this$0 = target;
                this.$vm = state;
                this.$trackSelection = extra;
            }

            @Override
            public final Object invoke() {
                Unit unit = Unit.INSTANCE;
                Object extra = this.$trackSelection;
                Object state = this.$vm;
                Object target = this.this$0;
                boolean flag = this.$useExtensionDecoders;
                switch (this.mode) {
                    case 0: {
                        LivePlayer livePlayer = (LivePlayer) target;
                        // Every guard must hold, namely not released, isVod, not previewing and
                        // playbackState not a PlayBlocked; otherwise nothing is checked.
                        if (!livePlayer.released.get() && livePlayer.isVod && !livePlayer.previewing && !(livePlayer.playbackState.getValue() instanceof PlayBlocked)) {
                            Object outcome;
                            try {
                                media.pipeline.B_2 engine = (media.pipeline.B_2) livePlayer.getPlayer();
                                engine.n0();
                                x1.g current = engine.Z;
                                // Still loading if another source is current or the player is not READY.
                                outcome = Boolean.valueOf(current != (x1.g) extra || ((media.pipeline.B_2) livePlayer.getPlayer()).M() != 3);
                            } catch (Throwable th) {
                                outcome = android.support.v4.media.session.b_2.I(th);
                            }
                            // Example: current equal to extra and M() returning 3 give false, so
                            // the count is checked. A different source, any other state, or an
                            // outcome that is an N3.j_2 counts as true and skips the check.
                            if (!((Boolean) (outcome instanceof N3.j_2 ? Boolean.TRUE : outcome)).booleanValue()) {
                                int rendered = ((int[]) state)[0];
                                // With flag true, a count of 0 fails the load and a count of 3
                                // does not; with flag false, no count fails it.
                                if (flag && rendered == 0) {
                                    Log.i("TYTV", "vod black frame (READY, 0 rendered) — failing load");
                                    livePlayer.failVod("no video frames");
                                }
                            }
                        }
                        return unit;
                    }
                    case 1: {
                        Z.o_2 focus = (Z.o_2) extra;
                        I.S0_2 local = CommonKt.sharedLocal;
                        u0.F0_2 controller = (u0.F0_2) target;
                        // A null controller is skipped, and a throw from a() is caught so the flag
                        // step still runs.
                        if (controller != null) {
                            try {
                                ((u0.d0_2) controller).a();
                            } catch (Throwable e) {
                                android.support.v4.media.session.b_2.I(e);
                            }
                        }
                        if (!flag) {
                            I.Z_2 shown = (I.Z_2) state;
                            // The flag is cleared before focus.b() runs, so it stays false even if
                            // that call throws.
                            if (CommonKt.readFlag(shown)) {
                                shown.setValue(Boolean.FALSE);
                                try {
                                    focus.b();
                                } catch (Throwable e) {
                                    android.support.v4.media.session.b_2.I(e);
                                }
                            }
                        }
                        return unit;
                    }
                    default: {
                        String key = (String) target;
                        I.Z_2 selection = (I.Z_2) state;
                        LinkedHashSet set;
                        // Add the key when flag is set, otherwise remove it.
                        if (flag) {
                            List defaults = EmptyPlaylists.EMPTY;
                            set = O3.I_2.I((Set) selection.getValue(), key);
                        } else {
                            List defaults = EmptyPlaylists.EMPTY;
                            set = O3.I_2.M((Set) selection.getValue(), key);
                        }
                        Profile prefs = (Profile) extra;
                        // The new set is written to selection before saving, and the same set goes
                        // into the copied Profile passed to AppState.updateProfile.
                        selection.setValue(set);
                        AppState appState = AppState.INSTANCE;
                        AppState.updateProfile(Profile.copy$default(prefs, null, 0L, false, set, null, 47));
                        return unit;
                    }
                }
            }
        }
