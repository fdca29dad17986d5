/*
 * Two-argument function object whose behaviour is chosen by kind, with target holding the data
 * that case works on. The cases use a map of sorted program lists, a SportsLabelCache, a
 * VodCategory, a list, a string prefix, or a p4.y_2 whose k supplies the values to compare. Each
 * invoke casts its arguments and target to the types its case expects, so a kind paired with the
 * wrong target fails with a ClassCastException.
 */
package app.playlist;

import app.screens.SportRow;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String key = (String) first;
                Program p = (Program) second;
                // Case 0: the list stored under the key must be sorted by start for this binary
                // search to work. The first entry found with p's start is returned only if it
                // equals p; otherwise the result is null.
                List<Program> list = (List) ((Map) this.target).get(key);
                // Binary search by start time, then require an exact match
                if (list != null && !list.isEmpty()) {
                    int low = 0;
                    int high = list.size() - 1;
                    while (low <= high) {
                        // The unsigned shift halves the sum correctly even if low + high overflows
                        // an int.
                        int mid = (low + high) >>> 1;
                        Program program = list.get(mid);
                        long start = program.start;
                        long wantedStart = p.start;
                        if (start < wantedStart) {
                            low = mid + 1;
                        } else if (start > wantedStart) {
                            high = mid - 1;
                        } else {
                            if (program.equals(p)) {
                                return program;
                            }
                            return null;
                        }
                    }
                }
                return null;
            case 1:
                // Case 1: the Program comes as the first argument and the Channel as the second,
                // the reverse of isSportsMatch's parameter order.
                return Boolean.valueOf(((SportsLabelCache) this.target).isSportsProgram((Channel) second, (Program) first));
            case 2:
                List page = (List) first;
                int pageIndex = ((Integer) second).intValue();
                // Case 2 passes the page and its index to StreamManager for the target category
                // and returns Unit.
                VodCache.INSTANCE.appendPage((VodCategory) this.target, page, pageIndex);
                return Unit.INSTANCE;
            case 3:
                // Case 3: the first argument is an index into the target list.
                return ((List) this.target).get(((Integer) first).intValue());
            case 4:
                int rowIndex = ((Integer) first).intValue();
                String itemId = ((SportRow) second).entry.channel.getId();
                // Case 4 builds a key from the target prefix, the item id and the row index;
                // prefix "sports", id "42" and row 3 give "sports|42#3".
                return (String) this.target + "|" + itemId + "#" + rowIndex;
            default:
                // Default case, a counting step: for an element with a key other than l4.w_2.k, it
                // adds 1 when the element is the same object found under its key in target's k,
                // and otherwise returns Integer.MIN_VALUE as a mismatch marker.
                int count = ((Integer) first).intValue();
                S3.g element = (S3.g) second;
                S3.h_2 elementKey = element.getKey();
                S3.g collectElement = ((p4.y_2) this.target).k.H(elementKey);
                int result;
                if (elementKey == l4.w_2.k) {
                    l4.e0_2 collectJob = (l4.e0_2) collectElement;
                    l4.e0_2 job = (l4.e0_2) element;
                    Object emissionParent = null;
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached
                    while (job != null) {
                        if (job == collectJob || !(job instanceof q4.q_2)) {
                            emissionParent = job;
                            break;
                        }
                        l4.o_2 parentHandle = (l4.o_2) l4.l0_2.k.get((q4.q_2) job);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // The walk must end at the element found in target's k; any other end point
                    // throws, including null when that element exists.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When target's k holds nothing under this key, the walk must also have ended
                    // at null, and the count is returned unchanged.
                    result = collectJob != null ? count + 1 : count;
                } else {
                    result = element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                return result;
        }
    }
}
