/*
 * Maps a lazy-list index to a per-item value chosen by kind: string tags such as "row", "rail" or
 * "poster" for some kinds, null for others, and the boxed index itself for kind 2. Every case
 * first calls items.get(index), so an index outside the list throws from List.get. Cases that cast
 * the element throw ClassCastException when the list holds another type.
 */
package app.player;

import app.epg.CategoryEntry;
import app.epg.Channel;
import app.epg.Episode;
import app.epg.ResumeEntry;
import app.epg.VodItem;

import app.guide.SportsRowData;

import java.util.List;

public final class ItemTypeFn extends Y3.m_2 implements X3.c_2 {
    /**
     * Selects the switch case; values 24 and above, and negative values, fall to the default
     * "poster" branch.
     */
    public final int kind;
    /**
     * Read by position only; the function never changes the list.
     */
    public final List items;

    public ItemTypeFn(int kind, List items) {
        // Arity 1 for the one-argument base function type.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object p) {
        int index = ((Number) p).intValue();
        switch (kind) {
            case 0: {
                final Channel channel = (Channel) items.get(index);
                return "row";
            }
            case 1: {
                items.get(index);
                return null;
            }
            // Returns the index as the value, so each position yields a distinct one, e.g. index 5
            // gives 5.
            case 2: {
                final Integer key = index;
                items.get(index);
                return key;
            }
            case 3: {
                items.get(index);
                return null;
            }
            case 4: {
                items.get(index);
                return null;
            }
            case 5: {
                final Channel channel = (Channel) items.get(index);
                return "guideRow";
            }
            case 6: {
                items.get(index);
                return null;
            }
            case 7: {
                final Channel channel = (Channel) items.get(index);
                return "channel";
            }
            case 8: {
                final CategoryEntry category = (CategoryEntry) items.get(index);
                return "rail";
            }
            case 9: {
                final SportsRowData row = (SportsRowData) items.get(index);
                return "sportrow";
            }
            case 10: {
                items.get(index);
                return null;
            }
            case 11: {
                items.get(index);
                return null;
            }
            case 12: {
                items.get(index);
                return null;
            }
            case 13: {
                items.get(index);
                return null;
            }
            case 14: {
                items.get(index);
                return null;
            }
            case 15: {
                items.get(index);
                return null;
            }
            case 16: {
                items.get(index);
                return null;
            }
            case 17: {
                items.get(index);
                return null;
            }
            case 18: {
                items.get(index);
                return null;
            }
            case 19: {
                final Episode episode = (Episode) items.get(index);
                return "episode";
            }
            case 20: {
                items.get(index);
                return null;
            }
            case 21: {
                final CategoryEntry category = (CategoryEntry) items.get(index);
                return "rail";
            }
            case 22: {
                final ResumeEntry resume = (ResumeEntry) items.get(index);
                return "resume";
            }
            case 23: {
                final VodItem item = (VodItem) items.get(index);
                return "poster";
            }
            // Same as case 23: the element must be a VodItem and the tag is "poster".
            default: {
                final VodItem item = (VodItem) items.get(index);
                return "poster";
            }
        }
    }

    /**
     * Fixes kind to 2, so this instance returns each item's own index.
     */
    public ItemTypeFn(ListHost host, List items) {
        super(1);
        this.kind = 2;
        this.items = items;
    }
}
