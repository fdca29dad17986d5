// Stands in for androidx.work.impl.background.systemjob's JobScheduler access (minified V2.a_2): b gives the work job scheduler.
package V2;

import android.app.job.JobScheduler;
import android.content.Context;

public final class a_2 {
    public static JobScheduler b(Context context) {
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return android.os.Build.VERSION.SDK_INT >= 34 ? js.forNamespace("androidx.work.systemjobscheduler") : js;
    }
}
