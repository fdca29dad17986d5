/*
 * Composable body of a programme details dialog. It shows the title, the channel and time range,
 * the categories and the description, then a row of buttons chosen by the programme's timing.
 * Whether the programme is airing, can be caught up or needs a reminder is judged against the
 * timestamp fixed at construction, not against the live clock. Button handlers are action objects
 * that capture the shared dialog state and callbacks, and they are rebuilt only when their inputs
 * change. A FocusRequestEffect is launched with the focus requester that is attached to the
 * leading button.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.PlaylistEntry;
import app.epg.Reminder;
import app.epg.ReminderStore;
import app.player.ChannelProgrammeAction;
import app.player.StartOverAction;
import app.player.StateAction;
import app.player.WatchChannelAction;

import checks.CompositeKeys;
import checks.Intrinsics;
import collections.ListUtils;
import core.Unit;
import focus.FocusRequester;
import format.Titles;
import functions.Action0;
import functions.ComposableContent;
import functions.ComposeLambda;
import layout.ColumnScope;
import layout.RowPolicies;
import layout.SpacedArrangement;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;
import outlined.Outlined;
import app.screens.ComposeHelpers;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.Slots;
import stateflow.FlowState;
import text.StringUtils;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;

import java.util.Collection;
import java.util.List;

public final class ProgrammeDialogContent implements ComposableContent {
    public final Channel $item;
    public final PlaylistEntry $programme;
    /**
     * Dialog state shared with the start-over, watch and close actions.
     */
    public final MutableState $state;
    public final ComposeLambda $onStartOver;
    public final ComposeLambda $onWatchLive;
    /**
     * Reference time for every airing, catch-up, reminder and archive check in this dialog.
     */
    public final long $timestamp;

    public ProgrammeDialogContent(PlaylistEntry playlistEntry, long j, Channel channel, ComposeLambda composeLambda, ComposeLambda composeLambda2, MutableState mutableState) {
        this.$programme = playlistEntry;
        this.$timestamp = j;
        this.$item = channel;
        this.$onStartOver = composeLambda;
        this.$onWatchLive = composeLambda2;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope dialogScope = (ColumnScope) scope;
        ComposerImpl impl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$OrbitDialog");
        Unit unit = Unit.INSTANCE;
        // The check (changedFlags & 0x11) == 16 means bit 0x10 is set and bit 0x01 is clear.
        // Together with the composer check, this takes the skip path, and the body below is not
        // emitted.
        if ((changedFlags & 0x11) == 16 && impl.B()) {
            impl.P();
        } else {
            PlaylistEntry programme = this.$programme;
            long now = this.$timestamp;
            boolean airing = programme.isAiring(now);
            Channel channel = this.$item;
            // While airing, the title comes from Titles.liveTitle with the channel. Otherwise the
            // programme's own title is used.
            ThemeKt.text(airing ? Titles.liveTitle(channel, programme) : programme.title, 20, 0L, true, null, 3, impl, 199728, 20);
            String channelName = channel.name;
            long start = programme.start;
            long end = programme.end;
            // The subtitle is the channel name, then " · ", then the formatted start–end range.
            String subtitle = Outlined.concat(channelName, " \u00b7 ", ThemeKt.formatTimeRange(start, end));
            ThemeKt.text(subtitle, 13, Orbit.palette().secondaryText, false, null, 0, impl, 48, 56);
            impl.U(333582563);
            Collection categories = programme.categories;
            // The categories line is left out when the collection is empty, and the description
            // when it is blank. A programme with neither shows only the title and subtitle.
            if (!categories.isEmpty()) {
                ThemeKt.text(ListUtils.joinToString(categories, " \u00b7 ", null, null, null, 62), 12, Orbit.accent(), false, null, 0, impl, 48, 56);
            }
            impl.p(false);
            impl.U(333585743);
            String description = programme.description;
            if (!StringUtils.isBlank(description)) {
                ThemeKt.text(description, 14, Orbit.textColor, false, null, 8, impl, 197040, 24);
            }
            impl.p(false);
            // catchUp decides the layout of the button row. When it is true, a start-over or
            // catch-up button leads and has focus. When it is false, Watch leads and has focus,
            // and a Close button is added.
            boolean catchUp = CatchupUtils.canCatchUp(channel, start, now);
            impl.U(333590435);
            Object cached = impl.K();
            EmptyMarker empty = Slots.EMPTY;
            // A new focus requester is created only when the value read back is Slots.EMPTY.
            // Otherwise the stored one is reused, so the effect and the buttons share the same
            // instance.
            FocusRequester focusRequester = (FocusRequester) (cached == empty ? Outlined.createFocusRequester(impl) : cached);
            impl.p(false);
            SpacedArrangement spacing = new SpacedArrangement(10);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(spacing, Alignments.TOP, impl, 6);
            int keyHash = impl.P;
            LocalMap localMap = impl.m();
            Modifier materialized = ModifierMaterializer.materialize(modifier, impl);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            impl.Y();
            if (impl.O) {
                impl.l(factory);
            } else {
                impl.h0();
            }
            ComposeHelpers.set(UiNodeOps.SET_MEASURE_POLICY, impl, policy);
            ComposeHelpers.set(UiNodeOps.SET_LOCAL_MAP, impl, localMap);
            NodeSetter setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written when the node is being inserted or when the stored
            // value differs from keyHash.
            if (impl.O || !Intrinsics.areEqual(impl.K(), keyHash)) {
                CompositeKeys.update(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.set(UiNodeOps.SET_MODIFIER, impl, materialized);
            impl.U(-1478704642);
            MutableState state = this.$state;
            if (catchUp) {
                // An airing programme is offered "Start over", and a programme not airing is
                // offered the catch-up label.
                String label = programme.isAiring(now) ? "\u27f2 Start over" : "\u21ba Watch (catch-up)";
                impl.U(-1478702115);
                ComposeLambda onStartOver = this.$onStartOver;
                // Using | instead of || runs all three key checks every time, even after an
                // earlier one is true.
                boolean keysChanged = impl.f(onStartOver) | impl.h(channel) | impl.h(programme);
                Object action = impl.K();
                // A new StartOverAction is built only when a key changed or the value read back is
                // Slots.EMPTY. Otherwise the earlier action is reused.
                if (keysChanged || action == empty) {
                    action = new StartOverAction(state, onStartOver, channel, programme);
                    impl.e0(action);
                }
                Action0 onClick = (Action0) action;
                impl.p(false);
                ThemeKt.button(label, onClick, androidx.compose.ui.focus.a_2.b(modifier, focusRequester), true, impl, 3072, 0);
            }
            impl.p(false);
            // The watch label changes with airing status, but the action is the same either way.
            String watchLabel = programme.isAiring(now) ? "\u25cf Watch live" : "Watch channel";
            impl.U(-1478696318);
            ComposeLambda onWatchLive = this.$onWatchLive;
            boolean watchKeysChanged = impl.f(onWatchLive) | impl.h(channel);
            Object watchAction = impl.K();
            if (watchKeysChanged || watchAction == empty) {
                watchAction = new WatchChannelAction(state, onWatchLive, channel);
                impl.e0(watchAction);
            }
            Action0 onWatch = (Action0) watchAction;
            impl.p(false);
            Modifier baseModifier = modifier;
            // The first button takes initial focus: "Start over"/catch-up when offered, else "Watch".
            ThemeKt.button(watchLabel, onWatch, !catchUp ? androidx.compose.ui.focus.a_2.b(baseModifier, focusRequester) : baseModifier, !catchUp, impl, 0, 0);
            impl.U(-1478691405);
            // The reminder button appears only for programmes that start after the timestamp.
            if (start > now) {
                // The reminders list is read through collectAsState on each composition, so the
                // label follows the store.
                List reminders = (List) FlowState.collectAsState(ReminderStore.reminders, impl).getValue();
                // A reminder matches on channel id and programme start time.
                boolean reminderSet = false;
                for (Object entry : reminders) {
                    Reminder reminder = (Reminder) entry;
                    // For example, a reminder for this channel's id with the same start value
                    // shows "Reminder set". The same channel with a different start leaves "Remind
                    // me".
                    if (Intrinsics.areEqual(reminder.channelId, channel.id()) && reminder.start == start) {
                        reminderSet = true;
                        break;
                    }
                }
                String reminderLabel = reminderSet ? "\ud83d\udd14 Reminder set" : "\ud83d\udd14 Remind me";
                impl.U(-1478682279);
                boolean reminderKeysChanged = impl.h(channel) | impl.h(programme);
                Object reminderAction = impl.K();
                if (reminderKeysChanged || reminderAction == empty) {
                    // This action does not depend on reminderSet, so only the label shows whether
                    // a reminder already exists.
                    reminderAction = new ChannelProgrammeAction(channel, 4, programme);
                    impl.e0(reminderAction);
                }
                Action0 onRemind = (Action0) reminderAction;
                impl.p(false);
                ThemeKt.button(reminderLabel, onRemind, null, false, impl, 0, 12);
            }
            impl.p(false);
            impl.U(-1478679651);
            if (!catchUp) {
                impl.U(-1478678660);
                Object closeAction = impl.K();
                if (closeAction == empty) {
                    // The close action depends only on state, so it is built once, when the value
                    // read back is Slots.EMPTY, and never rebuilt after that.
                    closeAction = new StateAction(state, 15);
                    impl.e0(closeAction);
                }
                Action0 onClose = (Action0) closeAction;
                impl.p(false);
                ThemeKt.button("Close", onClose, null, false, impl, 54, 12);
            }
            impl.p(false);
            impl.p(true);
            impl.U(333624232);
            // The archive note is shown only when the channel has an archive, catch-up was refused
            // and the programme ended before the timestamp.
            if (CatchupUtils.hasArchive(channel) && !catchUp && end < now) {
                ThemeKt.text("This programme is older than the channel's archive.", 12, Orbit.palette().secondaryText, false, null, 0, impl,
                        54, 56);
            }
            Object effect = Outlined.groupSlot(333629231, impl, false);
            if (effect == empty) {
                // The effect object is created only when its slot is empty. The launched effect is
                // keyed on Unit.
                effect = new FocusRequestEffect(focusRequester, null);
                impl.e0(effect);
            }
            ComposeLambda focusEffect = (ComposeLambda) effect;
            impl.p(false);
            ComposeHelpers.launchedEffect(focusEffect, impl, unit);
        }
        return unit;
    }
}
