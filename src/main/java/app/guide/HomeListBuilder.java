/*
 * Adds the home screen's sections to a LazyColumn in a fixed top-to-bottom order: hero, big, cw,
 * sports, rm, rs, rc, fc, ch, fv. A section is added only when its flag is set or its list is
 * non-empty, so an empty list adds no section. Plain lists are fixed when the builder is created.
 * State-backed lists are read each time b runs. Changing a plain list therefore needs a new
 * builder.
 */
package app.guide;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

/** Fills the home screen's LazyColumn with its hero and list sections. */
public final class HomeListBuilder implements X3.c_2 {
    /**
     * Controls the hero section only; heroItems is not checked for emptiness.
     */
    public final boolean hasHero;
    public final List continueItems;
    public final List sportsItems;
    public final List favoriteChannels;
    public final List channelItems;
    public final List favoriteVods;
    public final List heroItems;
    public final X3.c_2 onSelect;
    public final X3.c_2 onOpen;
    public final ScreenMemo screenMemo;
    /**
     * This and the other state holders are read inside b, so their current values decide which
     * sections appear on each run.
     */
    public final I.Z_2 bigItems;
    public final I.Z_2 onBigClick;
    public final X3.e bigItemAction;
    /**
     * Passed to every ChannelSectionItem row and to nothing else.
     */
    public final long itemWidth;
    public final I.Z_2 sportsSelection;
    public final I.Z_2 removeItems;
    public final I.Z_2 removeSelection;
    public final I.Z_2 resumeItems;
    public final I.Z_2 recentItems;
    public final I.Z_2 recentSelection;

    public HomeListBuilder(boolean hasHero, List continueItems, List sportsItems, List favoriteChannels, List channelItems, List favoriteVods, List heroItems, X3.c_2 onSelect, X3.c_2 onOpen, ScreenMemo screenMemo, I.Z_2 bigItems, I.Z_2 onBigClick, X3.e bigItemAction, long itemWidth, I.Z_2 sportsSelection, I.Z_2 removeItems, I.Z_2 removeSelection, I.Z_2 resumeItems, I.Z_2 recentItems, I.Z_2 recentSelection) {
        this.hasHero = hasHero;
        this.continueItems = continueItems;
        this.sportsItems = sportsItems;
        this.favoriteChannels = favoriteChannels;
        this.channelItems = channelItems;
        this.favoriteVods = favoriteVods;
        this.heroItems = heroItems;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.screenMemo = screenMemo;
        this.bigItems = bigItems;
        this.onBigClick = onBigClick;
        this.bigItemAction = bigItemAction;
        this.itemWidth = itemWidth;
        this.sportsSelection = sportsSelection;
        this.removeItems = removeItems;
        this.removeSelection = removeSelection;
        this.resumeItems = resumeItems;
        this.recentItems = recentItems;
        this.recentSelection = recentSelection;
    }

    @Override
    public final Object b(Object obj) {
        final v.g LazyColumn = (v.g) obj;
        Y3.l_2.e(LazyColumn, "$this$LazyColumn");
        if (this.hasHero) {
            // The hero content receives both onSelect and onOpen, while the big section below
            // receives onBigClick and bigItemAction instead.
            v.g.O(LazyColumn, "hero", null, new Q.a_2(-1267182394, new HomeScreenSections(this.heroItems, this.onSelect, this.onOpen, this.screenMemo, 0), true), 2);
        }
        I.Z_2 bigItems = this.bigItems;
        if (!((List) bigItems.getValue()).isEmpty()) {
            // The state holder itself, not its current list, is handed to HomeScreenSections.
            v.g.O(LazyColumn, "big", null, new Q.a_2(545637935, new HomeScreenSections(bigItems, this.onBigClick, this.bigItemAction, this.screenMemo), true), 2);
        }
        List continueItems = this.continueItems;
        if (!continueItems.isEmpty()) {
            // The cw section passes onOpen with a trailing 1, whereas the fv section at the end
            // passes onSelect with a trailing 0.
            v.g.O(LazyColumn, "cw", null, new Q.a_2(-205911218, new SectionItems(continueItems, this.screenMemo, this.onOpen, 1), true), 2);
        }
        List sportsItems = this.sportsItems;
        if (!sportsItems.isEmpty()) {
            v.g.O(LazyColumn, "sports", null, new Q.a_2(-957460371, new ChannelSectionItem(sportsItems, this.screenMemo, this.itemWidth, this.bigItemAction, this.sportsSelection, 0), true), 2);
        }
        I.Z_2 removeItems = this.removeItems;
        if (!((List) removeItems.getValue()).isEmpty()) {
            v.g.O(LazyColumn, "rm", null, new Q.a_2(-1709009524, new DiscoverRowContent(this.screenMemo, removeItems, this.onSelect, this.removeSelection, 0), true), 2);
        }
        I.Z_2 resumeItems = this.resumeItems;
        if (!((List) resumeItems.getValue()).isEmpty()) {
            // The rs section reuses removeSelection rather than a selection of its own, so the rm
            // and rs sections share that holder.
            v.g.O(LazyColumn, "rs", null, new Q.a_2(1834408619, new DiscoverRowContent(this.screenMemo, resumeItems, this.onSelect, this.removeSelection, 1), true), 2);
        }
        I.Z_2 recentItems = this.recentItems;
        I.Z_2 recentSelection = this.recentSelection;
        // size() >= 1 is the same test as non-empty; recentSelection is also handed to the fc and
        // ch sections below.
        if (((List) recentItems.getValue()).size() >= 1) {
            v.g.O(LazyColumn, "rc", null, new Q.a_2(1082859466, new ChannelSectionItem(this.screenMemo, recentItems, this.itemWidth, this.bigItemAction, recentSelection), true), 2);
        }
        List favoriteChannels = this.favoriteChannels;
        if (!favoriteChannels.isEmpty()) {
            // The fc and ch sections differ only in their list and in the trailing 1 or 2.
            v.g.O(LazyColumn, "fc", null, new Q.a_2(331310313, new ChannelSectionItem(favoriteChannels, this.screenMemo, this.itemWidth, this.bigItemAction, recentSelection, 1), true), 2);
        }
        List channelItems = this.channelItems;
        if (!channelItems.isEmpty()) {
            v.g.O(LazyColumn, "ch", null, new Q.a_2(-420238840, new ChannelSectionItem(channelItems, this.screenMemo, this.itemWidth, this.bigItemAction, recentSelection, 2), true), 2);
        }
        List favoriteVods = this.favoriteVods;
        if (!favoriteVods.isEmpty()) {
            v.g.O(LazyColumn, "fv", null, new Q.a_2(-1171787993, new SectionItems(favoriteVods, this.screenMemo, this.onSelect, 0), true), 2);
        }
        return K3.o_2.a;
    }
}
