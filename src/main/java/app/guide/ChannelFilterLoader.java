/*
 * Builds the guide's filter entries as (id, label) pairs from the repository state at the moment
 * the coroutine runs. Three fixed entries come first. Next come the program categories that match
 * at least one current channel. Last come the distinct, non-blank playlist group names taken from
 * channel rows with a positive count. The channel list is read once from the current value of
 * ChannelRepository's source flow.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.epg.CategoryEntry;
import app.epg.ChannelRepository;
import app.epg.PlaylistParser;
import app.epg.ProgramCategories;

import checks.Intrinsics;
import collections.CollectionUtils;
import collections.ListBuilder;
import collections.ListUtils;
import coroutines.Continuation;
import core.Pair;
import core.Unit;
import flow.ValueFlow;
import functions.ComposeLambda;
import lambdas.SuspendLambda;
import scope.CoroutineScope;
import text.StringUtils;

public final class ChannelFilterLoader extends SuspendLambda implements ComposeLambda {
    public ChannelFilterLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The arity of 2 matches the (scope, continuation) pair
        // that invoke passes in.
        return new ChannelFilterLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelFilterLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.e0(result);
        List listH = (List) ((ValueFlow) ChannelRepository.channels.source).getValue();
        Iterable iterable = ProgramCategories.CATEGORIES;
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A category is kept only when channelsFor finds at least one matching channel. Kept
            // categories stay in ProgramCategories.CATEGORIES order.
            if (!ProgramCategories.channelsFor((String) ((Pair) next).first, listH).isEmpty()) {
                arrayList.add(next);
            }
        }
        // Group names are deduplicated without regard to case, so rows grouped "News" and "news"
        // yield only the first one seen.
        HashSet<String> seenGroups = new HashSet<>();
        // Rows with a count of 0 are dropped before their group names are looked at.
        Iterable listE = ChannelRepository.buildChannelRows(false);
        Collection arrayList2 = new ArrayList();
        for (Object obj : listE) {
            if (((CategoryEntry) obj).count > 0) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            CategoryEntry categoryEntry = (CategoryEntry) it2.next();
            // Each remaining row becomes a pair of its id and the display name that PlaylistParser
            // derives from its group.
            arrayList3.add(new Pair(categoryEntry.id, PlaylistParser.groupName(categoryEntry.group)));
        }
        Collection arrayList4 = new ArrayList();
        for (Object obj2 : arrayList3) {
            Pair pair = (Pair) obj2;
            if (!StringUtils.isBlank((CharSequence) pair.second)) {
                // Locale.ROOT makes the dedup key the same whatever language the device uses.
                String lowerCase = ((String) pair.second).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // add returns false for a name already seen, so only the first row for each group
                // name is kept.
                if (seenGroups.add(lowerCase)) {
                    arrayList4.add(obj2);
                }
            }
        }
        // The final order is the three fixed entries, then the categories, then the groups. The
        // fixed entries appear even when the repository is empty.
        return ListUtils.plus(ListUtils.plus(ListBuilder.listOf(new Pair[]{new Pair("__all__", "All"), new Pair("__fav__", "★ Favorites"), new Pair("__sports__", "⚡ Live Sports")}), (List) arrayList), (List) arrayList4);
    }
}
