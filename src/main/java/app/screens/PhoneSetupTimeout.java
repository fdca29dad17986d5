/*
 * Coroutine body run when the phone-setup wait ends: unless the status text already contains "✓",
 * it is replaced with a timeout message, and the stored setup job is set to null in every case.
 * create copies both state holders into a fresh instance, and invoke runs that instance at once
 * and returns N3.p_2.a.
 */
package app.screens;

public final class PhoneSetupTimeout extends U3.i_2 implements b4.e {
    public final I.Z_2 setupStatus;
    public final I.Z_2 setupJob;

    public PhoneSetupTimeout(I.Z_2 setupStatus, I.Z_2 setupJob, S3.d_2 continuation) {
        super(2, continuation);
        this.setupStatus = setupStatus;
        this.setupJob = setupJob;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new PhoneSetupTimeout(this.setupStatus, this.setupJob, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PhoneSetupTimeout timeout = (PhoneSetupTimeout) create((l4.z_2) scope, (S3.d_2) continuation);
        N3.p_2 unit = N3.p_2.a;
        timeout.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        I.Z_2 status = this.setupStatus;
        // A status carrying the check mark is a success and stays shown
        if (!k4.r_2.x0((String) status.getValue(), "✓", false))
            status.setValue("Phone setup closed (timed out). Re-open this screen to try again.");
        // This runs for the success case as well, so the job holder is emptied however the status
        // ended.
        this.setupJob.setValue(null);
        return N3.p_2.a;
    }
}
