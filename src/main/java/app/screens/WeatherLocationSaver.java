/*
 * The coroutine that the weather location's Save launches (ActionLambda mode 11), once the new
 * location is stored: it fetches the weather for it at once, then clears the checking flag.
 */
package app.screens;

import app.playlist.WeatherRepository;

public final class WeatherLocationSaver extends U3.i_2 implements b4.e {
    public final I.Z_2 checking;
    public int label;

    public WeatherLocationSaver(I.Z_2 checking, S3.d_2 completion) {
        super(2, completion);
        this.checking = checking;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 completion) {
        return new WeatherLocationSaver(this.checking, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WeatherLocationSaver) create(scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = WeatherRepository.refreshIfStale(true, this);
            if (outcome == T3.CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        this.checking.setValue(Boolean.FALSE);
        return N3.p_2.a;
    }
}
