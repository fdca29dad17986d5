/*
 * Fills a lazy row scope with a fixed run of eight items, followed by up to two optional ones,
 * each passed to v.g.O wrapped in a Q.a_2. The fixed part is a focus-linked RowItemContent, four
 * ControlItem entries, two TextItem entries and a ToggleItem. An entry item is added only when an
 * entry, its callback and a channel match are all present, and a trailing control only when
 * trailingAction is non-null, so each call emits eight to ten items.
 */
package app.player;

import app.epg.Channel;
import data.ChannelUtils;
import app.epg.PlaylistEntry;

public final class RowContent implements X3.c_2 {
    /**
     * May be null, in which case no entry item is emitted.
     */
    public final PlaylistEntry entry;
    public final X3.c_2 onEntrySelected;
    public final Channel channel;
    public final long time;
    /**
     * May be null; when set, it is emitted last, after the optional entry item.
     */
    public final X3.a_2 trailingAction;
    public final X3.a_2 firstAction;
    public final Z.p_2 focusRequester;
    public final X3.a_2 secondAction;
    public final String firstText;
    public final X3.a_2 firstTextAction;
    public final boolean toggled;
    public final X3.a_2 toggleAction;
    public final String secondText;
    public final X3.a_2 secondTextAction;
    public final X3.a_2 thirdAction;
    public final X3.a_2 fourthAction;
    public final X3.a_2 fifthAction;

    public RowContent(PlaylistEntry entry, X3.c_2 onEntrySelected, Channel channel, long time, X3.a_2 trailingAction,
            X3.a_2 firstAction, Z.p_2 focusRequester, X3.a_2 secondAction, String firstText, X3.a_2 firstTextAction,
            boolean toggled, X3.a_2 toggleAction, String secondText, X3.a_2 secondTextAction, X3.a_2 thirdAction,
            X3.a_2 fourthAction, X3.a_2 fifthAction) {
        this.entry = entry;
        this.onEntrySelected = onEntrySelected;
        this.channel = channel;
        this.time = time;
        this.trailingAction = trailingAction;
        this.firstAction = firstAction;
        this.focusRequester = focusRequester;
        this.secondAction = secondAction;
        this.firstText = firstText;
        this.firstTextAction = firstTextAction;
        this.toggled = toggled;
        this.toggleAction = toggleAction;
        this.secondText = secondText;
        this.secondTextAction = secondTextAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    @Override
    public final Object b(Object argument) {
        v.g scope = (v.g) argument;
        Y3.l_2.e(scope, "$this$LazyRow");
        X3.a_2 firstAction = this.firstAction;
        Z.p_2 focusRequester = this.focusRequester;
        // RowItemContent mode 0 carries the focusRequester, so this first control is the only
        // fixed item tied to focus; mode 1 further down carries the entry instead.
        RowItemContent firstItem = new RowItemContent(firstAction, 0, focusRequester);
        v.g.O(scope, null, null, new Q.a_2(-1740708305, firstItem, true), 3);
        X3.a_2 secondAction = this.secondAction;
        // ControlItem indexes 1 to 4 go to the second to fifth actions; index 0 appears only on
        // the trailing control at the end.
        ControlItem secondItem = new ControlItem(secondAction, 1);
        v.g.O(scope, null, null, new Q.a_2(1954929574, secondItem, true), 3);
        String firstText = this.firstText;
        X3.a_2 firstTextAction = this.firstTextAction;
        // The TextItem index separates the two text items: firstText takes 0 and secondText takes
        // 1 below.
        TextItem firstTextItem = new TextItem(firstText, firstTextAction, 0);
        v.g.O(scope, null, null, new Q.a_2(-1522142361, firstTextItem, true), 3);
        boolean toggled = this.toggled;
        X3.a_2 toggleAction = this.toggleAction;
        // ToggleItem takes its int first and the toggled flag last, unlike the argument order of
        // TextItem.
        ToggleItem toggleItem = new ToggleItem(0, toggleAction, toggled);
        v.g.O(scope, null, null, new Q.a_2(-704247000, toggleItem, true), 3);
        String secondText = this.secondText;
        X3.a_2 secondTextAction = this.secondTextAction;
        TextItem secondTextItem = new TextItem(secondText, secondTextAction, 1);
        v.g.O(scope, null, null, new Q.a_2(113648361, secondTextItem, true), 3);
        X3.a_2 thirdAction = this.thirdAction;
        ControlItem thirdItem = new ControlItem(thirdAction, 2);
        v.g.O(scope, null, null, new Q.a_2(931543722, thirdItem, true), 3);
        X3.a_2 fourthAction = this.fourthAction;
        ControlItem fourthItem = new ControlItem(fourthAction, 3);
        v.g.O(scope, null, null, new Q.a_2(1749439083, fourthItem, true), 3);
        X3.a_2 fifthAction = this.fifthAction;
        ControlItem fifthItem = new ControlItem(fifthAction, 4);
        v.g.O(scope, null, null, new Q.a_2(-1727632852, fifthItem, true), 3);
        PlaylistEntry entry = this.entry;
        if (entry != null) {
            X3.c_2 onEntrySelected = this.onEntrySelected;
            if (onEntrySelected != null) {
                g4.i_2 pattern = ChannelUtils.pattern;
                Channel channel = this.channel;
                long time = this.time;
                // The entry item needs three things: a non-null entry, a non-null onEntrySelected,
                // and ChannelUtils.matches(channel, entry.target, time) returning true. Failing
                // any of them leaves the entry item out without affecting the trailing control.
                if (ChannelUtils.matches(channel, entry.target, time)) {
                    RowItemContent entryItem = new RowItemContent(onEntrySelected, 1, entry);
                    v.g.O(scope, null, null, new Q.a_2(1013439690, entryItem, true), 3);
                }
            }
        }
        X3.a_2 trailingAction = this.trailingAction;
        if (trailingAction != null) {
            ControlItem trailingItem = new ControlItem(trailingAction, 0);
            v.g.O(scope, null, null, new Q.a_2(-1303668863, trailingItem, true), 3);
        }
        return K3.o_2.a;
    }
}
