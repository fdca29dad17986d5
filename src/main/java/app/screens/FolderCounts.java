/*
 * Builds, with no suspension point, a map from group names and folder keys to channel counts,
 * using the current values of the AppState channel, hidden-group and folder flows. The counts map
 * from S2.u_2.v is looked up by group name. The "" entry counts channels whose group is not
 * hidden, and each folder entry sums the counts of that folder's groups that are not hidden.
 * Entries keep insertion order: counts first, then "", then folders.
 */
package app.screens;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Folder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Channel counts per group, plus key "" for the channels outside hidden groups and
// "folder:<id>" for the channels in a folder's groups that are not hidden.
public final class FolderCounts extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Ignores o; every call returns a new instance with arity 2.
        return new FolderCounts(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the body directly, with Unit as the resumed value.
        return ((FolderCounts) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        android.support.v4.media.session.b_2.h0(o);
        // Each flow is read once per run, so later changes to it show only on a new invocation.
        List channels = (List) ((o4.P_2) AppState.channels).getValue();
        Map counts = S2.u_2.v(new I.l0_2(1, channels));
        Set hiddenGroups = (Set) ((o4.P_2) AppState.hiddenGroups).getValue();
        int visible;
        // An empty list gives a total of 0 without iterating.
        if (channels != null && channels.isEmpty()) {
            visible = 0;
        } else {
            Iterator iterator = channels.iterator();
            visible = 0;
            while (iterator.hasNext()) {
                // The counter only goes negative after passing Integer.MAX_VALUE, and
                // throwCountOverflow turns that case into an exception.
                if (!hiddenGroups.contains(((Channel) iterator.next()).group) && ++visible < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Integer total = new Integer(visible);
        // plus returns a new map, so counts stays free of the "" entry for the folder lookups
        // below.
        Map withTotal = MapsKt.plus(counts, new Pair("", total));
        Iterable folders = (Iterable) ((o4.P_2) AppState.folders).getValue();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(folders, 10));
        // An Iterable that is not a Collection is sized as 10, and capacities below 16 are raised
        // to 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map folderCounts = new LinkedHashMap<>(initialCapacity);
        for (Folder folder : (Iterable<Folder>) folders) {
            String key = "folder:".concat(folder.id);
            ArrayList visibleGroups = new ArrayList<>();
            Iterator iterator = folder.groups.iterator();
            while (iterator.hasNext()) {
                Object group = iterator.next();
                if (!hiddenGroups.contains((String) group)) {
                    visibleGroups.add(group);
                }
            }
            int sum = 0;
            // Groups missing from counts add 0, e.g. groups A with 5 channels, B hidden and C
            // absent sum to 5.
            for (String group : (ArrayList<String>) visibleGroups) {
                Integer count = (Integer) counts.get(group);
                sum += count != null ? count.intValue() : 0;
            }
            folderCounts.put(key, new Integer(sum));
        }
        // Folder entries go in last, so a folder key equal to an earlier key replaces that entry.
        AbstractMap result = new LinkedHashMap<>(withTotal);
        result.putAll(folderCounts);
        return result;
    }

    public FolderCounts(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
