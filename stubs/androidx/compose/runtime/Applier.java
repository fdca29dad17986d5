// Stands in for androidx.compose.runtime.Applier: applies node changes (the files' change-list ops name it; nodes here come from the group tree).
package androidx.compose.runtime;

public interface Applier<N> {
    /** The current node. */
    N c();

    /** Inserts a node bottom-up at the current node. */
    void b(N node);

    /** Moves up to the parent node. */
    void e();
}
