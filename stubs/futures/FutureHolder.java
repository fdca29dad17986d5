// Stands in for the holder of a work runner's future in androidx.work's Processor (readable label): future says whether to reschedule.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureHolder {
    public final ListenableFuture future;

    public FutureHolder(ListenableFuture future) {
        this.future = future;
    }
}
