/*
 * Bundles thirteen unrelated callbacks behind one no-argument a(). It picks a branch by taskId and
 * casts the inherited field k to the type that branch needs, so an instance only works when its
 * taskId and the object in k agree; a mismatch ends in ClassCastException. The branches read
 * pending openings from a RecordingScheduler, gate or schedule live playback and multiview work by
 * posting PlayerTimerRunnable jobs, report memory use, and drive Compose focus and content
 * capture. Branch 6 is the largest: it drains three node sets in a fixed order, so that targets
 * found in the first two passes are settled in the third.
 */
package app.dvr;

import app.playlist.AppState;
import app.playlist.Channel;
import app.player.LivePlayer;
import app.player.PlayerScreen;
import app.player.PlayerTimerRunnable;
import app.player.SingletonHolder;
import app.player.SourceRegistry;
import app.screens.MultiViewTile;

import b4.a_2;

import c4.i_2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class FocusTask extends i_2 implements a_2 {
    /**
     * Chooses the branch a() runs; it is final, so one instance always performs the same work.
     */
    public final int taskId;

    /**
     * Forwards the reflection details to i_2 with flags moved to second place, the order i_2's
     * constructor takes; taskId is the only state this class adds.
     */
    public FocusTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int taskId) {
        super(arity, flags, owner, receiver, name, signature);
        this.taskId = taskId;
    }

    @Override
    public final Object a() {
        switch (this.taskId) {
            // Cases 0 and 1 run the same lookup, so either id gives the scheduler's pending
            // openings.
            case 0:
                return ((RecordingScheduler) this.k).openingIds();
            case 1:
                return ((RecordingScheduler) this.k).openingIds();
            case 2:
                LivePlayer livePlayer = (LivePlayer) this.k;
                Channel playbackItem = livePlayer.channel;
                // Work is posted only when there is a current item and
                // PlayerScreen.hasUsableStream accepts its channel and VOD flag. TRUE tells the
                // caller that a PlayerTimerRunnable was queued on the player's handler; FALSE
                // means nothing was scheduled.
                if (playbackItem != null && PlayerScreen.hasUsableStream(playbackItem, livePlayer.isVod)) {
                    livePlayer.handler.post(new PlayerTimerRunnable(0, livePlayer.metrics.generation, livePlayer));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                LivePlayer livePlayer2 = (LivePlayer) this.k;
                Channel playbackItem2 = livePlayer2.channel;
                // No current item means there is nothing to limit, so the answer is TRUE.
                if (playbackItem2 == null) {
                    return Boolean.TRUE;
                }
                String channelId = playbackItem2.id;
                // VOD items and previews bypass the connection count entirely.
                if (livePlayer2.isVod || livePlayer2.previewing) {
                    return Boolean.TRUE;
                }
                SourceChecker sourceChecker = SourceChecker.instance;
                Integer num = (Integer) SourceChecker.cache.get(channelId);
                // A channel missing from SourceChecker.cache counts as zero open connections.
                int openCount = num != null ? num.intValue() : 0;
                boolean allowed = true;
                // The allowance is looked up only when something is already open, and an allowance
                // of 0 or less means no limit. Example: 3 open with an allowance of 3 gives FALSE,
                // 2 open with 3 gives TRUE, and 5 open with 0 gives TRUE.
                if (openCount > 0) {
                    int connectionAllowance = AppState.getConnectionAllowance(channelId);
                    if (connectionAllowance > 0 && openCount >= connectionAllowance) {
                        allowed = false;
                    }
                }
                return Boolean.valueOf(allowed);
            case 4:
                SingletonHolder singletonHolder = (SingletonHolder) this.k;
                singletonHolder.getClass();
                Runtime runtime = Runtime.getRuntime();
                // The pair holds the heap ceiling and the bytes in use, found as total minus free;
                // a 256 MB total with 64 MB free reports 192 MB used.
                return new N3.h_2(Long.valueOf(runtime.maxMemory()), Long.valueOf(runtime.totalMemory() - runtime.freeMemory()));
            case 5:
                MultiViewTile multiviewTile = (MultiViewTile) this.k;
                multiviewTile.getClass();
                ArrayList sources = SourceRegistry.tiles;
                // This is the reverse of case 2's condition: the runnable is posted only when
                // SourceRegistry.isWithinLimit rejects the tile and its currentTile value, and
                // TRUE reports that it was posted.
                if (!SourceRegistry.isWithinLimit(multiviewTile, multiviewTile.currentTile.playlistId)) {
                    multiviewTile.handler.post(new PlayerTimerRunnable(6, multiviewTile.callTracker.generation, multiviewTile));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 6: {
                // processes the queued focus property, focus event and focus target nodes
                Z.e manager = (Z.e) this.k;
                // Pass one expands every queued node in manager.e into the FocusTargetNode
                // instances it reaches and adds each one to manager.c, which passes two and three
                // then read.
                l.B_2 propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Metadata is read as groups of eight one-byte slot states, and the last usable
                // group index is length minus 2. Metadata with fewer than two words skips the
                // scan.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                l.B_2 targetNodes = manager.c;
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // only groups that hold at least one element
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last is scanned in full. For lastGroup 2, group
                            // 0 gives 8 - (~(-2) >>> 31) = 8 - (1 >>> 31) = 8, while group 2 gives
                            // 8 - (~0 >>> 31) = 8 - 1 = 7.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a full slot has its high bit clear
                                if ((word & 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 1, slot 3
                                    // reads element 11.
                                    U.n_2 propertiesNode = (U.n_2) (Z.m_2) propertiesElements[(group << 3) + slot];
                                    U.n_2 node = propertiesNode.j;
                                    // Only attached nodes are walked; an unattached one is passed
                                    // over without error in this pass.
                                    if (node.v) {
                                        K.d_2 stack = null;
                                        // Walks the node and its delegates. A FocusTargetNode is
                                        // collected; a t0.k_2 whose l has 0x400 is replaced by its
                                        // matching delegates; anything else moves on to the result
                                        // of O3.I_2.i(stack), and the loop ends once that returns
                                        // null.
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                targetNodes.a((FocusTargetNode) node);
                                            } else if ((node.l & 0x400) != 0 && node instanceof t0.k_2) {
                                                U.n_2 delegate = ((t0.k_2) node).x;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.o_3) {
                                                    if ((delegate.l & 0x400) != 0) {
                                                        // With exactly one matching delegate, the walk goes
                                                        // straight into it. A second match pushes the first
                                                        // delegate and itself onto a stack created on demand
                                                        // and leaves node null, and each later match is
                                                        // pushed too.
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new K.d_2(new U.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                // The continue skips the stack read, so the single
                                                // delegate is examined next.
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = O3.I_2.i(stack);
                                        }
                                        // Next the subtree under the same node is searched,
                                        // starting from its o_3 link, or by handing the node to
                                        // O3.I_2.e when that link is null.
                                        U.n_2 parent = propertiesNode.j;
                                        if (!parent.v) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        K.d_2 branches = new K.d_2(new U.n_2[16]);
                                        U.n_2 child = parent.o_3;
                                        if (child == null) {
                                            O3.I_2.e(branches, parent);
                                        } else {
                                            branches.b(child);
                                        }
                                        // Takes the most recently pushed branch; a branch without
                                        // 0x400 in m is passed to O3.I_2.e rather than scanned.
                                        while (branches.l()) {
                                            U.n_2 branch = (U.n_2) branches.n(branches.l - 1);
                                            if ((branch.m & 0x400) == 0) {
                                                O3.I_2.e(branches, branch);
                                                continue;
                                            }
                                            // Along an o_3 chain, only the first link with 0x400
                                            // in l is expanded; the break after it leaves the rest
                                            // of the chain unvisited.
                                            for (; branch != null; branch = branch.o_3) {
                                                if ((branch.l & 0x400) != 0) {
                                                    K.d_2 branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.a((FocusTargetNode) branch);
                                                        } else if ((branch.l & 0x400) != 0 && branch instanceof t0.k_2) {
                                                            U.n_2 delegate = ((t0.k_2) branch).x;
                                                            int delegateCount = 0;
                                                            for (; delegate != null; delegate = delegate.o_3) {
                                                                if ((delegate.l & 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new K.d_2(new U.n_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = O3.I_2.i(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's state byte into the low eight bits for
                                // the full-slot test.
                                word >>= 8;
                            }
                            // Only the last group yields a count below 8, so this ends the scan
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() is called on the set only after every entry has been walked; the g() check
                // at the end must then hold for it.
                propertiesNodes.b();
                // Pass two gives each queued node in manager.d a state from the targets it
                // reaches, unless one of those targets was collected in pass one.
                l.B_2 eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLastGroup = eventMetadata.length - 2;
                l.B_2 changedTargets = manager.f;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    Z.c_2 eventNode = (Z.c_2) eventElements[(group << 3) + slot];
                                    U.n_2 eventModifierNode = (U.n_2) eventNode;
                                    U.n_2 node = eventModifierNode.j;
                                    boolean attached = node.v;
                                    Z.r_2 inactive = Z.r_2.Inactive;
                                    // A detached event node is given Inactive at once and is not
                                    // walked.
                                    if (!attached) {
                                        eventNode.s(inactive);
                                    } else {
                                        boolean noTargetChanged = true;
                                        FocusTargetNode lastTarget = null;
                                        K.d_2 stack = null;
                                        boolean severalTargets = false;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                // A second target reached from the same node sets
                                                // severalTargets, which later selects Z.d_2.h over a
                                                // single target's state.
                                                if (lastTarget != null) {
                                                    severalTargets = true;
                                                }
                                                // Targets that targetNodes.c accepts are recorded in
                                                // manager.f and stop this event node from being
                                                // assigned here, which leaves them for pass three.
                                                if (targetNodes.c(target)) {
                                                    changedTargets.a(target);
                                                    noTargetChanged = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.l & 0x400) != 0 && node instanceof t0.k_2) {
                                                U.n_2 delegate = ((t0.k_2) node).x;
                                                int delegateCount = 0;
                                                for (; delegate != null; delegate = delegate.o_3) {
                                                    if ((delegate.l & 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new K.d_2(new U.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (delegateCount == 1) {
                                                    continue;
                                                }
                                            }
                                            node = O3.I_2.i(stack);
                                        }
                                        U.n_2 parent = eventModifierNode.j;
                                        if (!parent.v) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        K.d_2 branches = new K.d_2(new U.n_2[16]);
                                        U.n_2 child = parent.o_3;
                                        if (child == null) {
                                            O3.I_2.e(branches, parent);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.l()) {
                                            U.n_2 branch = (U.n_2) branches.n(branches.l - 1);
                                            if ((branch.m & 0x400) == 0) {
                                                O3.I_2.e(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.o_3) {
                                                    if ((branch.l & 0x400) != 0) {
                                                        K.d_2 branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                                if (lastTarget != null) {
                                                                    severalTargets = true;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    changedTargets.a(target);
                                                                    noTargetChanged = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.l & 0x400) != 0 && branch instanceof t0.k_2) {
                                                                U.n_2 delegate = ((t0.k_2) branch).x;
                                                                int delegateCount = 0;
                                                                for (; delegate != null; delegate = delegate.o_3) {
                                                                    if ((delegate.l & 0x400) != 0) {
                                                                        if (++delegateCount == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new K.d_2(new U.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = O3.I_2.i(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Only nodes whose targets all missed targetNodes get a
                                        // state here: several targets give Z.d_2.h(eventNode), one
                                        // gives that target's D0(), and none gives Inactive.
                                        if (noTargetChanged) {
                                            eventNode.s(severalTargets ? Z.d_2.h(eventNode) : lastTarget != null ? lastTarget.D0() : inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                // Pass three runs G0() on each attached target collected in pass one. Z.d_2.l is
                // called on the target if D0() differs before and after, or if pass two recorded
                // it.
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    if (target.v) {
                                        Z.r_2 previousState = target.D0();
                                        target.G0();
                                        // Comparing D0() around G0() means an unchanged target
                                        // reaches Z.d_2.l only when pass two put it in manager.f.
                                        if (previousState != target.D0() || changedTargets.c(target)) {
                                            Z.d_2.l(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The target and changed sets are handed to b() after pass three, and
                // manager.b.a() runs only once all three passes are done.
                targetNodes.b();
                changedTargets.b();
                manager.b.a();
                // Each set must satisfy g() afterwards. Otherwise O3.I_2.i0 is called with a
                // message naming that set, and the throw null after it means this branch never
                // returns normally.
                if (!propertiesNodes.g()) {
                    O3.I_2.i0("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    O3.I_2.i0("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    O3.I_2.i0("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return N3.p_2.a;
            }
            case 7:
                FocusOwnerImpl focusOwnerImpl = (FocusOwnerImpl) this.k;
                // Calls focusOwnerImpl.c.a() only while the node in f reports Inactive; any other
                // state leaves it alone.
                if (focusOwnerImpl.f.D0() == Z.r_2.Inactive) {
                    focusOwnerImpl.c.a();
                }
                return N3.p_2.a;
            // Cases 8 and 9 both call e() on a c.v_2 and return N3.p_2.a.
            case 8:
                ((c.v_2) this.k).e();
                return N3.p_2.a;
            case 9:
                ((c.v_2) this.k).e();
                return N3.p_2.a;
            case 10:
                View view = (View) this.k;
                // The API 30 call runs whether or not a session is found below. Before API 29 the
                // branch always returns null; from 29 on, it returns null only when x0.f_2.a
                // yields no session.
                if (Build.VERSION.SDK_INT >= 30) {
                    x0.g.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = x0.f_2.a(view);
                    if (contentCaptureSession != null) {
                        return new x0.d_2(contentCaptureSession, view);
                    }
                }
                return null;
            case 11:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.k;
                Class composeViewClass = AndroidComposeView.I0_3;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return N3.p_2.a;
            default:
                AndroidComposeView androidComposeView2 = (AndroidComposeView) this.k;
                Class composeViewClass2 = AndroidComposeView.I0_3;
                // Any taskId outside 0 to 11 lands here and returns z() from the view.
                return androidComposeView2.z();
        }
    }

    /**
     * Builds task 0 with RecordingScheduler.instance as receiver, the name openingIds and its JVM
     * signature, so a() returns the scheduler's pending openings.
     */
    public FocusTask() {
        super(0, 0, RecordingScheduler.class, RecordingScheduler.instance, "openingIds", "openingIds()Ljava/util/Set;");
        this.taskId = 0;
    }
}
