// Stands in for androidx.work.impl.background.systemjob.SystemJobScheduler (minified V2.d_2): c pending work jobs, a cancels one.
package V2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public static final String o_3 = "SystemJobScheduler";

    public static ArrayList<JobInfo> c(Context context, JobScheduler scheduler) {
        ArrayList<JobInfo> out = new ArrayList<>();
        List<JobInfo> all;
        try {
            all = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            // Gives null without logging anything, unlike WorkManager, which logs that pending
            // jobs are unreliable on this device.
            return null;
        }
        ComponentName mine = new ComponentName(context, androidx.work.impl.background.systemjob.SystemJobService.class);
        for (JobInfo info : all) {
            if (mine.equals(info.getService())) out.add(info);
        }
        return out;
    }

    public static void a(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            R2.u_2.d().c(o_3, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
