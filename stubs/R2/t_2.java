// Stands in for androidx.work.ListenableWorker (minified R2.t_2): stop(reason) stops it.
package R2;

public class t_2 {
    public final androidx.work.ListenableWorker worker;

    public t_2(androidx.work.ListenableWorker worker) {
        this.worker = worker;
    }

    public final void stop(int reason) {
        worker.onStopped();
    }
}
