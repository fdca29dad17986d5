// Stands in for androidx.work's WorkerParameters.RuntimeExtras (renamer's name app.remote.server.WorkSpecEntry).
package app.remote.server;

public class WorkSpecEntry extends androidx.work.WorkerParameters.RuntimeExtras {
}
