/*
 * Acts as one two-argument function chosen by kind. The key kinds (1 and 3 to 10) join an item's
 * name or id with its position, so the same item at two positions still yields two different keys;
 * a group named News at position 3 gives News#3. Kinds 0, 2, 11 and the default return the first
 * argument after a cast and ignore the second, 12 and 13 call z on it, and 14 to 16 are fold
 * steps.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.playlist.GuideEntry;
import app.playlist.ResumeEntry;
import app.playlist.SectionTab;
import app.playlist.VodItem;

/** Key and fold lambdas, selected by kind. */
public final class IndexedKeyMapper implements b4.e {
    /**
     * Any value outside 0 to 16 falls to the default branch, which expects a q4.v_2 as the first
     * argument.
     */
    public final int kind;

    public IndexedKeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // Each case casts its arguments directly, so a wrong argument type throws
                    // ClassCastException instead of returning a value.
                    Integer count = (Integer) o;
                    return count;
                }
            case 1:
                {
                    int position = (Integer) o;
                    GroupInfo group = (GroupInfo) o1;
                    return group.name + "#" + position;
                }
            case 2:
                {
                    Integer count = (Integer) o;
                    return count;
                }
            case 3:
                {
                    int position = (Integer) o;
                    Channel channel = (Channel) o1;
                    return channel.getKey() + "#" + position;
                }
            case 4:
                {
                    int position = (Integer) o;
                    VodItem source = (VodItem) o1;
                    return source.id + "#" + position;
                }
            case 5:
                {
                    int position = (Integer) o;
                    SectionTab section = (SectionTab) o1;
                    return section.title + "#" + position;
                }
            case 6:
                {
                    int position = (Integer) o;
                    GuideEntry entry = (GuideEntry) o1;
                    return entry.id + "#" + position;
                }
            case 7:
                {
                    int position = (Integer) o;
                    // Cases 4, 7 and 8 build the same source-id key, and cases 1 and 9 the same
                    // group-name key, so their outputs are identical for the same input.
                    VodItem source = (VodItem) o1;
                    return source.id + "#" + position;
                }
            case 8:
                {
                    int position = (Integer) o;
                    VodItem source = (VodItem) o1;
                    return source.id + "#" + position;
                }
            case 9:
                {
                    int position = (Integer) o;
                    GroupInfo group = (GroupInfo) o1;
                    return group.name + "#" + position;
                }
            case 10:
                {
                    int position = (Integer) o;
                    ResumeEntry entry = (ResumeEntry) o1;
                    return entry.id + "#" + position;
                }
            case 11:
                {
                    Boolean flag = (Boolean) o;
                    return flag;
                }
            case 12:
                return ((S3.i_2) o).z((S3.g) o1);
            case 13:
                return ((S3.i_2) o).z((S3.g) o1);
            case 14:
                {
                    int count = (Integer) o;
                    // Adds one per element regardless of o1, so folding three elements from 0
                    // gives 3.
                    return count + 1;
                }
            case 15:
                {
                    // Counts thread-context elements while folding the context
                    S3.g element = (S3.g) o1;
                    if (element instanceof l4.u0_2) {
                        Integer count;
                        if (o instanceof Integer) {
                            count = (Integer) o;
                        } else {
                            count = null;
                        }
                        int current;
                        if (count != null) {
                            current = count;
                        } else {
                            current = 1;
                        }
                        // A zero accumulator is replaced by the first matching element itself. The
                        // next match sees a non-Integer, treats it as 1 and stores 2, then 3 and
                        // so on. Elements that are not l4.u0_2 leave the accumulator unchanged.
                        if (current == 0) {
                            o = element;
                        } else {
                            o = current + 1;
                        }
                    }
                    return o;
                }
            case 16:
                {
                    l4.u0_2 found = (l4.u0_2) o;
                    S3.g element = (S3.g) o1;
                    // Keeps the first l4.u0_2 seen; once found is non-null, later elements are
                    // ignored.
                    if (found == null) {
                        if (element instanceof l4.u0_2) {
                            found = (l4.u0_2) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    q4.v_2 state = (q4.v_2) o;
                    return state;
                }
        }
    }
}
