/*
 * Reacts to a chosen VodItem by writing its cacheKey into queryState and then launching a
 * LoadFileStateJob in scope. The job gets the chosen item plus the source item, VodDetails,
 * callback, timeout and ResumeEntry captured at construction.
 */
package app.guide;

import app.epg.ResumeEntry;
import app.epg.VodDetails;
import app.epg.VodItem;

public final class QueryTextCollector implements X3.c_2 {
    public final long timeoutMillis;
    public final I.Z_2 queryState;
    public final h4.x_2 scope;
    public final VodItem sourceItem;
    public final VodDetails repository;
    public final X3.c_2 callback;
    public final ResumeEntry dataSource;

    public QueryTextCollector(long timeoutMillis, I.Z_2 queryState, h4.x_2 scope, VodItem sourceItem, VodDetails repository, X3.c_2 callback, ResumeEntry dataSource) {
        this.timeoutMillis = timeoutMillis;
        this.queryState = queryState;
        this.scope = scope;
        this.sourceItem = sourceItem;
        this.repository = repository;
        this.callback = callback;
        this.dataSource = dataSource;
    }

    @Override
    public final Object b(Object value) {
        VodItem s = (VodItem) value;
        Y3.l_2.e(s, "s");
        String q = s.cacheKey();
        // The key is written before the job is launched, so queryState shows the new selection
        // even while the job is pending.
        this.queryState.setValue(q);
        VodItem item = this.sourceItem;
        LoadFileStateJob job = new LoadFileStateJob(s, item, this.repository, this.callback, this.timeoutMillis, this.dataSource, null);
        // Every call launches a separate job, and nothing here cancels a job from an earlier call.
        h4.z_2.w(this.scope, null, null, job, 3);
        return K3.o_2.a;
    }
}
