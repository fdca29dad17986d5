// Stands in for an R8-merged media3 lambda (renamer's name app.work.dispatch.ProgrammeFilter): kind 0 is the sync group's no-op transaction callback.
package app.work.dispatch;

public final class ProgrammeFilter implements Runnable {
    public final int kind;

    public ProgrammeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
