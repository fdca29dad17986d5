/*
 * Runs one of four focus actions on a stored focus requester, chosen by the constructor's second
 * argument. Cases 0 and 1 search the requester's nodes for a FocusTargetNode and ask it to act,
 * each returning a Boolean. Case 0 tests with Z.d_2.o and visits every requester node. Case 1
 * tests with Z.d_2.p and stops at the first node that accepts. Case 2 calls b() and reports
 * whether it completed without throwing; any other value calls b() and discards failures.
 */
package app.screens;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusRequestAction implements b4.a_2 {
      /**
       * Selects the branch in a(): 0, 1, 2, or any other value for the default.
       */
      public final int arguments;
      public final Z.o_2 requester;

      public FocusRequestAction(Z.o_2 requester, int arguments) {
            this.arguments = arguments;
            this.requester = requester;
      }

      @Override
      public final Object a() {
    switch (arguments) {
            case 0:
                {
                    // requester.a lists the modifier nodes attached to this requester. When l() is
                    // false, none are attached and the request fails at once with the exception.
                    K.d_2 modifierNodes = this.requester.a;
                    if (!modifierNodes.l()) {
                        throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    }
                    // size and elements are read once before the loop, which visits entries from
                    // index 0 to size - 1.
                    int size = modifierNodes.l;
                    boolean success = false;
                    if (size > 0) {
                        Object[] elements = modifierNodes.j;
                        int index = 0;
                        // success is not reset per requester node. Once one node finds an
                        // accepting target, success stays true while the remaining nodes are still
                        // visited.
                        success = false;
                        // Walk the focus targets under each requester node
                        do {
                            // Each entry is cast to Z.p_2 and then to U.n_2; an entry of another
                            // type throws ClassCastException.
                            U.n_2 requesterNode = (U.n_2) (Z.p_2) elements[index];
                            // node starts at requesterNode.j. pending holds extra candidates found
                            // while expanding delegating nodes. Each pass either tests node or
                            // takes the next candidate from pending through O3.I_2.i.
                            U.n_2 node = requesterNode.j;
                            K.d_2 pending = null;
                            while (true) {
                                searchChildren: {
                                    if (node != null) {
                                        if (!(node instanceof FocusTargetNode)) {
                                            // A t0.k_2 node carrying the 0x400 bit in l is
                                            // expanded into its delegate chain, reached through x
                                            // and then o_3.
                                            if ((node.l & 0x400) != 0 && node instanceof t0.k_2) {
                                                U.n_2 delegate = ((t0.k_2) node).x;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.o_3) {
                                                    if ((delegate.l & 0x400) != 0) {
                                                        // The first delegate with the bit replaces node;
                                                        // from the second match on, node and each further
                                                        // match go onto pending. Example: delegates A
                                                        // without the bit, then B and C with it. This leaves
                                                        // node null and pending holding B and C, so count is
                                                        // 2 and the next candidate comes from pending.
                                                        if (++count == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new K.d_2(new U.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                // The current node is pushed before it is cleared,
                                                                // so the first match, already moved into node, is
                                                                // not lost.
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                }
                                                // Exactly one matching delegate is followed
                                                // directly, without touching pending.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            // Nodes that are neither targets nor expandable, and
                                            // expansions without a single match, fall back to the
                                            // next pending candidate.
                                            node = O3.I_2.i(pending);
                                            continue;
                                        }
                                        // A target rejected by Z.d_2.o is skipped the same way. An
                                        // accepted one leaves the searchChildren block, which sets
                                        // success.
                                        if (!Z.d_2.o((FocusTargetNode) node)) {
                                            node = O3.I_2.i(pending);
                                            continue;
                                        }
                                    } else {
                                        // Once node is null, the search moves to what lies under
                                        // requesterNode.j. That node must be attached (its v
                                        // flag), or IllegalStateException is thrown.
                                        U.n_2 root = requesterNode.j;
                                        if (!root.v) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // queue works as a stack: entries are removed from the
                                        // end, so the search goes depth first. It starts from
                                        // root.o_3, or, when that is null, from what O3.I_2.e adds
                                        // for root.
                                        K.d_2 queue = new K.d_2(new U.n_2[16]);
                                        U.n_2 firstChild = root.o_3;
                                        if (firstChild == null) {
                                            O3.I_2.e(queue, root);
                                        } else {
                                            queue.b(firstChild);
                                        }
                                        while (queue.l()) {
                                            U.n_2 child = (U.n_2) queue.n(queue.l - 1);
                                            // An entry whose m field lacks the 0x400 bit is not
                                            // examined itself; O3.I_2.e pushes further entries for
                                            // it instead.
                                            if ((child.m & 0x400) == 0) {
                                                O3.I_2.e(queue, child);
                                                continue;
                                            }
                                            // Otherwise the chain through o_3 is walked to the
                                            // first node with the 0x400 bit in l. That node and
                                            // its delegates are checked, and the break below then
                                            // ends the walk.
                                            for (; child != null; child = child.o_3) {
                                                if ((child.l & 0x400) != 0) {
                                                    K.d_2 nested = null;
                                                    while (child != null) {
                                                        if (child instanceof FocusTargetNode) {
                                                            // The first target accepted by Z.d_2.o ends the
                                                            // whole child search with success.
                                                            if (Z.d_2.o((FocusTargetNode) child)) {
                                                                break searchChildren;
                                                            }
                                                        } else if ((child.l & 0x400) != 0 && child instanceof t0.k_2) {
                                                            U.n_2 delegate = ((t0.k_2) child).x;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.o_3) {
                                                                if ((delegate.l & 0x400) != 0) {
                                                                    // Delegates are expanded as in the node branch
                                                                    // above, with nested in place of pending.
                                                                    if (++count == 1) {
                                                                        child = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new K.d_2(new U.n_2[16]);
                                                                        }
                                                                        if (child != null) {
                                                                            nested.b(child);
                                                                            child = null;
                                                                        }
                                                                        nested.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            // A delegating child with exactly one match
                                                            // continues the inner loop on that delegate;
                                                            // otherwise the next entry comes from nested.
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        child = O3.I_2.i(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // When the child search finds nothing and no earlier
                                        // requester node succeeded, this node is given up and the
                                        // loop moves on. If success is already true, control falls
                                        // through and success stays true.
                                        if (!success) {
                                            success = false;
                                            break;
                                        }
                                    }
                                }
                                success = true;
                                break;
                            }
                        } while (++index < size);
                    }
                    // Returns true when any requester node found a target that Z.d_2.o accepted.
                    return success;
                }
            case 1:
                {
                    // Same fail-fast check as case 0 when no modifier nodes are attached.
                    K.d_2 modifierNodes = this.requester.a;
                    if (!modifierNodes.l()) {
                        throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                    }
                    int size = modifierNodes.l;
                    boolean success = false;
                    if (size > 0) {
                        Object[] elements = modifierNodes.j;
                        // The loop has two exits through the requesters label: the first accepted
                        // target, or a failed child search on the last node, which leaves success
                        // false.
                        int index = 0;
                        // Stops at the first focus target that accepts the request
                        requesters: while (true) {
                            U.n_2 requesterNode = (U.n_2) (Z.p_2) elements[index];
                            U.n_2 node = requesterNode.j;
                            K.d_2 pending = null;
                            while (true) {
                                found: {
                                    // The child-search branch comes first here but works as in
                                    // case 0, testing targets with Z.d_2.p.
                                    if (node == null) {
                                        U.n_2 root = requesterNode.j;
                                        if (!root.v) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // A new queue is made for each requester node, so no
                                        // entries carry over between nodes.
                                        K.d_2 queue = new K.d_2(new U.n_2[16]);
                                        U.n_2 firstChild = root.o_3;
                                        if (firstChild == null) {
                                            O3.I_2.e(queue, root);
                                        } else {
                                            queue.b(firstChild);
                                        }
                                        while (queue.l()) {
                                            U.n_2 child = (U.n_2) queue.n(queue.l - 1);
                                            if ((child.m & 0x400) == 0) {
                                                O3.I_2.e(queue, child);
                                                continue;
                                            }
                                            for (; child != null; child = child.o_3) {
                                                if ((child.l & 0x400) != 0) {
                                                    K.d_2 nested = null;
                                                    while (child != null) {
                                                        if (child instanceof FocusTargetNode) {
                                                            if (Z.d_2.p((FocusTargetNode) child)) {
                                                                break found;
                                                            }
                                                        } else if ((child.l & 0x400) != 0 && child instanceof t0.k_2) {
                                                            U.n_2 delegate = ((t0.k_2) child).x;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.o_3) {
                                                                if ((delegate.l & 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        child = delegate;
                                                                    } else {
                                                                        if (nested == null) {
                                                                            nested = new K.d_2(new U.n_2[16]);
                                                                        }
                                                                        if (child != null) {
                                                                            nested.b(child);
                                                                            child = null;
                                                                        }
                                                                        nested.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        child = O3.I_2.i(nested);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // A failed child search moves on to the next requester
                                        // node. After the last one, the method returns false.
                                        if (++index >= size) {
                                            break requesters;
                                        }
                                        break;
                                    }
                                    // The node and pending handling below matches case 0 step for
                                    // step, with Z.d_2.p as the test.
                                    if (!(node instanceof FocusTargetNode)) {
                                        if ((node.l & 0x400) != 0 && node instanceof t0.k_2) {
                                            U.n_2 delegate = ((t0.k_2) node).x;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.o_3) {
                                                if ((delegate.l & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        node = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new K.d_2(new U.n_2[16]);
                                                        }
                                                        if (node != null) {
                                                            pending.b(node);
                                                            node = null;
                                                        }
                                                        pending.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        node = O3.I_2.i(pending);
                                        continue;
                                    }
                                    if (!Z.d_2.p((FocusTargetNode) node)) {
                                        node = O3.I_2.i(pending);
                                        continue;
                                    }
                                }
                                // Reached when Z.d_2.p accepts either the current node or a target
                                // found by the child search.
                                success = true;
                                break requesters;
                            }
                        }
                    }
                    return success;
                }
            case 2:
                {
                    // Runs b() once and reports the outcome instead of throwing. A caught
                    // Throwable goes through b_2.I, and the method returns false when that result
                    // is an N3.j_2 instance, true otherwise.
                    Z.o_2 focusRequester = this.requester;
                    Object result;
                    try {
                        focusRequester.b();
                        result = N3.p_2.a;
                    } catch (Throwable e) {
                        result = android.support.v4.media.session.b_2.I(e);
                    }
                    return !(result instanceof N3.j_2);
                }
            default:
                {
                    // Makes the same call as case 2, but failures are dropped and N3.p_2.a is
                    // returned, so callers get no success signal.
                    Z.o_2 focusRequester = this.requester;
                    try {
                        focusRequester.b();
                    } catch (Throwable e) {
                        android.support.v4.media.session.b_2.I(e);
                    }
                    return N3.p_2.a;
                }
        }
      }
   }
