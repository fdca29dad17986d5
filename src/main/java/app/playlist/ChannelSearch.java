/*
 * Searches live channels, a second channel list and media items for one query, honouring hidden
 * groups. searchChannels drops hidden live channels and passes the rest through filterMatching. It
 * then keeps the channels from the second list that are neither hidden nor already matched by URL
 * key, and splits the matched media into movies and shows. tokenize splits text into lowercase
 * word tokens.
 */
package app.playlist;

import app.crash.BackupFunction;
import c4.Intrinsics;
import k4.Regex;
import O3.EmptyList;
import O3.IndexedValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ChannelSearch {
    /**
     * Matches each run of one or more characters that are neither letters nor digits, in any
     * script.
     */
    public static final Regex tokenSplitter = new Regex("[^\\p{L}\\p{N}]+");

    public static ArrayList tokenize(final String input) {
        // Locale.ROOT keeps lowercasing independent of the device language.
        final String lowerCase = input.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        final Iterable h = ChannelSearch.tokenSplitter.split(lowerCase, 0);
        final ArrayList<Object> list = new ArrayList<Object>();
        final Iterator<Object> iterator = h.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Splitting leaves empty strings where the text starts or ends with a separator, and
            // they are dropped here: "-BBC One HD!" gives ["bbc", "one", "hd"].
            if (((String)next).length() > 0) {
                list.add(next);
            }
        }
        return list;
    }
    
    public static ArrayList filterMatching(final List list, final String s, final b4.c_2 function1) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(s, "q");
        final Iterable a0 = O3.o_2.A0(O3.o_2.L0(list), a.a_2.j(new DispatchLambda(1, function1, s), new BackupFunction(25)));
        final ArrayList list2 = new ArrayList(O3.q_2.Y(a0, 10));
        final Iterator<IndexedValue> iterator = a0.iterator();
        // The result keeps only each IndexedValue's value, in the order the pipeline yields them.
        while (iterator.hasNext()) {
            list2.add(iterator.next().value);
        }
        return list2;
    }

    public static SearchResults searchChannels(String q, List liveNames, List list, List vod, Set hiddenGroups) {
        List emptyList;
        Intrinsics.checkNotNullParameter(q, "q");
        Intrinsics.checkNotNullParameter(liveNames, "liveNames");
        Intrinsics.checkNotNullParameter(vod, "vod");
        Intrinsics.checkNotNullParameter(hiddenGroups, "hiddenGroups");

        Iterable $this$filterTo$iv$iv = liveNames;
        ArrayList visible = new ArrayList();
        Iterator it = $this$filterTo$iv$iv.iterator();
        while (it.hasNext()) {
            Object element$iv$iv = it.next();
            Channel channel = (Channel) element$iv$iv;
            String groupKey = channel.getGroupKey();
            // Hidden groups are removed before matching, so a hidden channel never reaches
            // filterMatching.
            if (!hiddenGroups.contains(groupKey)) {
                visible.add(element$iv$iv);
            }
        }
        ArrayList liveFiltered = filterMatching(visible, q, new BackupFunction(23));

        HashSet liveKeys = new HashSet();
        // The URL keys of matched live channels, used below so the second list does not repeat
        // them.
        for (Channel ch : (ArrayList<Channel>) liveFiltered) {
            liveKeys.add(ch.getUrlKey());
        }

        // A null second list counts as empty; the other lists are checked as non-null above.
        if (list == null) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = list;
        }

        $this$filterTo$iv$iv = emptyList;
        ArrayList filteredEpg = new ArrayList();
        Iterator it2 = $this$filterTo$iv$iv.iterator();
        while (it2.hasNext()) {
            Object element$iv$iv2 = it2.next();
            Channel channel2 = (Channel) element$iv$iv2;
            String visibleKey = channel2.getUrlKey();
            // This list is not matched against q: every channel with an unseen URL key and a
            // visible group is kept. If a matched live channel has key u1, entries keyed u1 and u2
            // leave only u2.
            if (!liveKeys.contains(visibleKey)) {
                String groupKey2 = channel2.getGroupKey();
                if (!hiddenGroups.contains(groupKey2)) {
                    filteredEpg.add(element$iv$iv2);
                }
            }
        }
        
        ArrayList newFiltered = filterMatching(vod, q, new BackupFunction(24));

        $this$filterTo$iv$iv = newFiltered;
        ArrayList movies = new ArrayList();
        it = $this$filterTo$iv$iv.iterator();
        while (it.hasNext()) {
            Object element$iv$iv3 = it.next();
            VodItem it3 = (VodItem) element$iv$iv3;
            // Items of any kind other than MOVIE or SERIES end up in neither list.
            if (it3.kind == ItemKind.MOVIE) {
                movies.add(element$iv$iv3);
            }
        }

        $this$filterTo$iv$iv = newFiltered;
        ArrayList shows = new ArrayList();
        Iterator it4 = $this$filterTo$iv$iv.iterator();
        while (it4.hasNext()) {
            Object element$iv$iv4 = it4.next();
            VodItem it5 = (VodItem) element$iv$iv4;
            if (it5.kind == ItemKind.SERIES) {
                shows.add(element$iv$iv4);
            }
        }

        return new SearchResults(liveFiltered, filteredEpg, movies, shows);
    }
}
