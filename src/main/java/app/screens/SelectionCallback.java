/*
 * Done on the bulk-selection panel (kind 1): clears the selection, then runs onDone.
 */
package app.screens;

/**
 * Empties the shared GroupVisibilityState before invoking onDone, so whatever onDone triggers
 * already sees no selection.
 */
public final class SelectionCallback implements b4.a_2 {
    public final app.playlist.GroupVisibilityState selection;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int kind;

    public SelectionCallback(app.playlist.GroupVisibilityState selection, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.selection = selection;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Each call builds its own new empty LinkedHashSet rather than reusing one.
        selection.setHiddenGroups(new java.util.LinkedHashSet());
        onDone.invoke();
        return N3.p_2.a;
    }
}
