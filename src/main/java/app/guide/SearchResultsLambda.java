/*
 * Coroutine body that turns the text in query into a list of matching channels. The query is
 * trimmed and lowercased with Locale.ROOT, and an empty result returns L3.w_2.j at once. Channels
 * from ChannelRepository.channels are first matched by name with g4.l_2.h0. Channels not yet taken
 * are then matched by the title of their programme at the current time. The list is capped at 300
 * entries across both passes.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PlaylistEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SearchResultsLambda extends Q3.j_2 implements X3.e {
    public final I.Z_2 query;

    public SearchResultsLambda(I.Z_2 mutableState, O3.d_2 continuation) {
        super(2, continuation);
        this.query = mutableState;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new SearchResultsLambda(this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        ChannelRepository channelRepository = ChannelRepository.instance;
        String value = (String) this.query.getValue();
        Y3.l_2.e(value, "q");
        Locale locale = Locale.ROOT;
        String strLowerCase = g4.l_2.P0(value).toString().toLowerCase(locale);
        Y3.l_2.d(strLowerCase, "toLowerCase(...)");
        if (strLowerCase.length() == 0) {
            return L3.w_2.j;
        }
        ArrayList arrayList = new ArrayList();
        // An identity-based set, so the second pass skips exactly the channel objects taken in the
        // first, even when two channels compare equal.
        Set setNewSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        k4.P_2 stateFlow = ChannelRepository.channels;
        // First pass: channels whose name matches, at most 300
        Iterator it = ((List) stateFlow.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String strLowerCase2 = ((Channel) next).name.toLowerCase(locale);
            Y3.l_2.d(strLowerCase2, "toLowerCase(...)");
            if (g4.l_2.h0(strLowerCase2, strLowerCase, false)) {
                arrayList.add(next);
                setNewSetFromMap.add(next);
                if (arrayList.size() >= 300) {
                    break;
                }
            }
        }
        // Second pass: channels whose current programme title matches
        if (arrayList.size() < 300) {
            // A single timestamp serves the whole pass, so every channel's programme is looked up
            // at the same moment.
            long jCurrentTimeMillis = System.currentTimeMillis();
            // The list is read from the flow again, so this pass sees its value at this point, not
            // necessarily the list used by the first pass.
            Iterator it2 = ((List) stateFlow.getValue()).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Channel channel = (Channel) it2.next();
                // The cap is checked before each channel; for example, with 298 name matches, at
                // most two programme matches can follow.
                if (arrayList.size() >= 300) {
                    break;
                }
                if (!setNewSetFromMap.contains(channel)) {
                    PlaylistEntry playlistEntry = (PlaylistEntry) ChannelRepository.programmesAt(channel, jCurrentTimeMillis).j;
                    // Channels with no programme at this moment are not considered in this pass.
                    if (playlistEntry != null) {
                        String strLowerCase3 = playlistEntry.title.toLowerCase(locale);
                        Y3.l_2.d(strLowerCase3, "toLowerCase(...)");
                        if (g4.l_2.h0(strLowerCase3, strLowerCase, false)) {
                            arrayList.add(channel);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchResultsLambda) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }
}
