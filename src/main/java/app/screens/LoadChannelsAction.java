/*
 * Starts a reload of the multi-view tiles. It publishes -1 through ChannelActions.publish, stores
 * its generation number and collects each tile's base-channel URL key in tile order. It then
 * launches a LoadTilesTask on the given scope with those keys, the tiles, the context and the
 * shared state holders.
 */
package app.screens;

import android.content.Context;

import java.util.ArrayList;
import java.util.ListIterator;

import N3.Unit;
import b4.Function0;

public final class LoadChannelsAction implements Function0 {
    public final int generation;
    public final c4.w_2 resultHolder;
    public final I.d0_2 refreshCounter;
    public final I.d0_2 stateFirst;
    public final I.d0_2 generationState;
    public final l4.z_2 scope;
    public final S.q_2 tiles;
    public final Context context;

    public LoadChannelsAction(int generation, S.q_2 tiles, l4.z_2 scope, I.d0_2 refreshCounter, I.d0_2 generationState, Context context, I.d0_2 stateFirst, c4.w_2 resultHolder) {
        this.generation = generation;
        this.tiles = tiles;
        this.scope = scope;
        this.refreshCounter = refreshCounter;
        this.generationState = generationState;
        this.context = context;
        this.stateFirst = stateFirst;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke() {
        ChannelActions.publish(-1, this.refreshCounter);
        // The generation is written before the task is launched and the same number is passed to
        // the task, so the state already holds it when the task starts.
        this.generationState.k(this.generation);
        S.q_2 tileList = this.tiles;
        int collectionSize = O3.q_2.Y(tileList, 10);
        ArrayList arrayList = new ArrayList(collectionSize);
        ListIterator it = tileList.listIterator();
        while (true) {
            P3.a_2 iterator = (P3.a_2) it;
            if (!iterator.hasNext()) {
                // The launch happens only in the loop's exit branch, after every tile has been
                // read, so an empty tile list still launches the task with an empty key list.
                l4.B_2.x(this.scope, null, null, new LoadTilesTask(this.generation, O3.o_2.K0(arrayList), this.tiles, this.context, this.generationState, this.stateFirst, this.resultHolder, null), 3);
                return Unit.INSTANCE;
            }
            arrayList.add(((MultiViewTile) iterator.next()).baseChannel.getUrlKey());
        }
    }
}
