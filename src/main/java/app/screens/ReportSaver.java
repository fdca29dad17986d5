/*
 * A coroutine body that writes the report text to a file named tytv-support-report.txt and turns
 * the outcome into a return value. create copies context and report into a new instance and stores
 * the scope argument. invoke then runs that copy's invokeSuspend, so each run works on its own
 * instance.
 */
package app.screens;

import android.content.Context;

import java.io.File;

public final class ReportSaver extends U3.i_2 implements b4.e {
    public Object scope;
    public final Context context;
    public final String report;

    public ReportSaver(Context context, String report, S3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.report = report;
    }

    @Override
    public final S3.d_2 create(Object scope, S3.d_2 continuation) {
        ReportSaver reportSaver = new ReportSaver(context, report, continuation);
        reportSaver.scope = scope;
        return reportSaver;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ReportSaver) create((l4.z_2) o, (S3.d_2) o1)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        android.support.v4.media.session.b_2.h0(o);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        Context context = this.context;
        String report = this.report;
        Object result;
        // Any Throwable from locating the directory or writing the file is caught here. Failure is
        // therefore carried in result instead of leaving the method.
        try {
            // Falls back to internal storage when external storage is unavailable
            File externalFilesDir;
            File file = new File((externalFilesDir = context.getExternalFilesDir(null)) == null ? context.getFilesDir()
                    : externalFilesDir, "tytv-support-report.txt");
            Z3.j_2.N(file, report);
            result = externalFilesDir != null ? "Saved on this TV: Android/data/\u2026/files/" + file.getName()
                    : "Saved on this TV: " + file.getAbsolutePath();
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
        }
        // When N3.k_2.a(result) is non-null, the fixed failure text replaces result; otherwise the
        // success message is returned.
        return N3.k_2.a(result) != null ? "Couldn't save the report." : result;
    }
}
