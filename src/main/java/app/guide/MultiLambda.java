/*
 * Packs many small one-argument callbacks into one class: the constructor stores two captured
 * objects and an integer kind, and invoke casts p1, first and second to the types that kind
 * expects before running the matching body. Kinds 0 to 28 each have a body, and any other value,
 * negative ones included, falls to the item-placement body. Among other things the bodies fetch
 * list items, register and unregister listeners and callbacks, draw or place layers, turn tracked
 * pointer input into a fling velocity and build per-span constraints. A mismatch between kind and
 * the captured objects shows up only as a ClassCastException when invoke runs.
 */
package app.guide;

import android.content.Context;

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import animation.IndexedCallback;
import animation.ThemeValue;
import app.parallax.LayerSpecImpl;
import app.playlist.PlaylistPlayer;
import callbacks.Callback;
import callbacks.Registry;
import channels.Channel;
import checks.BorderModifier;
import cleanup.DisposeAction;
import collection.ItemList;
import core.Pair2;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.Coroutines;
import drawing.Painting;
import editing.Input;
import editing.InputSession;
import function.Action1;
import geometry.IntOffsets;
import gestures.DragHandler;
import gestures.DragState;
import gestures.FlingState;
import gestures.Listener;
import gestures.Orientation;
import gestures.ScrollSettings;
import gestures.VelocityEvent;
import gestures.VelocityValue;
import grid.GridLine;
import input.Holder;
import input.InputChange;
import interaction.ListenerHost;
import interaction.ListenerResult;
import interaction.ListenerTask;
import interaction.Observer;
import interaction.ObserverHolder;
import interaction.Watcher;
import lambda.ComposeLambda;
import layout.DrawLayer;
import layout.PlaceScope;
import lazy.ConstraintsProvider;
import lazy.MeasuredItem;
import lazy.Span;
import lines.GridLines;
import app.sports.SportsScreenKt;
import offsets.Offsets;
import paint.PaintStyle;
import paint.Painter;
import paint.PainterHolder;
import platform.ConfigurationCallbacks;
import platform.Locals;
import platform.MemoryCallbacks;
import platform.Registration;
import platform.RetainedManager;
import platform.ViewSettings;
import playback.PlaybackException;
import popup.Popup;
import popup.PopupPositionProvider;
import popup.PopupResult;
import runtime.DisposableScope;
import runtime.FrameCallback;
import runtime.LocalKey;
import runtime.MutableState;
import scopes.RefreshController;
import sessions.SessionHolder;
import tasks.Task;
import tracking.AxisTracker;
import tracking.Tracker;
import ui.Modifier;
import ui.Size;
import units.Constraints;
import units.OffsetMath;
import units.Velocity;
import util.ArrayUtils;
import velocity.KeyEventUtils;

/** One-argument lambda shared by several call sites; {@code kind} selects the body. */
public final class MultiLambda extends ComposeLambda implements Action1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: a becomes first, discriminator becomes kind, and b
     * becomes second.
     */
    public MultiLambda(Object a, int discriminator, Object b) {
        super(1);
        this.kind = discriminator;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // Kinds 0 to 6 share this body: p1 is an index into the captured list second, and
            // first receives that index together with the item found there, e.g. p1 = 2 with a
            // three-element list passes 2 and the third element; an index outside the list makes
            // List.get throw IndexOutOfBoundsException.
            case 0: {
                // Number accepts any boxed numeric type and intValue truncates, so a boxed 2.9
                // would be read as index 2.
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 1: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 2: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 3: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 4: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 5: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 6: {
                int i = ((Number) p1).intValue();
                Object t = ((List<Object>) second).get(i);
                return ((LayerSpecImpl) first).invoke(i, t);
            }
            case 7: {
                // The incoming modifier stays at the front of the chain and second is added after
                // it with then; the combined chain is the only argument passed to the layout node.
                Modifier modifier = (Modifier) p1;
                LayoutNode layoutNode = (LayoutNode) first;
                layoutNode.X(modifier.then((Modifier) second));
                return Unit.INSTANCE;
            }
            case 8: {
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                Popup popup = (Popup) first;
                // The provider has to be set before updatePosition so that the recomputed position
                // is based on the new provider; each call returns a fresh PopupResult.
                popup.setPositionProvider((PopupPositionProvider) second);
                popup.updatePosition();
                return new PopupResult();
            }
            case 9: {
                Throwable throwable = (Throwable) p1;
                // Only PlaybackException carries an error code, so any other throwable, or null,
                // for which instanceof is false, skips stopping the player; the task in second is
                // cancelled with false in every case.
                if (throwable instanceof PlaybackException) {
                    int errorCode = ((PlaybackException) throwable).errorCode;
                    ((PlaylistPlayer) first).stop(errorCode);
                }
                ((Task) second).cancel(false);
                return Unit.INSTANCE;
            }
            case 10: {
                PlaceScope $this$drawWithContent = (PlaceScope) p1;
                float alpha = ((Size) second).w;
                DrawLayer recorded = (DrawLayer) first;
                // Starting from the origin (0, 0) and adding the layer's own offset means the
                // layer is placed at exactly recorded.offset.
                long topLeft = IntOffsets.of(0, 0);
                PlaceScope.attach($this$drawWithContent, recorded);
                recorded.placeAt(OffsetMath.plus(topLeft, recorded.offset), alpha, null);
                return Unit.INSTANCE;
            }
            case 11: {
                PlaceScope $this$drawLayer = (PlaceScope) p1;
                Action1 block = ((BlockGraphicsLayerModifier) second).w;
                DrawLayer recordedLayer = (DrawLayer) first;
                // The block given to PlaceScope is the one held by the graphics-layer modifier in
                // second, and it is applied to the recorded layer in first.
                PlaceScope.placeWithLayer($this$drawLayer, recordedLayer, block);
                return Unit.INSTANCE;
            }
            case 12: {
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                ObserverHolder readObserver = (ObserverHolder) first;
                // The observer is added before the holder is marked active, and the returned
                // DisposeAction keeps the same holder and observer so that disposal can later act
                // on this same pair.
                readObserver.observers.add((Observer) second);
                readObserver.active.setValue(Boolean.TRUE);
                return new DisposeAction(readObserver, 6, (Observer) second);
            }
            case 13: {
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                ListenerHost host = (ListenerHost) second;
                // The ListenerTask for the host in second runs on the controller in first with
                // CoroutineStart.UNDISPATCHED; a new ListenerResult is returned each time this
                // body runs.
                Coroutines.launch((RefreshController) first, null, undispatched, new ListenerTask(host, null), 1);
                return new ListenerResult();
            }
            case 14: {
                DisposableScope safeIntEval = (DisposableScope) p1;
                ListenerHost stateObject = (ListenerHost) first;
                // Same pattern as kind 12 without an active flag: the watcher joins the host's
                // listeners, and the DisposeAction keeps both host and watcher.
                stateObject.listeners.add((Watcher) second);
                return new DisposeAction(stateObject, 7, (Watcher) second);
            }
            case 15: {
                LayoutNodeDrawScope $this$DrawBehind = (LayoutNodeDrawScope) p1;
                $this$DrawBehind.b();
                // Kinds 15 and 16 both paint with the style in second; here the painter is taken
                // from a PainterHolder, while kind 16 uses first directly as the painter.
                Painting.paint($this$DrawBehind, ((PainterHolder) first).painter, (PaintStyle) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutNodeDrawScope $this$onDraw = (LayoutNodeDrawScope) p1;
                $this$onDraw.b();
                Painting.paint($this$onDraw, (Painter) first, (PaintStyle) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable2 = (Throwable) p1;
                Registry registry = (Registry) first;
                // Runs for whatever throwable arrives, including null, and removes the callback in
                // second from the registry in first.
                registry.remove((Callback) second);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable throwable3 = (Throwable) p1;
                Holder holder = (Holder) first;
                holder.dispatcher.remove((Listener) second);
                return Unit.INSTANCE;
            }
            case 19: {
                InputChange change = (InputChange) p1;
                Tracker tracker = (Tracker) first;
                // The change is recorded into the tracker before any velocity is read, so the
                // sample from this change counts toward the result.
                SportsScreenKt.updateScrollTracker(tracker, change);
                LocalKey key = Locals.viewSettings;
                androidx.compose.foundation.gestures.c_2 scrollable = (androidx.compose.foundation.gestures.c_2) second;
                float maximumVelocity = ((ViewSettings) SportsScreenKt.readLocal(scrollable, key)).maximumFlingVelocity();
                long velocity = KeyEventUtils.toVelocity(maximumVelocity, maximumVelocity);
                // Zero, negative or NaN limits fail this check because NaN compares false; if fail
                // ever returns, throw null raises a NullPointerException, so execution never
                // continues past here with a bad limit.
                if (!(Velocity.getX(velocity) > 0.0f) || !(Velocity.getY(velocity) > 0.0f)) {
                    BorderModifier.fail("maximumVelocity should be a positive value. You specified=" + Velocity.toString(velocity));
                    throw null;
                }
                AxisTracker xAxis = tracker.xTracker;
                // Each axis tracker receives its own component of the maximum velocity, and the
                // two results are packed into finalVelocity.
                float xVelocity = xAxis.velocity(Velocity.getX(velocity));
                AxisTracker yAxis = tracker.yTracker;
                long finalVelocity = KeyEventUtils.toVelocity(xVelocity, yAxis.velocity(Velocity.getY(velocity)));
                // Both trackers are reset only after finalVelocity has been computed, by clearing
                // the sample arrays, zeroing the indices and the timestamp; resetting earlier
                // would leave them with no samples to compute from.
                ArrayUtils.reset(xAxis.samples, null);
                xAxis.index = 0;
                ArrayUtils.reset(yAxis.samples, null);
                yAxis.index = 0;
                tracker.timestamp = 0L;
                Channel channel = scrollable.C;
                // When the scrollable has no channel, nothing is sent, but the trackers have still
                // been reset.
                if (channel != null) {
                    int mode = ScrollSettings.mode;
                    // NaN components are replaced by 0 before sending, e.g. a velocity of (NaN,
                    // 120) is sent as (0, 120).
                    channel.trySend(new VelocityEvent(KeyEventUtils.toVelocity(Float.isNaN(Velocity.getX(finalVelocity)) ? 0.0f : Velocity.getX(finalVelocity), Float.isNaN(Velocity.getY(finalVelocity)) ? 0.0f : Velocity.getY(finalVelocity))));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                long velocity = ((VelocityValue) p1).value;
                // Which copy of the velocity is taken depends only on whether the drag state in
                // second has Horizontal orientation.
                long delta = ((DragState) second).orientation == Orientation.Horizontal ? Offsets.copy(velocity, 0.0f, 1) : Offsets.copy(velocity, 0.0f, 2);
                DragState state = ((DragHandler) first).state;
                // source is set before the branch, so the curve and the plain dispatch both see
                // the value 1.
                state.source = 1;
                ThemeValue curve = state.curve;
                // The curve is used only when it exists and the scrollable can move in at least
                // one direction; otherwise the delta goes straight to DragState.dispatch with the
                // state's handler.
                if (curve != null && (state.scrollable.canScrollForward() || state.scrollable.canScrollBackward())) {
                    curve.apply(delta, state.source, state.scope);
                } else {
                    DragState.dispatch(state, state.handler, delta, 1);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number) p1).longValue();
                FlingState flingState = (FlingState) first;
                float residualVelocity = flingState.pendingVelocity;
                // The pending velocity is read and zeroed before the callback runs, so it is
                // delivered once, e.g. 350 pending is passed as 350 and leaves 0 for any later
                // call.
                flingState.pendingVelocity = 0.0f;
                ((Action1) second).invoke(Float.valueOf(residualVelocity));
                return Unit.INSTANCE;
            }
            case 22: {
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                Context context = (Context) first;
                // Kinds 22 and 23 register on the application context rather than on the given
                // context, and the returned DisposeAction keeps the original context and the
                // callbacks object for later disposal.
                context.getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) second);
                return new DisposeAction(context, 8, (ConfigurationCallbacks) second);
            }
            case 23: {
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                Context context = (Context) first;
                context.getApplicationContext().registerComponentCallbacks((MemoryCallbacks) second);
                return new DisposeAction(context, 9, (MemoryCallbacks) second);
            }
            case 24: {
                CoroutineScope createRetainedComponentManager = (CoroutineScope) p1;
                RetainedManager manager = (RetainedManager) second;
                IndexedCallback callback = new IndexedCallback(12, manager);
                // The IndexedCallback wraps the manager in second, and the Registration pairs it
                // with the Input in first.
                return new Registration((Input) first, callback);
            }
            case 25: {
                Throwable throwable4 = (Throwable) p1;
                Registration registration = (Registration) first;
                // Holding the registration lock makes setting disposed, disposing the sessions and
                // clearing the entries a single step for any code that synchronises on the same
                // lock.
                synchronized (registration.lock) {
                    registration.disposed = true;
                    ItemList list2 = registration.entries;
                    int size = list2.size;
                    // The do-while would read array[0] even when the list is empty, so this size
                    // check is what keeps an empty list from being indexed.
                    if (size > 0) {
                        Object[] array = list2.items;
                        int index = 0;
                        // Dispose the session of every holder that is still reachable.
                        do {
                            // Entries are weak references; a holder that has already been
                            // collected yields null and is skipped.
                            SessionHolder holder = (SessionHolder) ((WeakReference) array[index]).get();
                            if (holder != null) {
                                InputSession session = holder.session;
                                if (session != null) {
                                    holder.dispose(session);
                                    // Clearing the session after dispose means a later pass over
                                    // the same holder finds null and does not dispose it again.
                                    holder.session = null;
                                }
                            }
                            index++;
                        } while (index < size);
                    }
                    registration.entries.clear();
                }
                RetainedManager retainedManager = (RetainedManager) second;
                // The manager's job is cancelled only after the lock has been released and every
                // reachable holder has been handled.
                retainedManager.scope.job.cancel();
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable throwable5 = (Throwable) p1;
                AndroidUiDispatcher androidUiDispatcher = (AndroidUiDispatcher) first;
                Object lock = androidUiDispatcher.n;
                // The removal runs while holding the dispatcher's lock object, so it cannot
                // interleave with other blocks that synchronise on the same monitor.
                synchronized (lock) {
                    androidUiDispatcher.p.remove((FrameCallback) second);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable throwable6 = (Throwable) p1;
                ((AndroidUiFrameClock) first).j.removeFrameCallback((FrameCallback) second);
                return Unit.INSTANCE;
            }
            case 28: {
                // Builds one (item index, Constraints) pair per span in the line: indices count up
                // from firstIndex and offset sums the earlier spans, e.g. spans 2 and 1 with
                // firstIndex 10 give (10, constraintsFor(0, 2)) and (11, constraintsFor(2, 1)).
                int lineIndex = ((Number) p1).intValue();
                GridLine item = ((GridLines) first).lineAt(lineIndex);
                List constraints = (List) item.spans;
                // Presized to the span count, because exactly one pair is added for each span.
                ArrayList childConstraints = new ArrayList(constraints.size());
                int currentIndex = item.firstIndex;
                int offset = 0;
                int size2 = constraints.size();
                for (int spanIndex = 0; spanIndex < size2; spanIndex++) {
                    int placeableSpan = (int) ((Span) constraints.get(spanIndex)).value;
                    long constraints2 = ((ConstraintsProvider) second).constraintsFor(offset, placeableSpan);
                    Constraints constraints3 = new Constraints(constraints2);
                    childConstraints.add(new Pair2(Integer.valueOf(currentIndex), constraints3));
                    currentIndex++;
                    offset += placeableSpan;
                }
                return childConstraints;
            }
            default: {
                PlaceScope $this$assertNotPlaced = (PlaceScope) p1;
                ArrayList state2 = (ArrayList) first;
                int itemIndex = 0;
                // The list size is read once before the loop, so the bound does not follow any
                // later change to the list.
                for (int size3 = state2.size(); itemIndex < size3; size3 = size3) {
                    MeasuredItem item = (MeasuredItem) state2.get(itemIndex);
                    // Integer.MIN_VALUE marks an item whose layout size has not been set, and
                    // placing such an item throws.
                    if (item.layoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List placeables = item.placeables;
                    int placeableIndex = 0;
                    for (int size4 = placeables.size(); placeableIndex < size4; size4 = size4) {
                        DrawLayer child = (DrawLayer) placeables.get(placeableIndex);
                        int childHeight = child.height;
                        long positionValue = item.position;
                        Object key = item.key;
                        // The animator gets the placeable index and the item key before the child
                        // is drawn.
                        item.animator.place(placeableIndex, key);
                        // Reversed items are measured from the opposite edge of the layout.
                        long itemPosition = item.reverseLayout ? IntOffsets.of((int) (positionValue >> 32), item.layoutSize - ((int) (positionValue & 4294967295L)) - child.height) : positionValue;
                        // The position packs x into the high 32 bits and y into the low 32; when
                        // reversed, y becomes layoutSize minus y minus child height, e.g. 1000 −
                        // 100 − 200 = 700, and the visual offset is added only after that.
                        PlaceScope.draw($this$assertNotPlaced, child, OffsetMath.plus(itemPosition, item.visualOffset));
                        placeableIndex++;
                    }
                    itemIndex++;
                }
                ((MutableState) second).getValue();
                return Unit.INSTANCE;
            }
        }
    }
}
