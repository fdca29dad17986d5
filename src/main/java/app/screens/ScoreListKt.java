/*
 * Compose helpers for the score list. They share a Boolean composition local that both functions
 * read. ScoreListSection builds a ScoreItemsHandler from that flag, its inputs and the onNext
 * callback, and passes it to I.d_2.h with a four-entry key array. rememberScoreState copies a
 * flow's current value into remembered state, then hands that state to a ScoreStateObserver with
 * the lifecycle, and returns the state. Each composer.U call must be matched by a
 * composer.q(false) call, or the group structure breaks.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.DefaultActions;
import app.ui.ScoreListRestart;

import java.util.List;

public abstract class ScoreListKt {
    /**
     * Read with composer.l and cast to Boolean, so any provided value must be a Boolean; the
     * default comes from DefaultsLambda(25).
     */
    public static final I.x_2 LocalScoreConfig;

    static {
        DefaultActions defaultValue = new DefaultActions(25);
        I.T_2 policy = I.T_2.o;
        LocalScoreConfig = new I.x_2(policy, defaultValue);
    }

    public static final void ScoreListSection(List list, int sportIndex, boolean boundaryCrossed, b4.a_2 onNext, ComposerImpl composer, int changed) {
        c4.k_2.e(onNext, "onNext");
        composer.W(-944446753);
        int dirty;
        // Each parameter owns a 3-bit slot in the change mask. When the caller left a slot at
        // zero, the composer compares the new value: list gives 4 or 2, sportIndex 32 or 16,
        // boundaryCrossed 256 or 128, onNext 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.i(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(sportIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(boundaryCrossed) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.i(onNext) ? 2048 : 1024;
        }
        // With nothing changed, dirty is 2|16|128|1024 = 1170, and composer.C() decides whether
        // the body can be skipped.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            Object[] keys = new Object[4];
            keys[0] = list;
            Boolean config = (Boolean) composer.l(LocalScoreConfig);
            boolean configValue = config;
            // onNext is wrapped by I.d_2.X. The wrapper, not onNext itself, goes into the handler
            // and the invalidation check.
            I.Z_2 onNextState = I.d_2.X(onNext, composer);
            keys[1] = sportIndex;
            keys[2] = boundaryCrossed;
            keys[3] = config;
            composer.U(179836120);
            // The handler is rebuilt when the config flag, boundaryCrossed (slot equals 256),
            // sportIndex (slot equals 32) or the wrapper changes. list is only in the key array.
            boolean invalid = composer.h(configValue) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.g(onNextState);
            Object remembered = composer.L();
            // I.l_2.a marks a slot that has never been filled, so the first composition always
            // creates the handler.
            if (invalid || remembered == I.l_2.a) {
                remembered = new ScoreItemsHandler(configValue, boundaryCrossed, sportIndex, onNextState, null);
                composer.e0(remembered);
            }
            b4.e effect = (b4.e) remembered;
            composer.q(false);
            I.d_2.h(keys, effect, composer);
        }
        // composer.u() may return null; when it does not, the restart lambda keeps the caller's
        // original changed bits for a later re-run.
        I.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScoreListRestart(list, sportIndex, boundaryCrossed, onNext, changed);
        }
    }

    public static final I.Z_2 rememberScoreState(o4.A_2 flow, ComposerImpl composer) {
        c4.k_2.e(flow, "<this>");
        // Opens the outer group that the final composer.q(false) closes.
        composer.U(442957910);
        Boolean config = (Boolean) composer.l(ScoreListKt.LocalScoreConfig);
        boolean configValue = config;
        // The lifecycle is taken by calling c() on the object provided under m1.e.a.
        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.u_2) composer.l(m1.e.a)).c();
        composer.U(-1176670464);
        boolean flowChanged = composer.g(flow);
        Object remembered = composer.L();
        I.T_2 empty = I.l_2.a;
        if (flowChanged || remembered == empty) {
            // The state is seeded with flow.getValue(), so the first frame already shows a value.
            // It is recreated only when the flow instance changes.
            remembered = I.d_2.P(flow.getValue(), I.T_2.o);
            composer.e0(remembered);
        }
        I.Z_2 state = (I.Z_2) remembered;
        composer.q(false);
        composer.U(-1176667740);
        // The observer is rebuilt when the config flag, the lifecycle, the flow or the state
        // object changes.
        boolean invalid = composer.h(configValue) | composer.i(lifecycle) | composer.i(flow) | composer.g(state);
        Object rememberedObserver = composer.L();
        if (invalid || rememberedObserver == empty) {
            ScoreStateObserver observer = new ScoreStateObserver(configValue, lifecycle, flow, state, null);
            composer.e0(observer);
            rememberedObserver = observer;
        }
        b4.e effect = (b4.e) rememberedObserver;
        composer.q(false);
        // I.d_2.f receives the flow and the config flag as keys, together with the remembered
        // observer.
        I.d_2.f(flow, config, effect, composer);
        composer.q(false);
        return state;
    }
}
