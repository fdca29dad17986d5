// Stands in for androidx.work's WorkGenerationalId (renamer's name app.remote.server.WorkKey): a work spec's id and generation.
package app.remote.server;

public final class WorkKey {
    public final String id;
    public final int generation;

    public WorkKey(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
