// Stands in for androidx.compose.runtime.snapshots.StateObject: records who reads a state, tells them of writes.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Base of the states: a read while composing ties the state to the restart scope reading it; a write restarts that scope. */
public abstract class StateObject {
    private static final ThreadLocal<Set<StateObject>> OBSERVED = new ThreadLocal<>();
    private final Set<Object> readers = new LinkedHashSet<>();
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Call on each read of the value. */
    public final void read() {
        ComposerImpl c = ComposerImpl.current();
        if (c != null) {
            RecomposeScopeImpl scope = c.currentScope();
            synchronized (readers) { readers.add(scope != null ? scope : c.composition); }
        }
        Set<StateObject> seen = OBSERVED.get();
        if (seen != null) seen.add(this);
    }

    /** Call after the value changed: the compositions that read it recompose, listeners run. */
    public final void written() {
        Object[] rs;
        synchronized (readers) { rs = readers.toArray(); }
        for (Object r : rs) {
            if (r instanceof RecomposeScopeImpl) ((RecomposeScopeImpl) r).invalidate();
            else ((CompositionImpl) r).invalidate();
        }
        Object[] ls;
        synchronized (listeners) { ls = listeners.toArray(); }
        for (Object l : ls) ((Runnable) l).run();
    }

    public final void addListener(Runnable l) {
        synchronized (listeners) { listeners.add(l); }
    }

    public final void removeListener(Runnable l) {
        synchronized (listeners) { listeners.remove(l); }
    }

    /** Runs block and adds each state it read to into. */
    public static Object observeReads(Set<StateObject> into, kotlin.jvm.functions.Function0 block) {
        Set<StateObject> outer = OBSERVED.get();
        OBSERVED.set(into);
        try {
            return block.invoke();
        } finally {
            OBSERVED.set(outer);
            if (outer != null) outer.addAll(into);
        }
    }
}
