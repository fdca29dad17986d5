/*
 * Fills a LazyColumn scope with the home screen's sections in a fixed order: a top header and
 * rails, then display, layout and item headers each followed by their rows, and finally an
 * optional overlay. Each section is a Q.a_2 that wraps a small content object given the callbacks
 * and states captured by the constructor. This class only decides which sections appear and in
 * what order. Two sections depend on state read while the list is built: the second rail and the
 * closing overlay.
 */
package app.guide;

import app.epg.ActiveProfile;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;

import java.util.List;

public final class HomeRailsContent implements X3.c_2 {
    public final X3.c_2 onChannelClick;

    public final X3.c_2 onMore;

    public final I.Z_2 viewState;
    public final X3.c_2 onSeeAll;
    public final I.Z_2 sortState;
    public final X3.e overlay;
    public final String title;
    public final I.Z_2 recentsState;
    public final Z.p_2 memo;

    /**
     * Its value is read as an ActiveProfile, and that profile's locked flag gates the overlay.
     */
    public final I.Z_2 focusedChannel;
    public final I.Z_2 railsState;
    public final I.Z_2 itemCountState;
    public final int rows;
    public final I.Z_2 filterState;
    public final X3.c_2 onChannelLongClick;
    public final I.Z_2 selectedState;
    public final List items;
    public final int columns;
    public final I.Z_2 secondRailState;

    public HomeRailsContent(List items, X3.c_2 onChannelClick, X3.c_2 onChannelLongClick, I.Z_2 focusedChannel, I.Z_2 recentsState, I.Z_2 railsState, I.Z_2 secondRailState, String title, X3.c_2 onSeeAll, X3.c_2 onMore, Z.p_2 memo, I.Z_2 filterState, I.Z_2 sortState, I.Z_2 viewState, int columns, int rows, I.Z_2 selectedState, I.Z_2 itemCountState, X3.e overlay) {
        this.items = items;
        this.onChannelClick = onChannelClick;
        this.onChannelLongClick = onChannelLongClick;
        this.focusedChannel = focusedChannel;
        this.recentsState = recentsState;
        this.railsState = railsState;
        this.secondRailState = secondRailState;
        this.title = title;
        this.onSeeAll = onSeeAll;
        this.onMore = onMore;
        this.memo = memo;
        this.filterState = filterState;
        this.sortState = sortState;
        this.viewState = viewState;
        this.columns = columns;
        this.rows = rows;
        this.selectedState = selectedState;
        this.itemCountState = itemCountState;
        this.overlay = overlay;
    }

    @Override
    public final Object b(Object obj) {
        v.g scope = (v.g) obj;
        Y3.l_2.e(scope, "$this$LazyColumn");
        // Sections appear in the order they are added, so moving a call moves that section on
        // screen.
        v.g.O(scope, null, null, PinKeypadLambdas.topHeader, 3);
        v.g.O(scope, null, "rail", new Q.a_2(97063898, new HomeScreenSections(this.onChannelClick, this.onChannelLongClick, this.focusedChannel, this.recentsState), true), 1);
        // With 0 or 1 rails only the first rail is shown; with 2 or more, a second rail is added
        // from railsState.
        if (((List) this.railsState.getValue()).size() > 1) {
            v.g.O(scope, null, "rail", new Q.a_2(-1217828042, new HomeScreenSections(this.onChannelLongClick, this.railsState, this.focusedChannel, this.secondRailState), true), 1);
        }
        v.g.O(scope, null, "rail", new Q.a_2(1435556153, new HomeScreenSections(this.title, this.onSeeAll, this.onChannelLongClick, this.onMore, 4), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(-1520918888, new ComposeSlot(this.memo, this.onChannelLongClick, this.onChannelClick), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(-182426633, new GuideAndSettingsRailItems(this.onChannelLongClick, this.onChannelClick, 0), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(1156065622, new GuideAndSettingsRailItems(this.onChannelLongClick, this.onChannelClick, 1), true), 1);
        v.g.O(scope, null, null, PinKeypadLambdas.displayHeader, 3);
        // These three rows share the title and callbacks and differ only in the state they edit
        // and in the index 0, 1 or 2 they pass along.
        v.g.O(scope, null, "rail", new Q.a_2(-461917164, new HomeRailItem(this.title, this.onSeeAll, this.onChannelLongClick, this.onMore, this.filterState, 0), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(876575091, new HomeRailItem(this.title, this.onSeeAll, this.onChannelLongClick, this.onMore, this.sortState, 1), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(-2079899950, new HomeRailItem(this.title, this.onSeeAll, this.onChannelLongClick, this.onMore, this.viewState, 2), true), 1);
        v.g.O(scope, null, null, PinKeypadLambdas.layoutHeader, 3);
        v.g.O(scope, null, "rail", new Q.a_2(-1915263305, new RailItemContent(this.columns, this.onChannelLongClick, this.onChannelClick, 0), true), 1);
        v.g.O(scope, null, "rail", new Q.a_2(-576771050, new RailItemContent(this.rows, this.onChannelLongClick, this.onChannelClick, 1), true), 1);
        v.g.O(scope, null, null, PinKeypadLambdas.itemsHeader, 3);
        // Adds one entry for each element of items. Both helper functions are built from the same
        // list, so they stay in step with what is shown.
        scope.P(this.items.size(), new A.V_2(new SwitchFunction(6), 20, this.items), new ItemTypeFn(8, this.items), new Q.a_2(-1091073711, new ScreenRailContent(this.items, this.title, this.onSeeAll, this.onChannelLongClick, this.onMore, this.selectedState), true));
        // The overlay is added only when the count is above 0 and the profile is not locked; for
        // example, a count of 3 with a locked profile shows nothing.
        if (((Number) this.itemCountState.getValue()).intValue() > 0 && !((ActiveProfile) this.focusedChannel.getValue()).locked) {
            v.g.O(scope, null, "rail", new Q.a_2(-986482081, new ComposeSlot(this.onChannelLongClick, this.overlay, this.itemCountState, 0), true), 1);
        }
        return K3.o_2.a;
    }
}
