/*
 * Builds a list of channels in the order given by a list of names. It first indexes the current
 * channel list by streamKey in a LinkedHashMap, then walks the names and keeps each channel it
 * finds. Both I.Z_2 values are read with getValue each time invokeSuspend runs, so the result
 * reflects their contents at that moment. create copies both captured states into a fresh instance
 * for each run.
 */
package app.guide;

import app.epg.Channel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Suspend lambda that looks up the channels named by {@link #$favoriteNames} among
 * {@link #$games}, keeps the order of the names and returns at most 15 of them.
 */
public final class OrderedGamesLambda extends Q3.j_2
        implements X3.e {
    public final I.Z_2 $favoriteNames;
    public final I.Z_2 $games;

    /**
     * The first state argument becomes $games and the second becomes $favoriteNames. create passes
     * them back in that same order, so a copy keeps the roles unchanged.
     */
    public OrderedGamesLambda(
            I.Z_2 mutableState,
            I.Z_2 mutableState2,
            O3.d_2 continuation) {
        super(2, continuation);
        this.$games = mutableState;
        this.$favoriteNames = mutableState2;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new OrderedGamesLambda(this.$games, this.$favoriteNames, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderedGamesLambda) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        Iterable iterable = (List) this.$games.getValue();
        int mapCapacity = L3.D_2.O(L3.p_2.B0(iterable, 10));
        // Map capacity never starts below 16, whatever L3.D_2.O returns for the list size.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object next : iterable) {
            // When two channels share a streamKey, the later one overwrites the earlier, so each
            // key resolves to the last matching channel in the list.
            linkedHashMap.put(((Channel) next).streamKey(), next);
        }
        Iterable iterable2 = (List) this.$favoriteNames.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            // Names with no matching channel are skipped, and a name listed twice adds its channel
            // twice. The output follows the name order, not the order of the channel list.
            Channel channel = (Channel) linkedHashMap.get((String) it.next());
            if (channel != null) {
                arrayList.add(channel);
            }
        }
        return L3.n_2.c1(arrayList, 15);
    }
}
