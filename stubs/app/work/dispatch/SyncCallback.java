// Stands in for the invalidate callback that media3's PlayerView hands its surface sync (renamer's name app.work.dispatch.SyncCallback).
package app.work.dispatch;

public interface SyncCallback extends Runnable {
}
