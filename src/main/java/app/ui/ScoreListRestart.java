/*
 * Restart block of ScoreListKt.ScoreListSection: calls it again with the arguments it was given.
 */
package app.ui;

import androidx.compose.runtime.ComposerImpl;

import app.screens.ScoreListKt;

import java.util.List;

/**
 * Keeps ScoreListSection's arguments so that section alone can be called again; invoke ignores its
 * second argument and passes the stored changed with its lowest bit set.
 */
public final class ScoreListRestart implements b4.e {
    public final List list;
    public final int sportIndex;
    public final boolean boundaryCrossed;
    public final b4.a_2 onNext;
    public final int changed;

    public ScoreListRestart(List list, int sportIndex, boolean boundaryCrossed, b4.a_2 onNext, int changed) {
        this.list = list;
        this.sportIndex = sportIndex;
        this.boundaryCrossed = boundaryCrossed;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives as Object and is cast to ComposerImpl; list, sportIndex,
        // boundaryCrossed and onNext go back exactly as they were stored.
        ScoreListKt.ScoreListSection(list, sportIndex, boundaryCrossed, onNext, (ComposerImpl) composer,
                I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
