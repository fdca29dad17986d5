/*
 * Handles two guide callbacks, chosen by mode. In mode 0 it takes a picked Program and, unless the
 * DvrRefreshMode in kind is NONE, stores the (Channel, Program) pair in the MutableState holder.
 * Any other mode takes a rail's focus ValueChange and, when it reports a change, manages the one
 * pending job kept in the ScopedState from VodCache.emptyResultCache. Special rail keys only
 * cancel that job; any other key cancels it and launches a DelayedInvokeJob for the focused rail
 * and its neighbours. The three constructor objects are cast per mode, so callers must pass the
 * types that mode expects.
 */
package app.screens;

import app.dvr.DvrRefreshMode;
import app.playlist.Channel;
import app.playlist.DelayedInvokeJob;
import app.playlist.GroupInfo;
import app.playlist.ItemKind;
import app.playlist.Program;
import app.playlist.ScopedState;
import app.playlist.VodCache;
import async.Coroutines;
import async.JobHandle;
import collections.CollectionUtils;
import collections.EmptyList;
import com.alsavia.tytv.ui.GuideScreenKt;
import focus.ValueChange;
import functions.Function1;
import intrinsics.Intrinsics;
import lang.Pair;
import lang.Unit;
import recomposer.MutableState;

import java.util.ArrayList;
import java.util.List;

/** guide callbacks: picking a program, and focus changes on a rail */
public final class GuideSelectHandler implements b4.c_2 {
    /**
     * Selects the branch in invoke: 0 for program picks, any other value for rail focus changes.
     */
    public final int mode;
    /**
     * Holds a DvrRefreshMode in mode 0 and an ItemKind otherwise; source and holder are a Channel
     * and a MutableState in mode 0, and a GroupInfo and the ordered List of rail keys otherwise.
     */
    public final Enum kind;
    public final Object source;
    public final Object holder;

    public GuideSelectHandler(Enum kind, Object source, Object holder, int mode) {
        this.mode = mode;
        this.kind = kind;
        this.source = source;
        this.holder = holder;
    }

    /** The VOD side panel's rows hold it as a b4.c_2 label. */
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Program program = (Program) obj;
                Intrinsics.checkNotNullParameter(program, "p");
                // With refresh mode NONE the pick is ignored and the holder keeps its previous
                // value.
                if (((DvrRefreshMode) this.kind) != DvrRefreshMode.NONE) {
                    Pair pair = new Pair((Channel) this.source, program);
                    // read for its class initialisation
                    float cellWidth = GuideScreenKt.cellWidth;
                    ((MutableState) this.holder).setValue(pair);
                }
                return Unit.INSTANCE;
            default:
                ValueChange valueChange = (ValueChange) obj;
                Intrinsics.checkNotNullParameter(valueChange, "it");
                // A ValueChange that reports no change returns at once, leaving any pending job
                // running.
                if (valueChange.isChanged()) {
                    VodCache vodCache = VodCache.INSTANCE;
                    ItemKind itemKind = (ItemKind) this.kind;
                    String railKey = ((GroupInfo) this.source).key;
                    List railKeys = (List) this.holder;
                    Intrinsics.checkNotNullParameter(itemKind, "kind");
                    Intrinsics.checkNotNullParameter(railKey, "key");
                    Intrinsics.checkNotNullParameter(railKeys, "railKeys");
                    // special rails drop any pending job
                    switch (railKey.hashCode()) {
                        // Each case compares the whole string after the hash matches, so another
                        // key with the same hash falls through to the general path below.
                        case 176242035:
                            if (railKey.equals("__vodsearch__")) {
                                ScopedState scopedState = (ScopedState) VodCache.emptyResultCache.getValue();
                                synchronized (scopedState) {
                                    JobHandle jobHandle = scopedState.job;
                                    if (jobHandle != null) {
                                        jobHandle.cancel(null);
                                    }
                                    // The field is cleared under the same lock, so a later focus
                                    // change finds no job to cancel.
                                    scopedState.job = null;
                                }
                                return Unit.INSTANCE;
                            }
                            break;
                        case 783574576:
                            if (railKey.equals("__vodfav__")) {
                                ScopedState scopedState = (ScopedState) VodCache.emptyResultCache.getValue();
                                synchronized (scopedState) {
                                    JobHandle jobHandle = scopedState.job;
                                    if (jobHandle != null) {
                                        jobHandle.cancel(null);
                                    }
                                    scopedState.job = null;
                                }
                                return Unit.INSTANCE;
                            }
                            break;
                        case 845373095:
                            if (railKey.equals("__continue__")) {
                                ScopedState scopedState = (ScopedState) VodCache.emptyResultCache.getValue();
                                synchronized (scopedState) {
                                    JobHandle jobHandle = scopedState.job;
                                    if (jobHandle != null) {
                                        jobHandle.cancel(null);
                                    }
                                    scopedState.job = null;
                                }
                                return Unit.INSTANCE;
                            }
                            break;
                    }
                    // Takes the ScopedState whose job is cancelled and replaced below.
                    ScopedState scopedState2 = (ScopedState) VodCache.emptyResultCache.getValue();
                    // indexOf uses equals, so a key missing from railKeys gives -1 and an empty
                    // target list.
                    int railIndex = railKeys.indexOf(railKey);
                    // the focused rail, then its next and previous neighbours
                    List targetKeys;
                    if (railIndex < 0) {
                        targetKeys = EmptyList.INSTANCE;
                    } else {
                        ArrayList arrayList = new ArrayList(3);
                        arrayList.add(railKeys.get(railIndex));
                        // getOrNull gives null past either end, so for keys [a,b,c] focusing a
                        // gives [a,b], focusing b gives [b,c,a] and focusing c gives [c,b].
                        String next = (String) CollectionUtils.getOrNull(railIndex + 1, railKeys);
                        if (next != null) {
                            arrayList.add(next);
                        }
                        String previous = (String) CollectionUtils.getOrNull(railIndex - 1, railKeys);
                        if (previous != null) {
                            arrayList.add(previous);
                        }
                        targetKeys = arrayList;
                    }
                    // The cancel and the new assignment happen in one block on the state, so other
                    // code locking the same state sees both or neither.
                    synchronized (scopedState2) {
                        JobHandle jobHandle = scopedState2.job;
                        if (jobHandle != null) {
                            jobHandle.cancel(null);
                        }
                        // A key not in railKeys only cancels; nothing new is launched.
                        if (!targetKeys.isEmpty()) {
                            // Runs DelayedInvokeJob in the state's own scope with the target keys,
                            // and keeps its handle so the next focus change can cancel it.
                            scopedState2.job = Coroutines.launch$default(scopedState2.scope, null, null, new DelayedInvokeJob(scopedState2, targetKeys, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
